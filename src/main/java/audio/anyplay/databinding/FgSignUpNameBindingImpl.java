/*
 * Binds the name sign-up layout to an OnboardingViewModel. The name field is two-way bound to the
 * model's name LiveData, the button's enabled state follows nameValid, and the button and progress
 * bar follow authState. Calls to setVm or invalidateAll, and observed LiveData changes, set bits
 * in mDirtyFlags; executeBindings takes and clears them and updates only the views whose masks
 * match. Button clicks reach _internalCallbackOnClick through clickListener and call the model's
 * signInOrSignUp.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.BR;
import audio.anyplay.R;

public class FgSignUpNameBindingImpl extends FgSignUpNameBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 4 to 7 of the bindings array; the tagged
        // bound views fill slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.authWhatsYourEmail, 5);
        sViewsWithIds.put(R.id.authEmailContainer, 6);
        sViewsWithIds.put(R.id.privacy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of authName through the watcher attached in executeBindings. It
        // copies the text into vm.name and drops it while vm or vm.name is null.
        @Override
        public void onChange() {
            // Inverse of vm.name.value
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 authState, 0x2 name, 0x4 nameValid, 0x8 vm, 0x10 full rebind. For example, when
     * the name LiveData alone changes, only 0x2 is set, so only the 0x1a blocks run and only
     * authName's text is set.
     */
    private long mDirtyFlags = -1L;

    public FgSignUpNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match the eight mapped views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgSignUpNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, now that the references
        // are held.
        this.authName.setTag(null);
        this.floatingActionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressSignUp.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The first pass must attach the text watcher and click listener, which happens only under
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so assigning it alone rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; any other id returns false and changes nothing.
        if (46 == variableId) {
            setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit makes executeBindings re-read and re-register all three LiveData. It does
            // not reattach the watcher or click listener, which read mVm when an event fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the indices given to updateLiveDataRegistration: 0 authState, 1 name, 2
        // nameValid.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNameValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmAuthState, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets the base class
        // schedule a rebind; the two handlers below do the same with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmNameValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.authState
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        // vm.name.value
        java.lang.String vmNameValue = null;
        // vm.name
        androidx.lifecycle.MutableLiveData<java.lang.String> VmName = null;
        // vm.nameValid.value
        java.lang.Boolean vmNameValidValue = null;
        // vm.nameValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmNameValid = null;
        // unboxed vm.nameValid.value
        boolean vmNameValidValueJavaLangBooleanTrue = false;
        // vm.name != null
        boolean vmNameJavaLangObjectNull = false;
        // vm.authState.value
        audio.anyplay.common.architecture.ResourceState vmAuthStateValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each block runs for its property bit or for the vm and full-rebind bits (0x18) that
            // every mask shares.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.authState
                    vmAuthState = (vm!= null) ? vm.getAuthState() : null;
                    updateLiveDataRegistration(0, vmAuthState);


                    vmAuthStateValue = vmAuthState!= null? vmAuthState.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                // read vm.name
                VmName = vm != null ? vm.getName() : null;
                // Re-registering moves observation to the current model's LiveData, or to none
                // when vm is null.
                updateLiveDataRegistration(1, VmName);

                vmNameJavaLangObjectNull = (VmName) != (null);
                if (vmNameJavaLangObjectNull) {


                    vmNameValue = VmName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read vm.nameValid
                    VmNameValid = (vm != null) ? vm.getNameValid() : null;
                    updateLiveDataRegistration(2, VmNameValid);


                    vmNameValidValue = VmNameValid!= null? VmNameValid.getValue() : null;

                    // A null or missing nameValid unboxes to false, so the button stays disabled
                    // until the model sets it.
                    vmNameValidValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmNameValidValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authName, vmNameValue);
        }
        // Attached only on a full rebind, because both handlers look up mVm at event time.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authNameTextAttrChanged);
            this.floatingActionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.floatingActionButton.setEnabled(vmNameValidValueJavaLangBooleanTrue);
        }
        // Both calls get the same auth state value, which is null when vm or its LiveData is null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.floatingActionButton, vmAuthStateValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.progressSignUp, vmAuthStateValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click before any model is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.signInOrSignUp();
        }
    }
}
