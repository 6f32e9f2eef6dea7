/*
 * Binds the fg_subscribe_v1 layout to a SubscribeViewModel and an Activity. executeBindings
 * observes vm.getState(), passes the current state to visibleOnlyInLoading for dummyLoading, and
 * attaches the single click callback to continueSubscription. A click calls vm.makePurchase with
 * whatever activity is stored at that moment. Setters and the state observer set bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears them to decide what to
 * refresh.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgSubscribeV1BindingHdpiImpl extends FgSubscribeV1Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 3 to 9, matching the bindings indexes cast in the constructor.
        sViewsWithIds.put(R.id.dummyLoading, 3);
        sViewsWithIds.put(R.id.logoGuideline, 4);
        sViewsWithIds.put(R.id.anyplayPremiumLogo, 5);
        sViewsWithIds.put(R.id.anyplayPremiumTry, 6);
        sViewsWithIds.put(R.id.anyplayPremiumOfferDescription, 7);
        sViewsWithIds.put(R.id.offeringsList, 8);
        sViewsWithIds.put(R.id.closeOfferPremium, 9);
    }
    // bits 0x1: vm.getState(), 0x2: vm, 0x4: activity, 0x8: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FgSubscribeV1BindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 and 1 for the scroll view and content layout, 2 for the button, and 3 to 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV1BindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, used for vm.getState().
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
        this.continueSubscription.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit. It is in mask 0xb, so state is re-read, and the button
     * listener is attached.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 goes to setVm and id 2 to setActivity; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setVm((audio.anyplay.features.subscription.SubscribeViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of mask 0xb, so the next pass re-reads vm.getState() and moves the observer
     * to the new view model's LiveData.
     */
    @Override
    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask in executeBindings, so the pass only clears it. The activity
     * is read from mActivity when the button is clicked.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; other ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value changed; the state bit is set and true requests a
     * rebind.
     */
    private boolean onChangeVmState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> VmState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so that changes arriving during the pass set
     * fresh bits for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // activity
        android.app.Activity activity = mActivity;
        // vm.getState()
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> vmState = null;
        // vm.getState().getValue()
        audio.anyplay.common.architecture.ResourceState vmStateGetValue = null;

        // Mask 0xb combines state, vm and full rebind. For example, calling only setActivity
        // leaves dirtyFlags at 0x4, and 0x4 & 0xb is 0, so nothing is read or updated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.getState()
                    vmState = vm.getState();
                }
                // Registers the state LiveData in slot 0, replacing the previous one; null just
                // clears it when vm is missing.
                updateLiveDataRegistration(0, vmState);

                if (vmState != null) {
                    // read vm.getState().getValue()
                    vmStateGetValue = vmState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.continueSubscription.setOnClickListener(mCallback3);
        }
        // The state value passed here stays null when vm or its state is missing.
        if ((dirtyFlags & 0xbL) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmStateGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // activity
        android.app.Activity activity = mActivity;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Does nothing while vm is null. The activity is passed as stored and may be null if
        // setActivity was never called.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.makePurchase(activity);
        }
    }
}
