/*
 * Binds the for-you screen layout to a ForYouViewModel; the layout's root holds an included
 * toolbar binding, an included premium-account binding, a tab strip and a pager. setVm stores the
 * model and sets a dirty bit, and a change in the model's hasPremium LiveData sets another bit
 * through onFieldChange. Each requested rebind ends in executeBindings, which hides the premium
 * block when hasPremium is true, hands the model to the premium binding and then flushes both
 * included bindings. The mDirtyFlags bits are shared by these methods and guarded by synchronizing
 * on the binding.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgMyForYouBindingImpl extends FgMyForYouBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains two included layouts, the toolbar and the
     * premium account, which land in slots 1 and 2 of a five-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar", "premium_account"},
            new int[] {1, 2},
            new int[] {R.layout.view_cmn_toolbar,
                R.layout.premium_account});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forYouTabs, 3);
        sViewsWithIds.put(R.id.forYouTabPages, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and fills five slots: root, toolbar include,
     * premium include, tabs (3) and pager (4). The private constructor then casts these slots into
     * the parent's fields.
     */
    public FgMyForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FgMyForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding may observe, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (audio.anyplay.features.shared.CustomTabLayout) bindings[3]
            , (audio.anyplay.databinding.PremiumAccountBinding) bindings[2]
            );
        // Both included bindings are registered as children before the first invalidateAll, so
        // their state is flushed within this binding's passes.
        setContainedBinding(this.dummyToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.premium);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x10 alone, rather than adding to the existing bits; both masks
        // in executeBindings (0x19 and 0x18) contain 0x10, so this bit rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        dummyToolbar.invalidateAll();
        premium.invalidateAll();
        requestRebind();
    }

    /**
     * Also waits on the toolbar and premium bindings, so a caller sees pending work until all
     * three are flushed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dummyToolbar.hasPendingBindings()) {
            return true;
        }
        if (premium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setVm((audio.anyplay.features.my.ForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.my.ForYouViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks a new model, so the next pass re-reads hasPremium and passes the model
            // to the premium binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dummyToolbar.setLifecycleOwner(lifecycleOwner);
        premium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one used at registration: 0 is the hasPremium LiveData from
        // executeBindings, 1 the premium binding, 2 the toolbar. Returning true requests a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePremium((audio.anyplay.databinding.PremiumAccountBinding) object, fieldId);
            case 2 :
                return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPremium(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasPremium, int fieldId) {
        // Only fieldId 0 (the whole value changed) sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremium(audio.anyplay.databinding.PremiumAccountBinding Premium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views update sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.my.ForYouViewModel vm = mVm;
        int vmHasPremiumGetValueViewVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmHasPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasPremium = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasPremiumGetValue = false;

        if ((dirtyFlags & 0x19L) != 0) {



                    // read vm.hasPremium
                    vmHasPremium = ((vm != null) ? vm.getHasPremium() : null);

                    // Moves observation to the current LiveData; a null model yields null here,
                    // which drops any earlier registration.
                    updateLiveDataRegistration(0, vmHasPremium);


                    if (vmHasPremium != null) {
                        // read vm.hasPremium.getValue()
                        vmHasPremiumGetValue = vmHasPremium.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPremium.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPremiumGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasPremiumGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPremium.getValue()) ? View.GONE : View.VISIBLE
                    vmHasPremiumGetValueViewVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPremiumGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: hasPremium holding true gives GONE. False, a null value, no LiveData or no
            // model all make safeUnbox return false, which gives VISIBLE.
            this.premium.getRoot().setVisibility(vmHasPremiumGetValueViewVisibilityViewGONEViewVISIBLE);
        }
        // 0x18 leaves out a change in the hasPremium value alone, so the premium binding gets the
        // model only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.premium.setVm(vm);
        }
        // Included bindings are flushed after this binding's own views, in the same pass.
        executeBindingsOn(dummyToolbar);
        executeBindingsOn(premium);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasPremium
        flag 1 (0x2L): premium
        flag 2 (0x4L): dummyToolbar
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPremium.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPremium.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
