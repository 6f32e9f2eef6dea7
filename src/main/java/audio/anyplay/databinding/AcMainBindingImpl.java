/*
 * Links ac_main to a SubscriptionsManager: a click on the MaterialButton at slot 1 goes through a
 * numbered click callback to sm.dismissBillingIssue(). The only state is a dirty-flag mask guarded
 * by synchronized(this): bit 0x1 means sm was replaced and bit 0x2 means a full rebind.
 * Construction maps the views into a ten-slot array, sets 0x2 and requests a rebind, and
 * executeBindings later clears the mask and attaches the click listener.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.common.BR;

public class AcMainBindingImpl extends AcMainBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1, the root and
        // the button, have no entry here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.billingIssue, 2);
        sViewsWithIds.put(R.id.billingErrorTextHeader, 3);
        sViewsWithIds.put(R.id.billingErrorText, 4);
        sViewsWithIds.put(R.id.connectionMessage, 5);
        sViewsWithIds.put(R.id.mainCoordinator, 6);
        sViewsWithIds.put(R.id.mainPlayer, 7);
        sViewsWithIds.put(R.id.mainBottomNavigationDivider, 8);
        sViewsWithIds.put(R.id.mainBottomNavigation, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 has to cover the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        // After the tags are cleared, setRootTag ties the root view to this binding.
        this.dummyRoot.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x2 set, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; no view depends on sm, and
                // clicks read mSm when they happen.
                mDirtyFlags = 0x2L;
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
        if (BR.sm == variableId) {
            setSm((audio.anyplay.domain.subscriptions.SubscriptionsManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSm(@Nullable audio.anyplay.domain.subscriptions.SubscriptionsManager Sm) {
        // The field is written before the dirty bit is set, so the next click sees the new
        // manager; a null manager makes clicks do nothing.
        this.mSm = Sm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sm is read here, but no view takes its value, so bit 0x1 on its own updates nothing.
        audio.anyplay.domain.subscriptions.SubscriptionsManager sm = mSm;
        // Only a full invalidation attaches the listener again: after setSm the mask is 0x1, and
        // 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        audio.anyplay.domain.subscriptions.SubscriptionsManager sm = mSm;
        // sm != null
        boolean smJavaLangObjectNull = false;


        // mSm is copied to a local once, so a concurrent setSm cannot make the null check and the
        // call see different managers; sourceId is ignored because only one callback exists.
        smJavaLangObjectNull = (sm) != (null);
        if (smJavaLangObjectNull) {


            sm.dismissBillingIssue();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
