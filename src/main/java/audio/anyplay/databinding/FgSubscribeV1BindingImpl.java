/*
 * Binds the V1 subscribe layout to a SubscribeViewModel and an Activity. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * re-reads vm.getState() and its current value, keeps observing that LiveData, and shows or hides
 * the loading placeholder through visibleOnlyInLoading. The continue button has one click callback
 * that goes through _internalCallbackOnClick to vm.makePurchase, passing the Activity held at
 * click time. The flag mapping at the end lists what each bit means.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgSubscribeV1BindingImpl extends FgSubscribeV1Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dummyLoading, 3);
        sViewsWithIds.put(R.id.logoGuideline, 4);
        sViewsWithIds.put(R.id.anyplayPremiumLogo, 5);
        sViewsWithIds.put(R.id.anyplayPremiumTry, 6);
        sViewsWithIds.put(R.id.anyplayPremiumOfferDescription, 7);
        sViewsWithIds.put(R.id.offeringsList, 8);
        sViewsWithIds.put(R.id.closeOfferPremium, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FgSubscribeV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: three tagged views plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is vm.state, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The tags were only needed to locate these views, so they are cleared once the views are
        // stored.
        this.continueSubscription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every dirty bit; this call replaces them with just
        // 0x8. That bit falls in both masks, so the first pass attaches the listener and reads the
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 46 = vm, 2 = activity
        if (46 == variableId) {
            setVm((audio.anyplay.features.subscription.SubscribeViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so a new vm makes executeBindings fetch its state
            // LiveData again and re-register it in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside both masks tested in executeBindings (0x4 & 0xb is 0 and 0x4 &
            // 0x8 is 0), so a new Activity changes no view. It is read only when the button is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> VmState, int fieldId) {
        // Only fieldId 0 marks vm.state dirty and returns true to ask for a rebind; any other id
        // is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> vmState = null;
        audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>> vmStateGetValue = null;

        // 0xb combines state (0x1), vm (0x2) and invalidate-all (0x8). For example, after setVm
        // the flags are 0x2, and 0x2 & 0xb is 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // The LiveData is registered even when it is null, so changes to whichever
                // LiveData the current vm holds reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation; afterwards the same listener stays
            // attached across later passes.
            this.continueSubscription.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmStateGetValue stays null when vm, its LiveData or the LiveData's value is null,
            // and that null is passed to visibleOnlyInLoading unchanged.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmStateGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;



        // Only vm is checked. A null vm makes the click do nothing, while a null activity is still
        // passed to makePurchase.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.makePurchase(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
