/*
 * Binds the change-email form to a ProfileManagementViewModel in both directions. Each LiveData
 * the layout reads is observed as a local field; a change sets that field's dirty bit, and
 * executeBindings re-reads only the fields whose bits are set before updating the matching views.
 * Text typed into the two inputs flows back through inverse listeners into the view model's
 * MutableLiveData, and the submit button calls changeEmail through a click callback. mDirtyFlags
 * holds the state shared by these paths and is guarded by synchronized(this).
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the callback listener interface so the button's OnClickListener can call back into
 * _internalCallbackOnClick.
 */
public class FgProfileChangeEmailBindingImpl extends FgProfileChangeEmailBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots: 0 is the root, 1 to 6 the tagged views, 7 the loading view found by id,
        // and 8 and 9 the toolbar and error includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar", "view_cmn_error"},
            new int[] {8, 9},
            new int[] {audio.anyplay.R.layout.view_cmn_toolbar, audio.anyplay.R.layout.view_cmn_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(audio.anyplay.R.id.dummyLoading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The submit button; its enabled state follows vm.emailValid and its clicks go to mCallback49.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes and copies that text into
        // vm.passwordCurrent.
        @Override
        public void onChange() {
            // Inverse of vm.passwordCurrent.getValue()
            //         is vm.passwordCurrent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileCurrentPassword);
            // localize variables for thread safety
            // vm.passwordCurrent != null
            boolean vmPasswordCurrentJavaLangObjectNull = false;
            // vm.passwordCurrent
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordCurrent = null;
            // vm
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;

            // With no view model, or with a null passwordCurrent, the typed text is dropped
            // without error.
            vmPasswordCurrentJavaLangObjectNull = (vm) != (null);
            if (vmPasswordCurrentJavaLangObjectNull) {


                vmPasswordCurrent = vm.getPasswordCurrent();

                vmPasswordCurrentJavaLangObjectNull = (vmPasswordCurrent) != (null);
                if (vmPasswordCurrentJavaLangObjectNull) {




                    // setValue makes the LiveData notify, which sets bit 0x20; the next pass then
                    // writes the same text back, and TextViewBindingAdapter.setText skips it
                    // because the contents match, so the loop ends.
                    vmPasswordCurrent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for the new-email field: it writes into vm.emailNew, which later
     * raises bit 0x8.
     */
    private androidx.databinding.InverseBindingListener profileEditNewEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailNew.getValue()
            //         is vm.emailNew.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditNewEmail);
            // localize variables for thread safety
            // vm.emailNew != null
            boolean vmEmailNewJavaLangObjectNull = false;
            // vm.emailNew
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailNew = null;
            // vm
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;

            // A missing view model or a null emailNew drops the input silently.
            vmEmailNewJavaLangObjectNull = (vm) != (null);
            if (vmEmailNewJavaLangObjectNull) {


                // The getter is called again on each keystroke, so a view model that swaps its
                // LiveData receives the text in the current one.
                vmEmailNew = vm.getEmailNew();

                vmEmailNewJavaLangObjectNull = (vmEmailNew) != (null);
                if (vmEmailNewJavaLangObjectNull) {




                    vmEmailNew.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-element array in the slot order declared in the static block.
     */
    public FgProfileChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FgProfileChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, ids 0 to 8 as handled in onFieldChange; the array entries are reordered
        // to match the base constructor, e.g. slot 9, the error include, is passed first.
        super(bindingComponent, root, 9
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[9]
            , (android.view.View) bindings[7]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Both includes become children, so their rebinds are scheduled through this binding.
        setContainedBinding(this.dummyError);
        setContainedBinding(this.dummyToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.profileChangePasswordContainer.setTag(null);
        this.profileCurrentPassword.setTag(null);
        this.profileCurrentPasswordContainer.setTag(null);
        this.profileEditNewEmail.setTag(null);
        this.profileEditNewEmailContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // mCallback49 is assigned first because the full pass that invalidateAll triggers installs
        // it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x400, the full-rebind bit, which every mask in executeBindings
                // includes, so all expressions are re-read; it also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, since their passes run only through
        // executeBindingsOn at the end of this binding's pass.
        dummyToolbar.invalidateAll();
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (dummyToolbar.hasPendingBindings()) {
            return true;
        }
        if (dummyError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 is the only variable this layout takes; any other id returns false.
        if (46 == variableId) {
            setVm((audio.anyplay.features.profile.ProfileManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.profile.ProfileManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every per-field mask except the 0x400-only one, so a new view model
            // re-reads all its LiveData and moves the observers onto them.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's property 46 before the rebind is requested.
        notifyPropertyChanged(46);
        // Schedules the pass that reads the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes get the same owner, so their LiveData is observed on the same lifecycle.
        dummyToolbar.setLifecycleOwner(lifecycleOwner);
        dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit, slot n setting 1 shifted left by n: slot 0
        // sets 0x1, slot 5 sets 0x20, and slot 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEmailNew((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 5 :
                return onChangeVmPasswordCurrent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 7 :
                return onChangeVmPasswordValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmEmailValidationMessage, int fieldId) {
        // Only field id 0 sets the bit; any other id reports no change, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask of executeBindings, so a toolbar change only makes hasPendingBindings
     * true until the next pass clears it.
     */
    private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit is also raised by the user's own typing, through the inverse listener's setValue.
     */
    private boolean onChangeVmEmailNew(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordCurrent(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the toolbar, bit 0x100 appears in no read mask; the error include rebinds through
     * executeBindingsOn.
     */
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults stay in place when vm or a LiveData is null, so the views
        // are reset rather than left showing old values.
        java.lang.String vmEmailValidationMessageValue = null;
        audio.anyplay.common.architecture.ResourceState vmProfileStateValue = null;
        boolean vmEmailValidValue = false;
        java.lang.String vmEmailNewValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordCurrent = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPasswordValidationMessage = null;
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailValidationMessage = null;
        java.lang.String vmPasswordCurrentValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> vmErrorState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmailValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailNew = null;
        java.lang.String vmPasswordValidationMessageValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> vmProfileState = null;
        audio.anyplay.common.architecture.ResourceState.Error vmErrorStateValue = null;

        // 0x6fd is the union of all read masks: 0x400, 0x200 and the LiveData bits 0x1, 0x4, 0x8,
        // 0x10, 0x20, 0x40 and 0x80. Only the include bits 0x2 and 0x100 are left out, so an
        // include change on its own skips every read.
        if ((dirtyFlags & 0x6fdL) != 0) {
            // Re-read on a full pass, a new vm, or a change in emailValidationMessage; e.g.
            // dirtyFlags 0x1 gives 0x1 & 0x601 = 0x1, so this block runs while the other read
            // blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read vm.emailValidationMessage
                        vmEmailValidationMessage = vm.getEmailValidationMessage();
                    }
                // Moves observation of slot 0 onto the current LiveData; passing null when vm is
                // null drops the old observer, so a replaced view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, vmEmailValidationMessage);


                if (vmEmailValidationMessage != null) {
                    // read vm.emailValidationMessage.getValue()
                    vmEmailValidationMessageValue = vmEmailValidationMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vm.emailValid
                        vmEmailValid = vm.getEmailValid();
                    }
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // emailValid holds true.
                updateLiveDataRegistration(2, vmEmailValid);


                if (vmEmailValid != null) {
                    // read vm.emailValid.getValue()
                    vmEmailValidValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailValid.getValue());
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (vm != null) {
                        // read vm.emailNew
                        vmEmailNew = vm.getEmailNew();
                    }
                updateLiveDataRegistration(3, vmEmailNew);


                if (vmEmailNew != null) {
                    // read vm.emailNew.getValue()
                    vmEmailNewValue = vmEmailNew.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (vm != null) {
                        // read vm.errorState
                        vmErrorState = vm.getErrorState();
                    }
                // Slot 4 holds the error state; its value is handed to the error include below.
                updateLiveDataRegistration(4, vmErrorState);


                if (vmErrorState != null) {
                    // read vm.errorState.getValue()
                    vmErrorStateValue = vmErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (vm != null) {
                        // read vm.passwordCurrent
                        vmPasswordCurrent = vm.getPasswordCurrent();
                    }
                updateLiveDataRegistration(5, vmPasswordCurrent);


                if (vmPasswordCurrent != null) {
                    // read vm.passwordCurrent.getValue()
                    vmPasswordCurrentValue = vmPasswordCurrent.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (vm != null) {
                        // read vm.profileState
                        vmProfileState = vm.getProfileState();
                    }
                // profileState is read as a raw ResourceState for the three visibility adapters
                // below.
                updateLiveDataRegistration(6, vmProfileState);


                if (vmProfileState != null) {
                    // read vm.profileState.getValue()
                    vmProfileStateValue = vmProfileState.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (vm != null) {
                        // read vm.passwordValidationMessage
                        vmPasswordValidationMessage = vm.getPasswordValidationMessage();
                    }
                updateLiveDataRegistration(7, vmPasswordValidationMessage);


                if (vmPasswordValidationMessage != null) {
                    // read vm.passwordValidationMessage.getValue()
                    vmPasswordValidationMessageValue = vmPasswordValidationMessage.getValue();
                }
            }
        }
        // The error include receives the ResourceState.Error here; its own pass, run at the end,
        // applies it.
        if ((dirtyFlags & 0x610L) != 0) {

            this.dummyError.setErrorState(vmErrorStateValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // One profileState value drives three views: the error include's root, the loading
            // view and the scroll container.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmProfileStateValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmProfileStateValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.profileChangePasswordContainer, vmProfileStateValue, null, null, false, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView6.setEnabled(vmEmailValidValue);
        }
        // Only the full pass (0x400) installs the click listener and the two text watchers that
        // carry the inverse listeners, so they are wired once per invalidateAll and not on every
        // value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditNewEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditNewEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // This is the forward half of the two-way password binding: vm.passwordCurrent goes
            // into the field, while the watcher sends edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCurrentPassword, vmPasswordCurrentValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Password error text follows bit 0x80; the email input's error text follows bit 0x1
            // further down.
            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.profileCurrentPasswordContainer, false, vmPasswordValidationMessageValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditNewEmail, vmEmailNewValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.profileEditNewEmailContainer, false, vmEmailValidationMessageValue);
        }
        // Included bindings run last, after setErrorState has given dummyError its new value.
        executeBindingsOn(dummyToolbar);
        executeBindingsOn(dummyError);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback49, created with id 1, is the only callback
        // routed here; a click with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.changeEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailValidationMessage
        flag 1 (0x2L): dummyToolbar
        flag 2 (0x4L): vm.emailValid
        flag 3 (0x8L): vm.emailNew
        flag 4 (0x10L): vm.errorState
        flag 5 (0x20L): vm.passwordCurrent
        flag 6 (0x40L): vm.profileState
        flag 7 (0x80L): vm.passwordValidationMessage
        flag 8 (0x100L): dummyError
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
