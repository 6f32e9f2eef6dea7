/*
 * Binds the premium banner to a ForYouViewModel: the button label depends on the model's hasTrial
 * LiveData, and clicks on either the banner or its button call openSubscriptions. setVm sets bit
 * 0x2, and the LiveData, watched in local field slot 0, sets bit 0x1 through onFieldChange;
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits, re-reads hasTrial when
 * any of the three is set, and attaches the two click listeners only on the full-rebind bit.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class PremiumAccountBindingImpl extends PremiumAccountBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bannerTitle takes slot 2 of the three-slot bindings array and has no bound expression;
        // slots 0 and 1 hold the banner and button.
        sViewsWithIds.put(R.id.bannerTitle, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public PremiumAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PremiumAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.banner.setTag(null);
        this.bannerButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the callbackId values that _internalCallbackOnClick switches on: 1 for
        // the banner, 2 for the button.
        mCallback17 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback18 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full rebind recomputes the label as well as
                // attaching the listeners.
                mDirtyFlags = 0x4L;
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
        // vm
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
            // Bit 0x2 makes executeBindings fetch hasTrial from the new model and move the slot-0
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasTrial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasTrial(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasTrial, int fieldId) {
        // 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 has the base class request a rebind, which
                    // recomputes only the button label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; bits set by a setter during the pass wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHasTrialBoolean0BannerButtonAndroidStringBannerItemButtomBannerButtonAndroidStringBannerUnlockNow = null;
        audio.anyplay.features.my.ForYouViewModel vm = mVm;
        java.lang.Boolean vmHasTrialGetValue = null;
        boolean vmHasTrialBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasTrial = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hasTrial
                    vmHasTrial = vm.getHasTrial();
                }
                // Registering even when vmHasTrial is null keeps slot 0 tied only to the current
                // model's LiveData.
                updateLiveDataRegistration(0, vmHasTrial);


                // safeUnbox turns a null value into false, so a model with no hasTrial value yet
                // counts as no trial: null gives !false = true and the banner_item_buttom string,
                // while true gives banner_unlock_now.
                if (vmHasTrial != null) {
                    // read vm.hasTrial.getValue()
                    vmHasTrialGetValue = vmHasTrial.getValue();
                }

                // read !vm.hasTrial.getValue()
                vmHasTrialBoolean0 = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasTrialGetValue);
            // These bits go only into the local copy and record which label branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasTrialBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !vm.hasTrial.getValue() ? @string/banner_item_buttom : @string/banner_unlock_now
                vmHasTrialBoolean0BannerButtonAndroidStringBannerItemButtomBannerButtonAndroidStringBannerUnlockNow = ((vmHasTrialBoolean0) ? (bannerButton.getResources().getString(R.string.banner_item_buttom)) : (bannerButton.getResources().getString(R.string.banner_unlock_now)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners never change, so they are attached only on full rebinds.
            this.banner.setOnClickListener(mCallback17);
            this.bannerButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButton, vmHasTrialBoolean0BannerButtonAndroidStringBannerItemButtomBannerButtonAndroidStringBannerUnlockNow);
        }
    }
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.my.ForYouViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;

        // Both cases open subscriptions, and the id only tells which view was clicked; each reads
        // the model at click time, so a click before setVm does nothing.
        switch(callbackId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openSubscriptions();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                    vm.openSubscriptions();
                }
                break;
            }
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
