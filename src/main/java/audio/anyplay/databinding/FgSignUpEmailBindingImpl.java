/*
 * Connects the email sign-up layout to an OnboardingViewModel. The email field is two-way bound to
 * the model's email LiveData, and its container shows the validation message. The progress bar and
 * floating action button follow the auth state, and the button's enabled state follows email
 * validity. Calls to setVm or invalidateAll, and observed LiveData changes, set bits in
 * mDirtyFlags; executeBindings later takes and clears those bits and touches only the views whose
 * masks they hit. Clicks reach _internalCallbackOnClick through clickListener, editor actions
 * reach the model through OnEditorActionListenerImpl, and typed text reaches it through
 * authEmailTextAttrChanged.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.BR;
import audio.anyplay.R;

/**
 * Implementing the callback listener lets the single OnClickListener built in the constructor with
 * source id 1 report button clicks back to _internalCallbackOnClick.
 */
public class FgSignUpEmailBindingImpl extends FgSignUpEmailBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id, and the number is their
        // slot in the bindings array (toolbar 5, authWhatsYourEmail 6); the bound views fill slots
        // 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.authWhatsYourEmail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // listeners
    private OnEditorActionListenerImpl editorActionListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authEmailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher attached in executeBindings on each change of the email
        // field. It copies the text into vm.email and does nothing while vm or its email LiveData
        // is null, so text typed before setVm is not stored in any model.
        @Override
        public void onChange() {
            // Inverse of vm.email.value
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authEmail);
            // localize variables for thread safety
            // vm
            audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailGetValueJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailGetValueJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailGetValueJavaLangObjectNull) {




                    // This is the same LiveData that executeBindings reads under mask 0x38, so the
                    // model and the field are kept in step in both directions.
                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 emailValidationMessage, 0x2 emailValid, 0x4 authState, 0x8 email, 0x10 vm, 0x20
     * full rebind. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x20, which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public FgSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 come from tagged views in the layout, 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // The tags let mapBindings locate the bound views and are cleared once the references are
        // held.
        this.authEmail.setTag(null);
        this.authEmailContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.signUpFloatingActionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set every view and attach the text watcher and click
        // listener, since those sit only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 alone selects every block in
                // executeBindings, so narrower pending bits add nothing.
                mDirtyFlags = 0x20L;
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
        // Only the vm variable id 46 is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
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
            // 0x10 is in every per-property mask, so a new model makes executeBindings re-read and
            // re-register all four LiveData and rebuild the editor action listener. The text
            // watcher and click listener stay as they are, because they read mVm at event time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration; an unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmailValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmEmailValidationMessage, int fieldId) {
        // Only a whole-object change (BR._all, which a LiveData change reports) marks the bit.
        // Returning true lets the base class schedule a rebind; the other three handlers follow
        // the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmAuthState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being set therefore marks fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.emailValidationMessage
        androidx.lifecycle.LiveData<java.lang.String> VmEmailValidationMessage = null;
        // vm.emailValidationMessage != null
        boolean vmEmailValidationMessageJavaLangObjectNull = false;
        // vm.emailValid.value
        java.lang.Boolean vmEmailValidValue = null;
        // vm.emailValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmailValid = null;
        // vm.emailValidationMessage.value
        java.lang.String vmEmailValidationMessageValue = null;
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        // unboxed vm.emailValid.value
        boolean vmEmailValidValueJavaLangBooleanTrue = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.authState
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
        // vm.authState.value
        audio.anyplay.common.architecture.ResourceState authState = null;
        // vm.email
        androidx.lifecycle.LiveData<java.lang.String> vmEmail = null;
        // vm.email.value
        java.lang.String vmEmailValue = null;
        android.widget.TextView.OnEditorActionListener vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListenerVmViewEtAuthEmailEmailEditorActionEtAuthEmail = null;

        // 0x3f covers every bit, and each inner block runs only for its property bit or the vm and
        // full-rebind bits. For example, a change to emailValid alone (0x2) runs only the 0x32
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read vm.emailValidationMessage.value>>1
                    // read vm.emailValidationMessage.value>>2
                if ((dirtyFlags & 0x31L) != 0) {


                    // read vm.emailValidationMessage
                    VmEmailValidationMessage = (vm!= null) ? vm.getEmailValidationMessage() : null;
                    // Re-registering with the current LiveData, or null, moves observation to the
                    // new model's LiveData after setVm and stops observing the old one.
                    updateLiveDataRegistration(0, VmEmailValidationMessage);

                    vmEmailValidationMessageJavaLangObjectNull = (VmEmailValidationMessage) != (null);
                    if (vmEmailValidationMessageJavaLangObjectNull) {


                        vmEmailValidationMessageValue = VmEmailValidationMessage.getValue();
                    }
                }
                    // read vm.emailValid.value>>1
                    // read vm.emailValid.value>>2
                    // read vm.emailValid.value
                if ((dirtyFlags & 0x32L) != 0) {


                    // read vm.emailValid
                    VmEmailValid = (vm!= null) ? vm.getEmailValid() : null;
                    updateLiveDataRegistration(1, VmEmailValid);


                    vmEmailValidValue = VmEmailValid!= null? VmEmailValid.getValue() : null;

                    // safeUnbox turns a null Boolean into false, so the button stays disabled
                    // until emailValid holds a value.
                    vmEmailValidValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailValidValue);
                }
                    // read vm.authState.value>>1
                    // read vm.authState.value>>2
                    // read vm.authState.value
                if ((dirtyFlags & 0x34L) != 0) {


                    // read vm.authState
                    vmAuthState = (vm!= null) ? vm.getAuthState() : null;
                    updateLiveDataRegistration(2, vmAuthState);


                    authState = vmAuthState!= null? vmAuthState.getValue() : null;
                }
                    // read vm != null ? vm.onEmailEditorActionAndroidWidgetTextViewOnEditorActionListenerVmViewEtAuthEmailEmailEditorActionEtAuthEmail : null
                if ((dirtyFlags & 0x30L) != 0) {


                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // One listener instance is created lazily and reused across rebinds. setValue
                    // returns null for a null model, which leaves the field with no editor action
                    // listener.
                    if (vmJavaLangObjectNull) {


                        // read vm.onEmailEditorActionAndroidWidgetTextViewOnEditorActionListenerVmViewEtAuthEmailEmailEditorActionEtAuthEmail
                        vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListenerVmViewEtAuthEmailEmailEditorActionEtAuthEmail = (((editorActionListener == null) ? (editorActionListener = new OnEditorActionListenerImpl()) : editorActionListener).setValue(vm));
                    }
                }
                    // read vm.email.value>>1
                    // read vm.email.value>>2
                    // read vm.email.value
                if ((dirtyFlags & 0x38L) != 0) {


                    // read vm.email
                    vmEmail = (vm!= null) ? vm.getEmail() : null;
                    updateLiveDataRegistration(3, vmEmail);


                    vmEmailValue = vmEmail!= null? vmEmail.getValue() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEmail, vmEmailValue);
        }
        // This block is selected by the vm and full-rebind bits only, because the listener depends
        // on which model is set and on no LiveData value.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.authEmail.setOnEditorActionListener(vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListenerVmViewEtAuthEmailEmailEditorActionEtAuthEmail);
        }
        // The watcher and click listener are attached only on a full rebind; both look up mVm when
        // an event fires, so they need no update when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEmailTextAttrChanged);
            this.signUpFloatingActionButton.setOnClickListener(this.clickListener);
        }
        // The message is passed as read; it is null when vm, the LiveData or its value is null.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.authEmailContainer, false, vmEmailValidationMessageValue);
        }
        // All three calls take the same auth state value, which is null when vm or its LiveData is
        // null.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.progressBar, authState);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.signUpFloatingActionButton, authState, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.enabledIn(this.signUpFloatingActionButton, authState, null, null, null, null, null, null, null, null, null);
        }
        // This runs after enabledIn, so when bits 0x4 and 0x2 are both set, email validity decides
        // the button's final enabled state.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.signUpFloatingActionButton.setEnabled(vmEmailValidValueJavaLangBooleanTrue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click that arrives before a model is set is ignored.
        if (vmJavaLangObjectNull) {


            vm.openPasswordScreen(false);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The model that editor actions are sent to; it is replaced through setValue on each
         * rebind that includes the vm bit.
         */
        private audio.anyplay.features.onboarding.OnboardingViewModel value;
        public OnEditorActionListenerImpl setValue(audio.anyplay.features.onboarding.OnboardingViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the field's listener
            // while this instance is kept for later reuse.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The model's result is returned unchanged, so the model decides whether the editor
            // action counts as consumed.
            return this.value.onEmailEditorAction(arg0, arg1, arg2); 
        }
    }
}
