/*
 * Implements FgMyAudiobooksBinding for a layout with no bound expressions: the constructor maps
 * the eight views by id or tag into the base fields, and vm is stored but never read. With zero
 * observed fields, onFieldChange always reports no change, and executeBindings only clears the
 * dirty flags. invalidateAll and hasPendingBindings therefore only track whether a pass is
 * pending.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class FgMyAudiobooksBindingImpl extends FgMyAudiobooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are located by id into slots 1 to 7; slot 0 is the root CoordinatorLayout,
        // whose tag the constructor clears after mapping.
        sViewsWithIds.put(R.id.dummyToolbar, 1);
        sViewsWithIds.put(R.id.cmnToolbar, 2);
        sViewsWithIds.put(R.id.cmnSwipeRefresh, 3);
        sViewsWithIds.put(R.id.emptyStateMessage, 4);
        sViewsWithIds.put(R.id.emptyStateTitle, 5);
        sViewsWithIds.put(R.id.emptyStateSubtitle, 6);
        sViewsWithIds.put(R.id.ongoingAudiobooks, 7);
    }

    public FgMyAudiobooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgMyAudiobooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this layout watches LiveData or observables.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.contentOngoingAudioBooks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setting it makes hasPendingBindings return
                // true until executeBindings clears it.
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
        // 46 is the only accepted variable id; any other id returns false and changes nothing.
        if (46 == variableId) {
            setVm((audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing vm sets no dirty bit and requests no rebind, so the views are not touched when it
     * changes.
     */
    public void setVm(@Nullable audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, because there are no values to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
