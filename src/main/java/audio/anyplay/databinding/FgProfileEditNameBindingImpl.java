/*
 * Binds a profile edit form to a ProfileManagementViewModel. Four text fields are two-way bound to
 * the view model's firstName, lastName, displayName and bio LiveData. The view model's
 * profileState decides whether the error layout, the loading view or the form container is
 * visible. errorState is handed to the included error layout, and a button click calls
 * saveProfile. Observer callbacks and setVm only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, updates only the views whose bits are set,
 * then runs the two included bindings.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Implements the click callback interface so the one generated OnClickListener built in the
 * constructor routes clicks back into _internalCallbackOnClick.
 */
public class FgProfileEditNameBindingImpl extends FgProfileEditNameBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover every view mapBindings collects: 9, 12 and 13 come from the ids
        // registered below, 10 and 11 from the two included layouts, and the rest from the
        // layout's tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the root parent that holds the view_cmn_toolbar and view_cmn_error includes;
        // their bindings land in slots 10 and 11.
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar", "view_cmn_error"},
            new int[] {10, 11},
            new int[] {R.layout.view_cmn_toolbar, R.layout.view_cmn_error});
        // Views with no binding expressions are found by id instead of by tag; each value is that
        // view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 9);
        sViewsWithIds.put(R.id.profileEditFirstNameContainer, 12);
        sViewsWithIds.put(R.id.profileEditLastNameContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;

    /**
     * Created once in the constructor with source id 1 and attached to the save button only during
     * a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileEditBioandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bio.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditBio);
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBio = vm.getBio();
                if (vmBio != null) {
                    vmBio.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as the bio listener, writing the display name field's text into vm.displayName.
     */
    private androidx.databinding.InverseBindingListener profileEditDisplayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.displayName.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditDisplayName);
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDisplayName = vm.getDisplayName();
                if (vmDisplayName != null) {
                    vmDisplayName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern, writing the first name field's text into vm.firstName.
     */
    private androidx.databinding.InverseBindingListener profileEditFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditFirstName);
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = vm.getFirstName();
                if (vmFirstName != null) {
                    vmFirstName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern, writing the last name field's text into vm.lastName.
     */
    private androidx.databinding.InverseBindingListener profileEditLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditLastName);
            audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = vm.getLastName();
                if (vmLastName != null) {
                    vmLastName.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills the 14-slot array described by sIncludes
     * and sViewsWithIds; the private constructor then casts each slot.
     */
    public FgProfileEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FgProfileEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids onFieldChange handles (0 to 7), and each slot is
        // cast to the type the base constructor takes in that position.
        super(bindingComponent, root, 8
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[11]
            , (android.view.View) bindings[9]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Links both included bindings to this one as their container before any binding pass
        // runs.
        setContainedBinding(this.dummyError);
        setContainedBinding(this.dummyToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, leaving the view's tag free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.profileEditBio.setTag(null);
        this.profileEditBioContainer.setTag(null);
        this.profileEditContainer.setTag(null);
        this.profileEditDisplayName.setTag(null);
        this.profileEditDisplayNameContainer.setTag(null);
        this.profileEditFirstName.setTag(null);
        this.profileEditLastName.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback96 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass; without it the click listener, text watchers and hints,
        // which are set only under bit 0x200, would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every group test in executeBindings
                // includes 0x200. Example: dirtyFlags 0x200 passes 0x37e, 0x302, 0x304, 0x308 and
                // the rest, so every view is refreshed and the one-time setup block runs too.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        dummyToolbar.invalidateAll();
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding has unapplied changes; the lock guards
        // mDirtyFlags against writes from observer callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 46 is accepted and passed to setVm; any other id returns false, telling
        // the caller this layout has no such variable.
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
        // Bit 0x100 is part of every view-model mask (0x302 to 0x340), so the next pass re-reads
        // all six LiveData from the new view model. A null view model clears all four fields to
        // null text and passes null states to the error and visibility helpers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dummyToolbar.setLifecycleOwner(lifecycleOwner);
        dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the dirty bit of the same position: 1 to 6 are the LiveData
        // registered in executeBindings, and 0 and 7 are the toolbar and error includes. An
        // unknown id returns false, so the change is not treated as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 4 :
                return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 5 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and leaves mDirtyFlags
        // unchanged, as in each of the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBio(androidx.lifecycle.MutableLiveData<java.lang.String> VmBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before reading anything. A change that
        // arrives while views are being updated then sets a fresh bit for another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLastNameGetValue = null;
        audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile> vmProfileStateGetValue = null;
        java.lang.String vmDisplayNameGetValue = null;
        audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile> vmErrorStateGetValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> vmProfileState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBio = null;
        java.lang.String vmBioGetValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> vmErrorState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
        java.lang.String vmFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDisplayName = null;
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;

        // 0x37e is the union of bits 1 to 6, 8 and 9, the only bits that need a view-model read; a
        // pass triggered only by bit 0 or bit 7 skips every read.
        if ((dirtyFlags & 0x37eL) != 0) {


            // Each group reads one LiveData when its own bit, the vm bit 0x100 or the
            // full-invalidate bit 0x200 is set. Example: vm.lastName gets a value,
            // onChangeVmLastName sets 0x2, and a pass with dirtyFlags 0x2 enters only this group
            // and the last-name setText below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.lastName
                        vmLastName = vm.getLastName();
                    }
                    // Called even when vmLastName is null, so local field id 1 follows whatever
                    // object the current view model returns, including none; the same holds for
                    // ids 2 to 6 below.
                    updateLiveDataRegistration(1, vmLastName);


                    if (vmLastName != null) {
                        // read vm.lastName.getValue()
                        vmLastNameGetValue = vmLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.bio
                        vmBio = vm.getBio();
                    }
                    updateLiveDataRegistration(2, vmBio);


                    if (vmBio != null) {
                        // read vm.bio.getValue()
                        vmBioGetValue = vmBio.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.errorState
                        vmErrorState = vm.getErrorState();
                    }
                    updateLiveDataRegistration(3, vmErrorState);


                    if (vmErrorState != null) {
                        // read vm.errorState.getValue()
                        vmErrorStateGetValue = vmErrorState.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.profileState
                        vmProfileState = vm.getProfileState();
                    }
                    updateLiveDataRegistration(4, vmProfileState);


                    if (vmProfileState != null) {
                        // read vm.profileState.getValue()
                        vmProfileStateGetValue = vmProfileState.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstName();
                    }
                    updateLiveDataRegistration(5, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.getValue()
                        vmFirstNameGetValue = vmFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.displayName
                        vmDisplayName = vm.getDisplayName();
                    }
                    updateLiveDataRegistration(6, vmDisplayName);


                    if (vmDisplayName != null) {
                        // read vm.displayName.getValue()
                        vmDisplayNameGetValue = vmDisplayName.getValue();
                    }
            }
        }
        // The error layout receives the current Error value, which is null when the view model or
        // its errorState is missing.
        if ((dirtyFlags & 0x308L) != 0) {

            this.dummyError.setErrorState(vmErrorStateGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // All three helpers receive the same profileState value, so the error layout, the
            // loading placeholder and the form container switch together on each profileState
            // change.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmProfileStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmProfileStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.profileEditContainer, vmProfileStateGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the click listener, the text watchers that
        // feed the inverse listeners and the HTML hints are installed on the first pass and on
        // later full invalidates, never on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback96);
            // Only the last argument of setTextWatcher is filled: its InverseBindingListener is
            // what pushes typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditBioandroidTextAttrChanged);
            // The hint text comes from a string resource and is passed through setHintHtml; the
            // display name hint follows the same pattern.
            audio.anyplay.features.shared.BindingUtilsKt.setHintHtml(this.profileEditBioContainer, this.profileEditBioContainer.getResources().getString(R.string.profile_edit_bio));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditDisplayNameandroidTextAttrChanged);
            audio.anyplay.features.shared.BindingUtilsKt.setHintHtml(this.profileEditDisplayNameContainer, this.profileEditDisplayNameContainer.getResources().getString(R.string.profile_edit_display_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Each field is written only when its own value, the view model or a full invalidate
            // is dirty, so typing in one field does not reset the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditBio, vmBioGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditDisplayName, vmDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditFirstName, vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditLastName, vmLastNameGetValue);
        }
        // The included bindings apply their own pending changes after this layout's views are
        // updated.
        executeBindingsOn(dummyToolbar);
        executeBindingsOn(dummyError);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // sourceId is not checked because mCallback96, with id 1, is the only callback; a
                // click before a view model is set does nothing.
                audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
                // Vm null check
                if ((vm) != (null)) {
                    vm.saveProfile();
                }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dummyToolbar
        flag 1 (0x2L): vm.lastName
        flag 2 (0x4L): vm.bio
        flag 3 (0x8L): vm.errorState
        flag 4 (0x10L): vm.profileState
        flag 5 (0x20L): vm.firstName
        flag 6 (0x40L): vm.displayName
        flag 7 (0x80L): dummyError
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
