/*
 * Binds the email-and-password sign-in screen to an OnboardingViewModel in both directions:
 * LiveData values from the view model are pushed into the two text fields, their error containers,
 * the submit button and the progress bar, while edits in the fields are written back into vm.email
 * and vm.password. Each observed LiveData and the view model itself own one bit in mDirtyFlags.
 * setVm, onFieldChange and invalidateAll set bits and request a rebind, and executeBindings later
 * consumes the bits and refreshes only the views that depend on them. Clicks are routed through
 * _internalCallbackOnClick by source id, and IME actions through two small listener classes that
 * hold the current view model.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import audio.anyplay.features.onboarding.OnboardingViewModel;

/**
 * Implements the click-listener callback interface so the two click listeners created in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FgSignInEmailBindingImpl extends FgSignInEmailBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id and given the fixed slots 8, 9 and
        // 10 in the bindings array; slots 0 to 7 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(audio.anyplay.R.id.toolbar, 8);
        sViewsWithIds.put(audio.anyplay.R.id.authWhatsYourEmail, 9);
        sViewsWithIds.put(audio.anyplay.R.id.authWhatsYourPassword, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnEditorActionListenerImpl1 mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Listener instances are cached and re-pointed at the new view model on each rebind instead of
     * being reallocated; the Impl class forwards to onPasswordEditorAction and Impl1 to
     * onEmailEditorAction.
     */
    private OnEditorActionListenerImpl mVmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * mCallback9 (source id 1) is attached to the floating action button and mCallback10 (source
     * id 2) to the magic-link button.
     */
    private final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener authEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.email
            String textString = TextViewBindingAdapter.getTextString(authEmail);
            // mVm is read into a local once so a concurrent setVm cannot swap it between the null
            // check and the write; with no view model or no email LiveData, the typed text is
            // dropped.
            OnboardingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * Same write-back as the email listener but into vm.password; it is attached to authPassword
     * by the text watcher installed in executeBindings.
     */
    private InverseBindingListener authPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.password
            String textString = TextViewBindingAdapter.getTextString(authPassword);
            OnboardingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(textString);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-rebind bit 0x80 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FgSignInEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover view indices 0 to 10: the eight tagged views plus the three id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FgSignInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, 0 to 5, which match the localFieldId
        // cases in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Clears the view tags that mapBindings used to find the bound views, so the tags are free
        // for other use after binding.
        this.authEmail.setTag(null);
        this.authEmailContainer.setTag(null);
        this.authMagicLink.setTag(null);
        this.authPassword.setTag(null);
        this.authPasswordContainer.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback9 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding; without it no LiveData is observed and no listeners
        // are attached until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x80 is included in every mask tested in
                // executeBindings, so it alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still unconsumed, meaning a rebind has been requested but
            // executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same variable id that setVm reports through notifyPropertyChanged; any other
        // id is rejected by returning false.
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
            // Bit 0x40 marks the view model itself as changed; every mask in executeBindings
            // except 0x80 includes it, so a new view model re-reads all six LiveData and
            // re-creates the editor listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case sets the
        // dirty bit for one LiveData: slot 0 sets 0x1, slot 1 sets 0x2, and so on up to slot 5,
        // which sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmailPasswordValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPasswordValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmEmailValidationMessage, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true tells the
        // caller a rebind is needed; any other field id is ignored.
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailPasswordValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmailPasswordValid, int fieldId) {
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationMessage, int fieldId) {
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmAuthState, int fieldId) {
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == audio.anyplay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailValidationMessageGetValue = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPasswordValidationMessage = null;
        java.lang.String vmPasswordGetValue = null;
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        android.widget.TextView.OnEditorActionListener vmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        java.lang.String vmPasswordValidationMessageGetValue = null;
        java.lang.Boolean vmEmailPasswordValidValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEmailPasswordValid = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
        boolean vmEmailPasswordValidBoxUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailValidationMessage = null;
        android.widget.TextView.OnEditorActionListener vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        audio.anyplay.common.architecture.ResourceState<kotlin.Unit> vmAuthStateGetValue = null;


        // 0xff covers all eight bits; when none is set, all locals stay null and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {

                // Example: 0xc1 is 0x80 | 0x40 | 0x1, so the email error text is re-read on a full
                // rebind, on a new view model, or when only the email validation message changed.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.emailValidationMessage
                            vmEmailValidationMessage = vm.getEmailValidationMessage();
                        }
                        // Re-points slot 0 at the current LiveData so later changes to it reach
                        // onFieldChange; when vm is null, null is passed for the slot.
                        updateLiveDataRegistration(0, vmEmailValidationMessage);


                        if (vmEmailValidationMessage != null) {
                            // read vm.emailValidationMessage.getValue()
                            vmEmailValidationMessageGetValue = vmEmailValidationMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.emailPasswordValid
                            vmEmailPasswordValid = vm.getEmailPasswordValid();
                        }
                        updateLiveDataRegistration(1, vmEmailPasswordValid);


                        if (vmEmailPasswordValid != null) {
                            // read vm.emailPasswordValid.getValue()
                            vmEmailPasswordValidValue = vmEmailPasswordValid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emailPasswordValid.getValue())
                        vmEmailPasswordValidBoxUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailPasswordValidValue);
                }
                if ((dirtyFlags & 0xc0L) != 0) {



                        // When vm is null both listener locals stay null, so the editor-action
                        // listeners are removed from the fields instead of being left bound to an
                        // old view model.
                        if (vm != null) {
                            // read (vm)::onPasswordEditorAction
                            vmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mVmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mVmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mVmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(vm));
                            // read (vm)::onEmailEditorAction
                            vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl1()) : mVmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(vm));
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(2, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.passwordValidationMessage
                            vmPasswordValidationMessage = vm.getPasswordValidationMessage();
                        }
                        updateLiveDataRegistration(3, vmPasswordValidationMessage);


                        if (vmPasswordValidationMessage != null) {
                            // read vm.passwordValidationMessage.getValue()
                            vmPasswordValidationMessageGetValue = vmPasswordValidationMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.authState
                            vmAuthState = vm.getAuthState();
                        }
                        updateLiveDataRegistration(4, vmAuthState);


                        if (vmAuthState != null) {
                            // read vm.authState.getValue()
                            vmAuthStateGetValue = vmAuthState.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        updateLiveDataRegistration(5, vmEmail);


                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEmail, vmEmailGetValue);
        }
        // Both IME listeners are replaced together because they depend only on the view model bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.authEmail.setOnEditorActionListener(vmOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener);
            this.authPassword.setOnEditorActionListener(vmOnPasswordEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        // The text watchers and click listeners are installed only on a full rebind because they
        // do not capture the view model; the callbacks read mVm again each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEmailandroidTextAttrChanged);
            this.authMagicLink.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordandroidTextAttrChanged);
            this.floatingActionButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The false argument and the message are passed unchanged to the shared helper, which
            // receives null when no view model or message exists.
            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.authEmailContainer, false, vmEmailValidationMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.authPasswordContainer, false, vmPasswordValidationMessageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.floatingActionButton.setEnabled(vmEmailPasswordValidBoxUnbox);
        }
        // The button and the progress bar are both derived from the same ResourceState snapshot,
        // so they switch together when the auth state changes.
        if ((dirtyFlags & 0xd0L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.floatingActionButton, vmAuthStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.progressBar, vmAuthStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Computed once so a null view model turns both clicks into no-ops instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            // Source id 2 comes from mCallback10, which is on the magic-link button.
            case 2: {
                if (vmJavaLangObjectNull) {




                    // read vm::openMagicLinkLogin
                    (vm).openMagicLinkLogin();
                }
                break;
            }
            // Source id 1 comes from mCallback9, which is on the floating action button.
            case 1: {
                if (vmJavaLangObjectNull) {




                    // read vm::signInOrSignUp
                    (vm).signInOrSignUp();
                }
                break;
            }
        }
    }
    /**
     * Forwards IME actions from the password field to the stored view model.
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private audio.anyplay.features.onboarding.OnboardingViewModel value;
        public OnEditorActionListenerImpl setValue(audio.anyplay.features.onboarding.OnboardingViewModel value)  {
            this.value = value;
            // Returning null for a null view model makes the caller attach no listener, so
            // onEditorAction only runs while value is non-null.
            return (value == null) ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return value.onPasswordEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards IME actions from the email field to the stored view model, with the same null rule
     * in setValue.
     */
    public static class OnEditorActionListenerImpl1 implements android.widget.TextView.OnEditorActionListener{
        private audio.anyplay.features.onboarding.OnboardingViewModel value;
        public OnEditorActionListenerImpl1 setValue(audio.anyplay.features.onboarding.OnboardingViewModel value)  {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return value.onEmailEditorAction(arg0, arg1, arg2);
        }
    }
}
