/*
 * Binds the language list screen to a LanguageViewModel: the add-language button is hidden while
 * vm.editMode is true and shown otherwise, and clicking it calls openAddLanguage. The included
 * toolbar binding is linked as a child and driven through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn. Observer callbacks and setVm only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and updates the
 * button.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;

public class FgProfileLanguagesBindingImpl extends FgProfileLanguagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 2 holds the included view_databinding_toolbar under the root, 3 and 4 come
        // from the ids below, and 0 and 1 from the layout's tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_databinding_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_databinding_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLanguageDescription, 3);
        sViewsWithIds.put(R.id.languages, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FgProfileLanguagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FgProfileLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for vm.editMode and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (audio.anyplay.databinding.ViewDatabindingToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.addLanguage.setTag(null);
        this.contentLanguage.setTag(null);
        setContainedBinding(this.languageToolbar);
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        // Starts the first pass so that the click listener, which is set only under bit 0x8, gets
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because the 0xd visibility mask includes it, so a full
                // invalidate also re-reads editMode.
                mDirtyFlags = 0x8L;
        }
        languageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (languageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted and passed to setVm; other ids return false.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so the next pass reads editMode from the new view model and
            // moves local field 0 onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        languageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A toolbar change sets 0x2, which lies outside 0xd, so the resulting pass only runs the
        // toolbar's own bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLanguageToolbar((audio.anyplay.databinding.ViewDatabindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageToolbar(audio.anyplay.databinding.ViewDatabindingToolbarBinding LanguageToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditMode = null;
        java.lang.Boolean vmEditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue = false;
        audio.anyplay.features.profile.LanguageViewModel vm = mVm;
        int vmEditModeViewGONEViewVISIBLE = 0;

        // 0xd combines editMode (0x1), vm (0x4) and full invalidate (0x8); the inner test repeats
        // the same mask.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.getEditMode();
                    }
                    updateLiveDataRegistration(0, vmEditMode);


                    if (vmEditMode != null) {
                        // read vm.editMode.getValue()
                        vmEditModeGetValue = vmEditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditModeGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // editMode leaves the button VISIBLE. Bits 0x10 and 0x20 are set only on the local
                // copy to record which branch was taken. Example: editMode true gives GONE; false
                // or null gives VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.getValue()) ? View.GONE : View.VISIBLE
                    vmEditModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only a full invalidate attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addLanguage.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.addLanguage.setVisibility(vmEditModeViewGONEViewVISIBLE);
        }
        executeBindingsOn(languageToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // sourceId is unused because mCallback75, with id 1, is the only callback; a click
                // without a view model does nothing.
                audio.anyplay.features.profile.LanguageViewModel vm = mVm;
                // Vm null check
                if ((vm) != (null)) {
                    vm.openAddLanguage();
                }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editMode
        flag 1 (0x2L): languageToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.getValue())? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.getValue())? View.GONE : View.VISIBLE
    flag mapping end*/
}
