/*
 * Binds the profile consumption screen layout to a ProfileManagementViewModel. The constructor
 * maps the inflated view tree into eight slots, registers the toolbar and error includes, and
 * marks everything dirty. setVm and the LiveData change callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads errorState and profileState from the view model as needed, and pushes the values into
 * the error include and into the visibility of the error and loading views. Invalidation,
 * lifecycle owner and pending-binding checks are also passed on to both includes, so they stay in
 * step with this binding.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.BR;
import audio.anyplay.R;

public class FgProfileConsumptionBindingImpl extends FgProfileConsumptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings; the root in slot 0 holds both
        // includes, which are placed in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_cmn_toolbar", "view_cmn_error"},
            new int[] {2, 3},
            new int[] {R.layout.view_cmn_toolbar,
                R.layout.view_cmn_error});
        // Views that have ids but no expressions are still mapped, into slot 1 and slots 4 to 7,
        // so they can be handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 1);
        sViewsWithIds.put(R.id.consumptionTotalLabel, 4);
        sViewsWithIds.put(R.id.consumptionTotalValue, 5);
        sViewsWithIds.put(R.id.consumptionMonthTitle, 6);
        sViewsWithIds.put(R.id.consumptionMonthValue, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgProfileConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgProfileConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange.
        // The slot casts follow the base constructor's parameter order, so any layout change must
        // keep both index maps above aligned with it.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[2]
            );
        // Registering the includes routes their changes into onFieldChange as local fields 2 and
        // 3.
        setContainedBinding(this.dummyError);
        setContainedBinding(this.dummyToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding as due, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, and that is enough: 0x20 is part of both masks 0x31 and 0x32
                // in executeBindings, so both LiveData values are re-read and every view update
                // runs.
                mDirtyFlags = 0x20L;
        }
        dummyToolbar.invalidateAll();
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of its own, or pending work in either include, counts as pending.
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
        // Id 46 is the same id that setVm announces through notifyPropertyChanged; any other id
        // returns false.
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
            // Bit 0x10 falls inside both masks in executeBindings, so a new view model causes both
            // LiveData objects to be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dummyToolbar.setLifecycleOwner(lifecycleOwner);
        dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from updateLiveDataRegistration in executeBindings, and ids 2 and 3
        // come from setContainedBinding. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 1 :
                return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 2 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
            case 3 :
                return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
        // Only whole-object changes are tracked here; a change reported for a specific property id
        // leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so updates that arrive while the views are
        // being set add bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile> vmErrorStateValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> vmErrorState = null;
        audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile> vmProfileStateGetValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> vmProfileState = null;

        // 0x33 covers flags 0, 1, 4 and 5: a LiveData changed, the view model changed, or
        // everything was invalidated. For example, after only setVm, dirtyFlags is 0x10, so both
        // inner branches run.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.errorState
                    vmErrorState = vm.getErrorState();
                }
            // This runs even when vm is null, in which case slot 0 is updated with null instead of
            // a LiveData.
            updateLiveDataRegistration(0, vmErrorState);


                if (vmErrorState != null) {
                    // read vm.errorState.getValue()
                    vmErrorStateValue = vmErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (vm != null) {
                    // read vm.profileState
                    vmProfileState = vm.getProfileState();
                }
            updateLiveDataRegistration(1, vmProfileState);


                if (vmProfileState != null) {
                    // read vm.profileState.getValue()
                    vmProfileStateGetValue = vmProfileState.getValue();
                }
            }
        }
        // The error value is handed to the error include; it stays null when there is no view
        // model, no LiveData or no value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.dummyError.setErrorState(vmErrorStateValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The profile state, not the error state, is what these helpers receive for the error
            // root and the loading view.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmProfileStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmProfileStateGetValue);
        }
        // The includes run their own pending updates after this binding has set their inputs.
        executeBindingsOn(dummyToolbar);
        executeBindingsOn(dummyError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorState
        flag 1 (0x2L): vm.profileState
        flag 2 (0x4L): dummyError
        flag 3 (0x8L): dummyToolbar
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
