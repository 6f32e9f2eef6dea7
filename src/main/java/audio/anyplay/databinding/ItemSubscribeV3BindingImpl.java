/*
 * Concrete binding for item_subscribe_v3. It locates the views, records changed inputs in a
 * dirty-bit mask, and forwards clicks on the root layout to the view model. setVm and setProduct
 * store the value, set bit 0x1 or 0x2, notify property listeners and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, and attaches the click
 * listener only when bit 0x4 is present. mDirtyFlags is the state shared by the setters,
 * invalidateAll and executeBindings, so each access to it is synchronized.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItemSubscribeV3BindingImpl extends ItemSubscribeV3Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // offeringBorder lands in slot 1 and offeringCheck in slot 7, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offeringBorder, 1);
        sViewsWithIds.put(R.id.offeringTitle, 2);
        sViewsWithIds.put(R.id.offeringPrice, 3);
        sViewsWithIds.put(R.id.offeringPeriod, 4);
        sViewsWithIds.put(R.id.offeringDiscount, 5);
        sViewsWithIds.put(R.id.offeringPricePerMo, 6);
        sViewsWithIds.put(R.id.offeringCheck, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4, the
     * bit that forces a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscribeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. For example, offeringTitle comes
        // from slot 2 but is the last argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback50 is already assigned when the first executeBindings
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. That is enough here, because 0x4
                // alone drives the only view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setVm and id 36 to setProduct. Any other id returns false and changes
        // nothing.
        if (46 == variableId) {
            setVm((audio.anyplay.features.subscription.SubscribeViewModel) variable);
        }
        else if (36 == variableId) {
            setProduct((audio.anyplay.domain.subscriptions.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Adds only 0x1. A new vm still takes effect on the next click, because the callback
            // reads mVm when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable audio.anyplay.domain.subscriptions.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter running concurrently marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        audio.anyplay.domain.subscriptions.Product product = mProduct;

        // After construction the mask is 0x4, so the listener is set. After setProduct alone the
        // mask is 0x2, and 0x2 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // product
        audio.anyplay.domain.subscriptions.Product product = mProduct;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm the click is ignored. product is passed through as is, even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.selectProduct(product);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): product
    flag mapping end*/
}
