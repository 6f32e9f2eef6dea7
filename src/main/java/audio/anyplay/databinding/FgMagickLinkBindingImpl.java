/*
 * Connects an OnboardingViewModel to the email sign-in layout. It shows vm.email in the authEmail
 * field and writes edits back to it, shows the validation message on the container, enables the
 * button from emailValid, and shows or hides the button and progress bar from authState. Changes
 * arrive as bits in mDirtyFlags, set by setVm, by invalidateAll, or by LiveData observers through
 * onFieldChange. Each executeBindings pass takes and clears those bits, re-reads only the affected
 * values and pushes them to the views. Button clicks and keyboard editor actions reach the view
 * model only while one is set.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

/**
 * Implements the click callback listener so that mCallback8 can route button clicks back to
 * _internalCallbackOnClick.
 */
public class FgMagickLinkBindingImpl extends FgMagickLinkBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the heading text are located by id, into slots 5 and 6; slots 0 to
        // 4 hold views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.authWhatsYourEmail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private OnEditorActionListenerImpl mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Two-way half of the email binding, installed as the text watcher in the 0x20 pass: on each
     * text change it copies the field's current text into vm.email, and the text is dropped
     * without effect when vm or vm.email is null.
     */
    private androidx.databinding.InverseBindingListener authEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authEmail);
            // localize variables for thread safety
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FgMagickLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgMagickLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the references are stored.
        this.authEmail.setTag(null);
        this.authEmailContainer.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x20 and requests the first pass, which
        // runs every branch because every mask in executeBindings contains 0x20; for example 0x20
        // & 0x31 is 0x20, not zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending; reading under the same lock as the writers keeps this
     * consistent with executeBindings clearing the flags.
     */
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
        // 46 is the only variable id accepted, for vm; any other id leaves the binding unchanged
        // and returns false.
        if (46 == variableId) {
            setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in every read-phase mask, so the next pass re-reads all four LiveData
     * values and rebuilds the editor-action listener; the text watcher and click listener are not
     * reinstalled, because 0x10 & 0x20 is zero.
     */
    public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 emailValid, 1
        // emailValidationMessage, 2 authState, 3 email. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmailValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows. Any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeVmEmailValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmEmailValid, marking bit 0x2 for the validation message.
     */
    private boolean onChangeVmEmailValidationMessage(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the auth state.
     */
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the email text.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values for each dirty group and updates LiveData
     * registration, then it applies them to views. Each apply step uses the same mask as its read
     * step, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmailValidJavaLangObjectNullJavaLangObjectNullBooleanTrue1 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEmailValid = null;
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        java.lang.String vmEmailValidationMessage = null;
        audio.anyplay.common.architecture.ResourceState vmAuthStateValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
        boolean vmEmailValidJavaLangObjectNull = false;
        boolean vmEmailValidJavaLangObjectNull1 = false;
        boolean vmJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        OnEditorActionListenerImpl vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailValidationMessage1 = null;
        java.lang.String vmEmailGetValue = null;

        // 0x3f covers all six bits; each inner mask pairs one field bit with 0x10 (vm replaced)
        // and 0x20 (full invalidation).
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setVm alone the flags are 0x10, and 0x10 & 0x31 is non-zero, so
            // emailValid is re-read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.emailValid.getValue()
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmEmailValid = vm.getEmailValid();
                    }


                    // Registers slot 0 with whatever LiveData vm now holds, which is null when vm
                    // is null, so onFieldChange follows the current object.
                    updateLiveDataRegistration(0, vmEmailValid);


                    vmEmailValidJavaLangObjectNull = (vmEmailValid) != (null);
                    if (vmEmailValidJavaLangObjectNull) {


                        vmEmailValidJavaLangObjectNull = (vmEmailValid.getValue()) != (null);
                        if (vmEmailValidJavaLangObjectNull) {


                            // The button ends up enabled only when the value is exactly true; a
                            // null vm, a null LiveData or a null value all leave the result false.
                            vmEmailValidJavaLangObjectNull = (vmEmailValid.getValue()) == (true);
                            if (vmEmailValidJavaLangObjectNull) {

                                    vmEmailValidJavaLangObjectNullJavaLangObjectNullBooleanTrue1 = true;
                            }
                            else {

                                    vmEmailValidJavaLangObjectNullJavaLangObjectNullBooleanTrue1 = false;
                            }
                        }
                    }
            }
            // vmEmailValidJavaLangObjectNull is reused here, and again in the email block, as the
            // non-null test for a different LiveData, so it is reset to false first; a null vm
            // therefore yields a null message.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.emailValidationMessage.getValue()
                    // vm.emailValidationMessage != null
                    vmEmailValidJavaLangObjectNull = false;
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmEmailValidationMessage1 = vm.getEmailValidationMessage();

                        vmEmailValidJavaLangObjectNull = (vmEmailValidationMessage1) != (null);
                    }


                    updateLiveDataRegistration(1, vmEmailValidationMessage1);


                    vmEmailValidationMessage = ((vmEmailValidJavaLangObjectNull) ? (vmEmailValidationMessage1.getValue()) : (null));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.authState.getValue()
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmAuthState = vm.getAuthState();

                        // vm.authState != null
                        vmEmailValidJavaLangObjectNull1 = (vmAuthState) != (null);
                    }


                    updateLiveDataRegistration(2, vmAuthState);


                    // A null vm or a null authState gives a null state value, which is still
                    // passed to both visibility helpers below.
                    vmAuthStateValue = ((vmEmailValidJavaLangObjectNull1) ? (vmAuthState.getValue()) : (null));
            }

            if ((dirtyFlags & 0x30L) != 0) {

                    // One listener object is kept and reused across passes, and setValue swaps in
                    // the current vm. When vm is null the local stays null, so a null listener is
                    // set on the field.
                    if (vm != null) {
                        // read vm::onEmailEditorAction
                        vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.email.getValue()
                    // vm.email != null
                    vmEmailValidJavaLangObjectNull = false;
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmEmail = vm.getEmail();

                        vmEmailValidJavaLangObjectNull = (vmEmail) != (null);
                    }


                    updateLiveDataRegistration(3, vmEmail);


                    // A null vm or null email LiveData yields null text for the field.
                    vmEmailGetValue = ((vmEmailValidJavaLangObjectNull) ? (vmEmail.getValue()) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEmail, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.authEmail.setOnEditorActionListener(vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        // Bit 0x20 is set only by invalidateAll, so the text watcher and click listener are
        // installed on the first pass and on later full invalidations, not after setVm.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEmailandroidTextAttrChanged);
            this.floatingActionButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The false argument and the message go to the shared helper unchanged, including a
            // null message when vm or its LiveData is null.
            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.authEmailContainer, false, vmEmailValidationMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.floatingActionButton.setEnabled(vmEmailValidJavaLangObjectNullJavaLangObjectNullBooleanTrue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same authState value drives both the button and the progress bar, so the two are
            // updated together.
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.floatingActionButton, vmAuthStateValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.mboundView4, vmAuthStateValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;



        // sourceId is not checked because 1 is the only callback id; with no vm set, a click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.requestMagickLink();
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The view model that onEditorAction forwards to; setValue replaces it on each pass that
         * rebuilds the listener.
         */
        private audio.anyplay.features.onboarding.OnboardingViewModel value;
        public OnEditorActionListenerImpl setValue(audio.anyplay.features.onboarding.OnboardingViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // with nothing to call.
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The boolean from onEmailEditorAction is returned as is, which tells the field
            // whether the action was consumed.
            return this.value.onEmailEditorAction(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailValid
        flag 1 (0x2L): vm.emailValidationMessage
        flag 2 (0x4L): vm.authState
        flag 3 (0x8L): vm.email
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
