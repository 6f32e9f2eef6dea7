/*
 * Binds the xhdpi variant of the V1 subscribe layout to a SubscribeViewModel and an Activity. Its
 * logic matches FgSubscribeV1BindingImpl. Setting vm or the observed state LiveData marks dirty
 * bits; executeBindings then re-reads vm.getState(), keeps that LiveData registered as local field
 * 0, and drives the loading placeholder through visibleOnlyInLoading. The continue button's single
 * callback reaches vm.makePurchase through _internalCallbackOnClick, using the Activity held when
 * the click happens.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgSubscribeV1BindingXhdpiImpl extends FgSubscribeV1Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback15;

    public FgSubscribeV1BindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the seven ids above plus three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV1BindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm.state LiveData.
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
        // The marker tags are cleared once the views are located.
        this.continueSubscription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The initializer's all-ones value is overwritten with 0x8, which makes the first pass
        // both attach the listener and read the state.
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
            // True while any bit is set, whether from a setter, a LiveData change or
            // invalidateAll.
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
            // An id that is neither 46 nor 2 is not stored and is reported as unhandled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 & 0xb is nonzero, so the next pass re-reads the state LiveData of this vm and
            // re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is never inside a tested mask, so this only requests a pass that updates
            // nothing. The Activity is used when the button is clicked.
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
        // Only fieldId 0 marks slot 0 dirty (0x1) and reports a change; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the same lock the setters use, so bits set
            // during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> vmState = null;
        audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>> vmStateGetValue = null;

        // The 0xb mask is 0x1 | 0x2 | 0x8. A LiveData change gives 0x1 & 0xb = 0x1, so the value
        // is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // Registration happens even for a null LiveData, so slot 0 always follows the
                // state of the current vm.
                updateLiveDataRegistration(0, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is only attached when the invalidate-all bit is set.
            this.continueSubscription.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm, a null LiveData or an unset value all reach visibleOnlyInLoading as null.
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



        // The click is dropped when vm is null; activity is passed to makePurchase without a null
        // check.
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
