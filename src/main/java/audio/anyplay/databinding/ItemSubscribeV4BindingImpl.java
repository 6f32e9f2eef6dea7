/*
 * Concrete binding for item_subscribe_v4. It maps the four named views plus the root, and sends
 * clicks on the root ConstraintLayout to the view model. The setters record bit 0x1 for vm or 0x2
 * for product in mDirtyFlags, notify listeners and request a rebind. executeBindings reacts only
 * to the full-rebind bit 0x4, which attaches mCallback72 to the root. On a click, the current vm
 * receives the current product through selectProduct.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItemSubscribeV4BindingImpl extends ItemSubscribeV4Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button takes slot 1 and the discount text slot 4. Together with the root in
        // slot 0, that gives the 5 slots requested from mapBindings.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.sevenDaysTrial, 2);
        sViewsWithIds.put(R.id.thenPay, 3);
        sViewsWithIds.put(R.id.anyplayDiscount, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * All bits set at first. invalidateAll in the constructor leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscribeV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes first because the superclass lists anyplayDiscount before checkbox.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Called after mCallback72 is built, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 or 0x2 bits. None of them change the views on their
                // own.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell this layout has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable audio.anyplay.domain.subscriptions.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Marks only the product bit. Clicks read mProduct at click time, so the new product
            // is used from the next click.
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
        // Taking and clearing the mask under the lock prevents a concurrent setter's bit from
        // being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        audio.anyplay.domain.subscriptions.Product product = mProduct;

        // Only the full-rebind bit attaches the listener. For example, a mask of 0x3 from both
        // setters skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback72);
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



        // A missing vm makes the click a no-op, while a null product is still forwarded.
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
