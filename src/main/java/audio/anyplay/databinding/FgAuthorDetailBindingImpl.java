/*
 * Drives the author detail screen from an AuthorDetailViewModel. The title LiveData sets the
 * collapsing toolbar title. The author state LiveData controls the refresh spinner and the
 * visibility of the app bar, the scroll content and the loading placeholder. A paging adapter is
 * attached to the book list. Setters and LiveData changes OR bits into mDirtyFlags under the
 * object's lock, and executeBindings takes and clears those bits, then touches only the views
 * whose bits are set. A pull-to-refresh reaches _internalCallbackOnRefresh through mCallback23,
 * which asks the current view model to reload the books.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class FgAuthorDetailBindingImpl extends FgAuthorDetailBinding implements audio.anyplay.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by resource id, into slots 6 to 8 of the nine-element
        // array that the private constructor unpacks. Slots 0 to 5 hold the coordinator root, app
        // bar, collapsing toolbar, scroll view, swipe-refresh layout and list.
        sViewsWithIds.put(R.id.dummyLoading, 6);
        sViewsWithIds.put(R.id.authorCover, 7);
        sViewsWithIds.put(R.id.authorToolbar, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback23;

    public FgAuthorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FgAuthorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for the title and slot 1 for the
        // author state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Resets each mapped view's tag to null now that the view is held in a field.
        this.authorAudioBooks.setTag(null);
        this.authorAudioBooksSwipeRefresh.setTag(null);
        this.authorDetailCoordinator.setTag(null);
        this.collapsingAuthorAppBar.setTag(null);
        this.collapsingAuthorToolbar.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new audio.anyplay.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "everything". Every mask tested in executeBindings includes it,
                // so the next pass reads both LiveData values, re-registers them, attaches the
                // adapter and sets the refresh listener. The field initializer runs before this
                // constructor body calls here, so the all-ones start value never reaches a pass.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; these are the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (46 == variableId) {
            setVm((audio.anyplay.features.author.AuthorDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((audio.anyplay.features.author.AuthorBooksPagingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.author.AuthorDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets bit 0x4, which is in both the 0x15 and 0x16 masks. The next
            // pass therefore reads the title and author state from the new model and points both
            // observer slots at its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAdapter(@Nullable audio.anyplay.features.author.AuthorBooksPagingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask, so a new adapter is attached to the list without
            // reading anything from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports a
        // change that needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAuthorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.audiobooks.Author>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the title bit. Any other id leaves the flags alone and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.audiobooks.Author>> VmAuthorState, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
        java.lang.String VmTitleGetValue = null;
        audio.anyplay.features.author.AuthorDetailViewModel Vm = mVm;
        audio.anyplay.features.author.AuthorBooksPagingAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.audiobooks.Author>> VmAuthorState = null;
        audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.audiobooks.Author> VmAuthorStateGetValue = null;

        // 0x17 combines the title, author state, view model and full-rebind bits. A change to the
        // adapter alone (0x8) skips every view model read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                    // This runs even when Vm or its title is null, so slot 0 always tracks
                    // whatever title LiveData the current view model gives, or none.
                    updateLiveDataRegistration(0, VmTitle);


                    if (VmTitle != null) {
                        // read Vm.title.getValue()
                        VmTitleGetValue = VmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Vm != null) {
                        // read Vm.authorState
                        VmAuthorState = Vm.getAuthorState();
                    }
                    // Slot 1 is re-registered the same way, so author state changes on the current
                    // model arrive through onChangeVmAuthorState as bit 0x2.
                    updateLiveDataRegistration(1, VmAuthorState);


                    if (VmAuthorState != null) {
                        // read Vm.authorState.getValue()
                        VmAuthorStateGetValue = VmAuthorState.getValue();
                    }
            }
        }
        // Example: setAdapter alone leaves dirtyFlags at 0x8. Since 0x8 & 0x17 is 0, no LiveData
        // is touched, and since 0x8 & 0x18 is nonzero, only this call runs.
        if ((dirtyFlags & 0x18L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.bindRecyclerViewAdapter(this.authorAudioBooks, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on a full rebind. mCallback23 never changes and looks up
            // mVm each time it fires, so a later setVm needs no new listener.
            this.authorAudioBooksSwipeRefresh.setOnRefreshListener(mCallback23);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // All four views get the same state value, which is null when there is no view model
            // or its LiveData holds no value yet.
            audio.anyplay.features.shared.BindingUtilsKt.refreshingIn(this.authorAudioBooksSwipeRefresh, VmAuthorStateGetValue, null, null, true, true, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.collapsingAuthorAppBar, VmAuthorStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, VmAuthorStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.mboundView3, VmAuthorStateGetValue, null, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // VmTitleGetValue is null when the view model, its title LiveData or that LiveData's
            // value is missing, and it is passed to setTitle unchanged.
            this.collapsingAuthorToolbar.setTitle(VmTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.author.AuthorDetailViewModel vm = mVm;



        // With no view model, a pull-to-refresh calls nothing. sourceId is not checked because
        // this binding has only the one refresh callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.refreshAudioBooks();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.authorState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
