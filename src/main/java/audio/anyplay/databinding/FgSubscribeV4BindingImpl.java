/*
 * Connects the fg_subscribe_v4 layout to a SubscribeViewModel and an Activity. It resolves 16 view
 * slots, one of which holds an included error layout, and observes the view model's state
 * LiveData. It shows the error view, the loading placeholder or the content container based on
 * that state's current value. Three click listeners go through _internalCallbackOnClick to either
 * makePurchase or closeSubscribeScreen. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, redoes only the
 * parts those bits select, and then runs the nested error binding's pending work.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;

public class FgSubscribeV4BindingImpl extends FgSubscribeV4Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the size of the bindings array. Slot 2, the card, contains the view_cmn_error
        // include, and that include's binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"view_cmn_error"},
            new int[] {7},
            new int[] {R.layout.view_cmn_error});
        // Slots 6 and 8 to 15 are found by id. Slots 0 to 5 are tagged views whose tags the
        // constructor clears, and slot 7 is filled by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 6);
        sViewsWithIds.put(R.id.anyplayPremiumTry, 8);
        sViewsWithIds.put(R.id.getUnlimited, 9);
        sViewsWithIds.put(R.id.anyplayTwo, 10);
        sViewsWithIds.put(R.id.anyplayThree, 11);
        sViewsWithIds.put(R.id.anyplayFour, 12);
        sViewsWithIds.put(R.id.anyplayFive, 13);
        sViewsWithIds.put(R.id.offeringsList, 14);
        sViewsWithIds.put(R.id.anyplaySubscriptionRules, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FgSubscribeV4BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: field 0 is vm.state and field 1 is the dummyError binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.closeOfferPremium.setTag(null);
        this.continueSubscription.setTag(null);
        // Makes this binding the container of dummyError, so a rebind requested inside the
        // included layout is driven from here.
        setContainedBinding(this.dummyError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.skipSubscription.setTag(null);
        this.subscribeV4Card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. The included binding is invalidated too, so it is fully
                // rebound in the same pass through executeBindingsOn.
                mDirtyFlags = 0x10L;
        }
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because executeBindings flushes
        // it.
        if (dummyError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x15, so a new view model makes the next pass re-read its
            // state LiveData and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is outside both masks that executeBindings tests, so a new activity updates
            // no views; it is only read when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner. Without an owner, LiveData used in binding
        // expressions is not observed, so state changes would not reach this screen.
        this.dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field index that was given at registration. Unknown indexes report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>>) object, fieldId);
            case 1 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> VmState, int fieldId) {
        // fieldId 0 means the whole object changed, for example the LiveData emitted a new value.
        // Returning true tells the base to rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        // A change anywhere in the included binding sets bit 0x2. No view update in
        // executeBindings depends on that bit; its own work runs through executeBindingsOn.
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
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>> vmStateGetValue = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Pair<java.lang.Integer, java.util.List<audio.anyplay.domain.subscriptions.Product>>>> vmState1 = null;

        // 0x15 combines vm.state (0x1), vm (0x4) and invalidate all (0x10). For example, a new
        // view model sets 0x4; 0x4 & 0x15 is non-zero, so the state is re-read.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.state
                    vmState1 = vm.getState();
                }
            // This is called even when vmState1 is null, which drops the observer on any earlier
            // LiveData. A replaced or cleared view model therefore stops driving this screen.
            updateLiveDataRegistration(0, vmState1);

            // If there is no view model or no LiveData, vmStateGetValue stays null and is passed
            // as null to the visibility helpers below.
            if (vmState1 != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState1.getValue();
            }
        }
        // Listeners are attached only on a full invalidation; the handler reads the current mVm
        // and mActivity at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeOfferPremium.setOnClickListener(mCallback51);
            this.continueSubscription.setOnClickListener(mCallback52);
            this.skipSubscription.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // All three views are updated from one state value read above, so they reflect the
            // same snapshot.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.mboundView3, vmStateGetValue);
        }
        // Runs the included binding's pending work after this binding's own work, so the
        // invalidateAll call on dummyError takes effect in this same pass.
        executeBindingsOn(dummyError);
    }

    /**
     * Close (source 1) and skip (source 3) both close the screen, and continue (source 2) starts a
     * purchase with the current activity. Every action is skipped when no view model is set, but
     * the activity is passed without a null check.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;



        // Source ids outside 1 to 3 match no case, and the click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.makePurchase(activity)
                    vm.makePurchase(activity);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.closeSubscribeScreen()
                    vm.closeSubscribeScreen();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.closeSubscribeScreen()
                    vm.closeSubscribeScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): dummyError
        flag 2 (0x4L): vm
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
