/*
 * Binds the profile add-languages layout: a ConstraintLayout root holding an included toolbar and
 * a RecyclerView. The constructor finds the views in the inflated tree, registers the toolbar as a
 * contained binding and marks everything dirty. Rebinding then only forwards work to the toolbar,
 * since no expression here reads the view model. Pending work is tracked in one synchronized
 * dirty-flag word, written by invalidateAll and onFieldChange and cleared by executeBindings.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FgProfileAddLanguagesBindingImpl extends FgProfileAddLanguagesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root, 1 the toolbar include, 2 the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar"},
            new int[] {1},
            new int[] {audio.anyplay.R.layout.view_cmn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(audio.anyplay.R.id.languages, 2);
    }

    public FgProfileAddLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 3-element array indexed by the slots declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgProfileAddLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the toolbar binding is observed, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.contentAddLanguage.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.languageAddToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assignment rather than OR also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x4L;
        }
        // The toolbar must be invalidated too, because this binding's pass only calls
        // executeBindingsOn for it.
        languageAddToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here.
        if (languageAddToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted and routed to setVm; any other id returns false.
        if (46 == variableId) {
            setVm((audio.anyplay.features.profile.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.profile.LanguageViewModel Vm) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the toolbar is observed with the same owner.
        languageAddToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageAddToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageAddToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding LanguageAddToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id reports no change.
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
            // Flags are cleared without being read, since no view here depends on them; the pass
            // just runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(languageAddToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageAddToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
