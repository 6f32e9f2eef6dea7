/*
 * Binds the tag detail screen's views to a TagDetailViewModel and a TagBooksPagingAdapter, and
 * redraws only the parts whose inputs changed. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, reads the title and tag-state LiveData, and pushes the values into the toolbar,
 * swipe-refresh, app bar and content views. A pull-to-refresh goes through mCallback91 into
 * _internalCallbackOnRefresh, which asks the current view model to reload its audiobooks.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The single refresh listener calls back into this binding, which reads mVm at gesture time, so a
 * view model set later still receives refreshes.
 */
public class FgTagDetailBindingImpl extends FgTagDetailBinding implements audio.anyplay.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(audio.anyplay.R.id.dummyLoading, 6);
        sViewsWithIds.put(audio.anyplay.R.id.authorCover, 7);
        sViewsWithIds.put(audio.anyplay.R.id.authorToolbar, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback91;

    public FgTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array; the private constructor casts each slot
        // by index, and slots 6 to 8 come from the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FgTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the title LiveData and slot 1 the
        // tag-state LiveData, matching updateLiveDataRegistration and onFieldChange.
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
        this.authorAudioBooks.setTag(null);
        this.authorAudioBooksSwipeRefresh.setTag(null);
        this.authorDetailCoordinator.setTag(null);
        this.collapsingAuthorAppBar.setTag(null);
        this.collapsingAuthorToolbar.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new audio.anyplay.generated.callback.OnRefreshListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask tested in executeBindings
                // includes 0x10, so this one bit already selects every step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 46 and 3 are accepted. Any other id leaves the binding untouched and returns
        // false.
        if (46 == variableId) {
            setVm((audio.anyplay.features.tags.TagDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((audio.anyplay.features.tags.TagBooksPagingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.tags.TagDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the view-model bit is set. The next pass re-reads both of its LiveData and
            // moves the observers off the previous model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAdapter(@Nullable audio.anyplay.features.tags.TagBooksPagingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // An adapter change matches only mask 0x18, so the recycler is rebound without
            // touching the tag views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the title and 1 for
        // the tag state. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTagState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.tags.Tag>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.tags.Tag>> VmTagState, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change that lands during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmTitleGetValue = null;
        audio.anyplay.features.tags.TagDetailViewModel Vm = mVm;
        audio.anyplay.common.architecture.ResourceState VmTagStateGetValue = null;
        audio.anyplay.features.tags.TagBooksPagingAdapter adapter = mAdapter;

        // 0x15 is title, vm and invalidate-all. A title update alone gives flags 0x1, which passes
        // here (0x15 & 0x1 = 0x1) but fails the tag-state mask 0x16 and the adapter mask 0x18.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm != null ? Vm.getTitle() : null
                    androidx.lifecycle.LiveData<java.lang.String> VmTitleGetTitle = null;
                    // read Vm.getTitle().getValue()
                    java.lang.String VmTitleGetValue1 = null;

                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {
                        // read Vm.getTitle()
                        VmTitleGetTitle = Vm.getTitle();
                    }

                    // With no view model, null is registered, which stops observing any earlier
                    // title LiveData and leaves the title null.
                    updateLiveDataRegistration(0, VmTitleGetTitle);

                    if (VmTitleGetTitle != null) {
                        // read Vm.getTitle().getValue()
                        VmTitleGetValue1 = VmTitleGetTitle.getValue();
                    }
                    VmTitleGetValue = VmTitleGetValue1;
        }
        // 0x16 is tag state, vm and invalidate-all, so an adapter-only pass (flags 0x8) skips this
        // block.
        if ((dirtyFlags & 0x16L) != 0) {

                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm != null ? Vm.getTagState() : null
                    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.tags.Tag>> VmTagStateGetTagState = null;
                    // read Vm.getTagState().getValue()
                    audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.tags.Tag> VmTagStateGetValue1 = null;

                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {
                        // read Vm.getTagState()
                        VmTagStateGetTagState = Vm.getTagState();
                    }

                    updateLiveDataRegistration(1, VmTagStateGetTagState);

                    if (VmTagStateGetTagState != null) {
                        // read Vm.getTagState().getValue()
                        VmTagStateGetValue1 = VmTagStateGetTagState.getValue();
                    }
                    VmTagStateGetValue = VmTagStateGetValue1;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            audio.anyplay.features.shared.BindingUtilsKt.bindRecyclerViewAdapter(this.authorAudioBooks, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback91 is final, so the listener is attached only on the invalidate-all pass.
            this.authorAudioBooksSwipeRefresh.setOnRefreshListener(mCallback91);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // All four views get the same ResourceState value, which is null when there is no view
            // model or no value yet.
            audio.anyplay.features.shared.BindingUtilsKt.refreshingIn(this.authorAudioBooksSwipeRefresh, VmTagStateGetValue, null, null, true, true, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.collapsingAuthorAppBar, VmTagStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, VmTagStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.mboundView3, VmTagStateGetValue, null, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.collapsingAuthorToolbar.setTitle(VmTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        audio.anyplay.features.tags.TagDetailViewModel Vm = mVm;
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            // sourceId is not consulted, and with no view model set the gesture does nothing.
            Vm.refreshAudioBooks();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.tagState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
