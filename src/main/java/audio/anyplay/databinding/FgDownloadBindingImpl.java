/*
 * Wires up fg_download's list and the included toolbar binding, and passes lifecycle, invalidation
 * and rebinding on to that toolbar. mapBindings fills three slots from the static include and id
 * tables. The constructor then registers the toolbar as a contained binding and schedules a first
 * pass. A change reported through the toolbar sets flag 0x1, and invalidateAll sets 0x4.
 * executeBindings clears all flags and then rebinds the toolbar, since this layout binds nothing
 * of its own.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * No expression in this layout reads vm. The toolbar include is the only contained binding, and
 * the fragment fills the list itself.
 */
public class FgDownloadBindingImpl extends FgDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar include hanging off it, 2 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The three parallel arrays hold one entry per include: its layout tag, its slot and its
        // layout id. They must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_cmn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id in slot 2. The root and the include take slots 0 and 1.
        sViewsWithIds.put(R.id.downloads, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar include (0).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar asks for is run
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It replaces any pending bits rather than being
                // OR-ed onto them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind here also refreshes the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because its bindings run from this
        // binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is handled, and only by setVm. Any other id returns false, so the caller
        // knows the variable was not set here.
        if (46 == variableId) {
            setVm((audio.anyplay.features.download.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.download.DownloadViewModel Vm) {
        // Nothing in the layout reads vm, so no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the toolbar's expressions is observed with the same owner
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include. Any other id reports no change.
                return onChangeToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is a change to the toolbar as a whole. It sets flag 0x1 and returns true, so
        // a rebind gets scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so both
        // update in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
