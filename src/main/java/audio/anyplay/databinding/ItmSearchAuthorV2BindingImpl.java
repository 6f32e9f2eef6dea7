/*
 * Binds one author search result row. The Search item's title goes to the name view with the
 * current query, the cover loads with an avatar placeholder and gets a transition name, and a root
 * click opens the author through the result view model. Setters set dirty bits and request a
 * rebind, and a change to the query LiveData sets bit 0x1. executeBindings clears the flags under
 * the lock and updates only the views whose inputs changed. The description view is located by id
 * and receives no binding here.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItmSearchAuthorV2BindingImpl extends ItmSearchAuthorV2Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // authorDescription and arrowRight carry no expressions, so they are found by id at
        // indexes 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.authorDescription, 3);
        sViewsWithIds.put(R.id.arrowRight, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback71;

    public ItmSearchAuthorV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are root at 0, cover at 1, name at 2, description at 3 and arrow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItmSearchAuthorV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (arrow, cover, description, name),
        // hence indexes 4, 1, 3 and 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the tag-mapped views have their tags cleared. The two id-mapped views are left as
        // they are.
        this.authorCover.setTag(null);
        this.authorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x10 bit, which all three masks in executeBindings include, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unmatched ids return
        // false.
        if (40 == variableId) {
            setSearchResult((audio.anyplay.domain.search.Search) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.search.SearchResultViewModel) variable);
        }
        else if (41 == variableId) {
            setSearchVM((audio.anyplay.features.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable audio.anyplay.domain.search.Search SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable audio.anyplay.features.search.SearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSearchVM(@Nullable audio.anyplay.features.search.SearchViewModel SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMSearchQueryResult((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMSearchQueryResult(androidx.lifecycle.LiveData<java.lang.String> SearchVMSearchQueryResult, int fieldId) {
        // Only fieldId 0 marks the query bit 0x1, and returning true lets the base class schedule
        // a rebind. Other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Read-and-clear happens under the lock, so bits a setter sets after this point wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        audio.anyplay.features.search.SearchResultViewModel vm = mVm;
        audio.anyplay.features.search.SearchViewModel searchVM = mSearchVM;
        java.lang.String authorCoverCoverUrl = null;
        java.lang.String searchQueryResult = null;
        java.lang.String valueOfSearchresultObjectId = null;
        java.lang.String searchresultTitle = null;
        java.lang.String authorCoverTransitionName = null;
        androidx.lifecycle.LiveData<java.lang.String> searchVMSearchQueryResult = null;
        int searchresultObjectId = 0;

        // 0x1b excludes vm's 0x4. For example, setSearchVM gives 0x8: 0x8 & 0x1b is nonzero, so
        // the name refreshes, while 0x8 & 0x12 = 0 leaves the cover untouched.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (searchResult != null) {
                    // read searchResult.title
                    searchresultTitle = searchResult.getTitle();
                }
            if (searchVM != null) {
                // read searchVM.searchQueryResult
                searchVMSearchQueryResult = searchVM.getSearchQueryResult();
            }
            // Slot 0 is re-registered each pass so observation follows a replaced searchVM. A null
            // here drops the old registration.
            updateLiveDataRegistration(0, searchVMSearchQueryResult);


            // read searchVM.searchQueryResult.getValue()
            searchQueryResult = searchVMSearchQueryResult != null ? searchVMSearchQueryResult.getValue() : null;

            // Cover work runs only for searchResult (0x2) or invalidateAll (0x10).
            if ((dirtyFlags & 0x12L) != 0) {
                if(searchResult != null) {
                    // read searchResult.objectId
                    searchresultObjectId = searchResult.getObjectId();
                    // read searchResult.coverUrl
                    authorCoverCoverUrl = searchResult.getCoverUrl();
                }


                // read String.valueOf(searchresult.objectId)
                valueOfSearchresultObjectId = java.lang.String.valueOf(searchresultObjectId);

                // read authorCover.getResources().getString(R.string.cmn_search) + valueOfSearchresultObjectId
                authorCoverTransitionName = authorCover.getResources().getString(R.string.cmn_search) + valueOfSearchresultObjectId;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // setTransitionName exists only from API 21, so older builds skip it but still
                // load the image.
                this.authorCover.setTransitionName(authorCoverTransitionName);
            }
            // A null URL is still passed on, together with the ic_avatar_placeholder drawable.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.authorCover, authorCoverCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.authorCover.getContext(), R.drawable.ic_avatar_placeholder), false, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.authorName, searchresultTitle, searchQueryResult);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a pass that carries the invalidateAll bit, since
            // mCallback71 never changes.
            this.mboundView0.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int _internalCallbackSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchResult
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        // searchResult != null
        boolean searchResultJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.search.SearchResultViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        searchResultJavaLangObjectNull = (searchResult) != (null);
        // Both vm and searchResult must be non-null, because objectId and title are read from
        // searchResult at click time. Otherwise the click is ignored.
        if (vmJavaLangObjectNull && searchResultJavaLangObjectNull) {


            vm.openAuthor(searchResult.getObjectId(), searchResult.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVM.searchQueryResult
        flag 1 (0x2L): searchResult
        flag 2 (0x4L): vm
        flag 3 (0x8L): searchVM
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
