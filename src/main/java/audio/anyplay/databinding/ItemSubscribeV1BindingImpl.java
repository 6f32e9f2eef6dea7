/*
 * Turns the whole offering row into a click target that selects its product. The root layout gets
 * one click listener, and a click passes the current Product to the current SubscribeViewModel's
 * selectProduct. The five titled views are found by id through sViewsWithIds and are never written
 * here. setVm and setProduct store a value and set a dirty bit, but executeBindings acts only on
 * the full-refresh bit from invalidateAll, which installs the listener. The click handler reads
 * mVm and mProduct at click time, so later setter calls take effect without a rebind.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubscribeV1BindingImpl extends ItemSubscribeV1Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings finds each by id and
        // stores it at the index given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(audio.anyplay.R.id.offeringTitle, 1);
        sViewsWithIds.put(audio.anyplay.R.id.offeringPrice, 2);
        sViewsWithIds.put(audio.anyplay.R.id.offeringPeriod, 3);
        sViewsWithIds.put(audio.anyplay.R.id.offeringBilledDivisor, 4);
        sViewsWithIds.put(audio.anyplay.R.id.offeringBilledPeriod, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback5;

    public ItemSubscribeV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views in all: the root at index 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that installs the click listener; 0x1 and 0x2, set by setVm and
                // setProduct, change no view.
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
        // Ids 46 and 36 are the ones setVm and setProduct report to notifyPropertyChanged; any
        // other id returns false.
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
            // Bit 0x1 alone makes hasPendingBindings true but leads to no view change in
            // executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        audio.anyplay.domain.subscriptions.Product product = mProduct;
        // Only the full-refresh bit installs the listener, so setting vm or product alone leaves
        // the views as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // product
        audio.anyplay.domain.subscriptions.Product product = mProduct;



        // Without a view model the click is ignored; a null product is still passed on to
        // selectProduct.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.selectProduct(product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
