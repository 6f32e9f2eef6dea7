/*
 * Binds the comments-list screen: it hands the paging adapter to the RecyclerView and routes
 * swipe-to-refresh to the view model. The setters set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then writes the adapter and, only on a full rebind, attaches the refresh
 * listener. No LiveData is observed, so a new view model changes no view and is read only when a
 * refresh happens.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnRefreshListener;

public class FgCommentsBindingImpl extends FgCommentsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, and only the app bar and toolbar are found by id; mapBindings
        // fills all five slots, taking the others from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingAuthorAppBar, 3);
        sViewsWithIds.put(R.id.authorToolbar, 4);
    }
    /**
     * Created once with source id 1 and attached during the first full rebind.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback63;

    // One bit per variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;
    public FgCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FgCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.authorAudioBooks.setTag(null);
        this.authorAudioBooksSwipeRefresh.setTag(null);
        this.authorDetailCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because the adapter branch tests 0x6 and so
                // also fires on 0x4.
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
        // Ids mirror the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (46 == variableId) {
            setVm((audio.anyplay.features.comments.CommentsViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((audio.anyplay.features.comments.CommentsPagingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.comments.CommentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new view model only notifies
            // listeners and schedules a pass that writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable audio.anyplay.features.comments.CommentsPagingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateLiveDataRegistration, so there are no field changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.comments.CommentsPagingAdapter adapter = mAdapter;
        // 0x6 means a new adapter (0x2) or a full rebind (0x4); a null adapter is still passed on.
        if ((dirtyFlags & 0x6L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.bindRecyclerViewAdapter(this.authorAudioBooks, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.authorAudioBooksSwipeRefresh.setOnRefreshListener(mCallback63);
        }
    }
    /**
     * sourceId is ignored because only one refresh callback exists; a refresh does nothing if no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm
        audio.anyplay.features.comments.CommentsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.refreshComments();
        }
    }
}
