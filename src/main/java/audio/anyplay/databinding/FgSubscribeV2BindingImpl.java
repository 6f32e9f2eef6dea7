/*
 * Binds the V2 subscribe layout to a SubscribeViewModel and an Activity, with no observed
 * LiveData. executeBindings only attaches two click listeners, and only on a full invalidation.
 * Both listeners route through _internalCallbackOnClick, which picks the action by source id: 1
 * calls vm.makePurchase with the current Activity, and 2 calls vm.openTerms. vm and activity are
 * read at click time, so changing them needs no view update, even though their setters mark bits
 * and request a rebind.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgSubscribeV2BindingImpl extends FgSubscribeV2Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 3);
        sViewsWithIds.put(R.id.closeOfferPremium, 4);
        sViewsWithIds.put(R.id.anyplayPremiumTry, 5);
        sViewsWithIds.put(R.id.anyplayCheck1, 6);
        sViewsWithIds.put(R.id.anyplayTwo, 7);
        sViewsWithIds.put(R.id.anyplayCheck2, 8);
        sViewsWithIds.put(R.id.anyplayDaily, 9);
        sViewsWithIds.put(R.id.anyplayCheck3, 10);
        sViewsWithIds.put(R.id.anyplayDownload, 11);
        sViewsWithIds.put(R.id.anyplayCheck4, 12);
        sViewsWithIds.put(R.id.anyplayDownload1, 13);
        sViewsWithIds.put(R.id.advImage, 14);
        sViewsWithIds.put(R.id.offeringsList, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 2 selects the terms action; mCallback3 above carries id 1, the purchase action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FgSubscribeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the thirteen ids above plus three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.continueSubscription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The terms button loses its marker tag like the other tagged views once it is stored.
        this.terms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback4 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, the only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit counts, including the vm and activity bits that executeBindings never
                // acts on.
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
            // Ids other than 46 and 2 are left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 and 0x2 are never tested in executeBindings. After setVm alone the flags are
            // 0x1, 0x1 & 0x4 is 0, and the pass only clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running
            // concurrently keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are attached once per full invalidation and stay attached; they read
            // mVm and mActivity only when clicked.
            this.continueSubscription.setOnClickListener(mCallback3);
            this.terms.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor; any other id falls
        // through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                android.app.Activity activity = mActivity;
                // vm
                audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Only vm is null-checked; activity goes to makePurchase even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.makePurchase(activity);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no vm, the terms click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
