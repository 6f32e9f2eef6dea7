/*
 * Binds the sign-up password screen to an OnboardingViewModel. executeBindings reads five LiveData
 * values from the view model (password, passwordValid, isSignUp, passwordValidationMessage,
 * authState) and pushes them into the edit text, its error container, the floating action button,
 * the progress bar and a text view. Data flows back two ways: the inverse text listener copies
 * typed text into vm.getPassword(), and click callbacks 1 and 2 call openNameFragment and
 * openForgotPassword. The mDirtyFlags bitmask ties this together: setters and LiveData change
 * handlers set bits under the object lock, and executeBindings takes and clears them to choose
 * which views to refresh.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgSignUpPasswordBindingImpl extends FgSignUpPasswordBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located through this map, which
        // gives each one a slot in the bindings array. The toolbar goes in slot 6 and
        // authChooseYourPassword in slot 7, matching bindings[6] and bindings[7] passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.authChooseYourPassword, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from bindings[4] and driven only by the authState value in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * Click listener with source id 2, attached to textView; _internalCallbackOnClick routes it to
     * vm.openForgotPassword().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1, attached to floatingActionButton; _internalCallbackOnClick
     * routes it to vm.openNameFragment().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnEditorActionListenerImpl onEditorActionListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text content changes. The text is read first and dropped if vm or its
        // password LiveData is null. Setting the value makes the password LiveData notify, so
        // onChangeVmPassword sets bit 0x2 and a rebind writes the text back through
        // TextViewBindingAdapter.setText. That adapter skips text equal to the current content, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // writes the edited text back into vm.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authPassword);
            // localize variables for thread safety
            // vm.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPassword() != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0x1-0x10: observed LiveData fields, 0x20: vm, 0x40: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 8-slot array (indices 0 to 7). Tagged views go
     * in by their tag index and id-only views by the slots in sViewsWithIds.
     */
    public FgSignUpPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgSignUpPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // These tags were only used by mapBindings to find the views, so they are cleared once the
        // references are held.
        this.authPassword.setTag(null);
        this.authPasswordContainer.setTag(null);
        this.floatingActionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[4];
        this.loadingProgress.setTag(null);
        this.textView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // 设置对应的监听器
        mCallback2 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Every refresh mask in executeBindings includes 0x40,
     * so a full rebind already covers every pending bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has work left.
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

    /**
     * Only variable id 46 is accepted and routed to setVm. A value of the wrong type throws
     * ClassCastException at the cast. Any other id returns false, telling the caller this layout
     * does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is part of every LiveData mask, so the next pass re-reads and
     * re-registers all five LiveData against the new view model. With a null view model each slot
     * is unregistered and views fall back to empty text, a disabled button and a visible text
     * view.
     */
    public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        // 后续回调，执行executeBindings()函数
        super.requestRebind();
    }


    /**
     * localFieldId is the slot index given to updateLiveDataRegistration: 0 passwordValid, 1
     * password, 2 isSignUp, 3 passwordValidationMessage, 4 authState. A true result asks the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId==0) {
            return onChangeVmPasswordValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        if (localFieldId==1) {
            return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        if (localFieldId==2) {
            return onChangeVmIsSignUp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        if (localFieldId==3) {
            return onChangeVmPasswordValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        if (localFieldId==4) {
            return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Any other id returns false and marks nothing, so no
     * rebind follows.
     */
    private boolean onChangeVmPasswordValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmPasswordValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which refreshes only the edit text through mask 0x62.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes the text view visibility through mask 0x64.
     */
    private boolean onChangeVmIsSignUp(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSignUp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes the container's error message through mask 0x68.
     */
    private boolean onChangeVmPasswordValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the button and progress bar visibility through mask 0x70.
     */
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmAuthState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any work, so a change arriving
     * mid-pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        // safeUnbox(vm.getPasswordValid().getValue())
        boolean vmPasswordValidSafeUnbox = false;
        // vm::onPasswordEditorAction
        OnEditorActionListenerImpl vmOnPasswordEditorAction = null;
        // vm.getPassword().getValue()
        java.lang.String vmPasswordGetValue = null;
        // vm.isSignUp() ? View.GONE : View.VISIBLE
        int vmIsSignUpViewGONEViewVISIBLE = 0;
        // vm.getPasswordValidationMessage().getValue()
        java.lang.String vmPasswordValidationMessageGetValue = null;
        // vm.getAuthState().getValue()
        audio.anyplay.common.architecture.ResourceState vmAuthStateGetValue = null;

        // Mask 0x7f covers every defined bit. For example, if only the password changed,
        // dirtyFlags is 0x2: 0x61 & 0x2 is 0 but 0x62 & 0x2 is 2, so only the password is read and
        // only setText runs below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 combines full rebind, vm and passwordValid.
            if ((dirtyFlags & 0x61L) != 0) {
                // vm.getPasswordValid()
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmPasswordValid = null;
                if (vm != null) {
                    // read vm.getPasswordValid()
                    vmPasswordValid = vm.getPasswordValid();
                }
                // Puts this LiveData in observed slot 0, replacing any earlier one; a null
                // argument just clears the slot.
                updateLiveDataRegistration(0, vmPasswordValid);
                // read safeUnbox(vm.getPasswordValid().getValue())
                vmPasswordValidSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordValid != null ? vmPasswordValid.getValue() : null);
            }
            // The listener object is created once and reused, and each rebind points it at the
            // current vm. If vm is null this branch is skipped, the local stays null, and the edit
            // text's editor listener is cleared.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                if (onEditorActionListener == null) {
                    onEditorActionListener = new OnEditorActionListenerImpl();
                }
                vmOnPasswordEditorAction = onEditorActionListener.setValue(vm);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // vm.getPassword()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
                if (vm != null) {
                    // read vm.getPassword()
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(1, vmPassword);
                if (vmPassword != null) {
                    // read vm.getPassword().getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
            // A true isSignUp hides the text view; false or a missing value shows it.
            if ((dirtyFlags & 0x64L) != 0) {
                // vm.isSignUp()
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSignUp = null;
                if (vm != null) {
                    // read vm.isSignUp()
                    vmIsSignUp = vm.isSignUp();
                }
                updateLiveDataRegistration(2, vmIsSignUp);
                // read safeUnbox(vm.isSignUp().getValue())
                boolean vmIsSignUpSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSignUp != null ? vmIsSignUp.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= vmIsSignUpSafeUnbox ? 0x100L : 0x80L;
                }
                vmIsSignUpViewGONEViewVISIBLE = vmIsSignUpSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // vm.getPasswordValidationMessage()
                androidx.lifecycle.LiveData<java.lang.String> vmPasswordValidationMessage = null;
                if (vm != null) {
                    // read vm.getPasswordValidationMessage()
                    vmPasswordValidationMessage = vm.getPasswordValidationMessage();
                }
                updateLiveDataRegistration(3, vmPasswordValidationMessage);
                if (vmPasswordValidationMessage != null) {
                    // read vm.getPasswordValidationMessage().getValue()
                    vmPasswordValidationMessageGetValue = vmPasswordValidationMessage.getValue();
                }
            }
            // Both the button and the progress bar are driven by this one authState value, which
            // stays null when vm or its authState is missing.
            if ((dirtyFlags & 0x70L) != 0) {
                // vm.getAuthState()
                androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
                if (vm != null) {
                    // read vm.getAuthState()
                    vmAuthState = vm.getAuthState();
                }
                updateLiveDataRegistration(4, vmAuthState);
                if (vmAuthState != null) {
                    // read vm.getAuthState().getValue()
                    vmAuthStateGetValue = vmAuthState.getValue();
                }
            }
        }
        if ((0x62L & dirtyFlags) != 0) {
            // 为编辑框设置文本
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPassword, vmPasswordGetValue);
        }
        // Runs on vm changes and full rebinds, installing or clearing the editor action listener.
        if ((0x60L & dirtyFlags) != 0) {
            this.authPassword.setOnEditorActionListener(vmOnPasswordEditorAction);
        }
        // Bit 0x40 is only set by invalidateAll, so the text watcher and click listeners are
        // attached on the first pass and on later full rebinds only.
        if ((0x40L & dirtyFlags) != 0) {
            // 为编辑框设置文本监听器
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordTextAttrChanged);
            // 设置点击监听器
            this.floatingActionButton.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // 设置authPasswordContainer的错误信息
            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.authPasswordContainer, false, vmPasswordValidationMessageGetValue);
        }
        // Enables the button only when passwordValid is true.
        if ((dirtyFlags & 0x61L) != 0) {
            this.floatingActionButton.setEnabled(vmPasswordValidSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // 设置浮动按钮的可视程度，都是在audio.anyplay.features.shared.BindingUtilsKt中定义的
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.floatingActionButton, vmAuthStateGetValue, null, null,
                    false, null, null, null, null, null, null);
            // 设置加载进度条的可视程度
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.loadingProgress, vmAuthStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // 设置"忘记密码"TextView可视程度
            this.textView.setVisibility(vmIsSignUpViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls （回调）
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id says which listener fired: 2 from textView, 1 from floatingActionButton. A
        // click does nothing while vm is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openForgotPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openNameFragment();
                }
                break;
            }
        }
    }
    // Private listener Impls (面板监听器Impls)
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The view model the editor action is forwarded to; every rebind with a non-null vm
         * replaces it.
         */
        private audio.anyplay.features.onboarding.OnboardingViewModel value;
        /**
         * Returns null for a null view model, so the edit text gets no listener rather than one
         * pointing at nothing.
         */
        public OnEditorActionListenerImpl setValue(audio.anyplay.features.onboarding.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the view, action id and key event to vm.onPasswordEditorAction and returns its
         * result as the handled flag.
         */
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return value.onPasswordEditorAction(arg0, arg1, arg2);
        }
    }
}
