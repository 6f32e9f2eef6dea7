/*
 * Binds one audiobook search result row. It copies a Search item's title, authors and description
 * into three text views together with the current search query, loads the cover image, sets the
 * cover's transition name and routes clicks on the root layout to the result view model. Each
 * setter stores a variable, sets its bit in mDirtyFlags and requests a rebind, and a change to the
 * query LiveData sets its own bit. executeBindings then takes and clears the flags under the lock
 * and refreshes only the view groups whose inputs changed. The click handler reads the variables
 * at click time, so clicks need no flag.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItmSearchAudiobookV2BindingImpl extends ItmSearchAudiobookV2Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowRight has no binding expression, so it is found by id instead of by tag and lands
        // at index 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.arrowRight, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public ItmSearchAudiobookV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of six views, indexes 0 to 5,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItmSearchAudiobookV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the search query LiveData
        // registered in executeBindings. The casts rely on the indexes that mapBindings assigned.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings has already read these tags to place the views, so they are cleared.
        this.bookAuthors.setTag(null);
        this.bookCover.setTag(null);
        this.bookDescription.setTag(null);
        this.bookTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just the invalidateAll bit, 0x10. Every
        // mask in executeBindings includes that bit, so the first pass binds all view groups and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. That is harmless
                // because 0x10 alone passes the 0x1b, 0x12 and 0x10 checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setVm, even though no view reads vm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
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

    public void setSearchResult(@Nullable audio.anyplay.domain.search.Search SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.search.SearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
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
                // Local field 0 is the search query LiveData. Any other slot is reported as no
                // change.
                return onChangeSearchVMSearchQueryResult((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMSearchQueryResult(androidx.lifecycle.LiveData<java.lang.String> SearchVMSearchQueryResult, int fieldId) {
        // Only fieldId 0 marks the query bit 0x1. Returning true lets the base class schedule a
        // rebind.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        audio.anyplay.features.search.SearchResultViewModel vm = mVm;
        audio.anyplay.features.search.SearchViewModel searchVM = mSearchVM;
        java.lang.String authors = null;
        java.lang.String description = null;
        java.lang.String searchQueryResult = null;
        java.lang.String title = null;
        java.lang.String coverUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> searchVMSearchQueryResult = null;
        int searchresultObjectId = 0;
        java.lang.String valueOfSearchresultObjectId = null;
        java.lang.String bookCoverTransitionName = null;

        // 0x1b covers the query (0x1), searchResult (0x2), searchVM (0x8) and invalidateAll
        // (0x10), but not vm (0x4). For example, setVm alone gives 0x4 & 0x1b = 0 and skips all of
        // this work.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (searchResult != null) {
                // read searchResult.authors
                authors = searchResult.getAuthors();
                // read searchResult.description
                description = searchResult.getDescription();
                // read searchResult.title
                title = searchResult.getTitle();
            }
            if (searchVM != null) {
                // read searchVM.searchQueryResult
                searchVMSearchQueryResult = searchVM.getSearchQueryResult();
            }
            // Slot 0 is re-registered on every pass, so a replaced searchVM moves observation to
            // its new LiveData. Passing null here drops the old registration.
            updateLiveDataRegistration(0, searchVMSearchQueryResult);


            // read searchVM.searchQueryResult.getValue()
            searchQueryResult = searchVMSearchQueryResult != null ? searchVMSearchQueryResult.getValue() : null;

            // 0x12 is searchResult or invalidateAll. A query change alone gives 0x1 & 0x12 = 0, so
            // the text reloads but the cover and transition name do not.
            if ((dirtyFlags & 0x12L) != 0) {
                if(searchResult != null) {
                    // read searchResult.objectId
                    searchresultObjectId = searchResult.getObjectId();
                    // read searchResult.coverUrl
                    coverUrl = searchResult.getCoverUrl();
                }


                // read String.valueOf(searchresult.objectId)
                valueOfSearchresultObjectId = java.lang.String.valueOf(searchresultObjectId);

                // read bookCover.getResources().getString(R.string.audiobook_search_audiobook_transition_name, valueOfSearchresultObjectId)
                bookCoverTransitionName = bookCover.getResources().getString(R.string.audiobook_search_audiobook_transition_name, valueOfSearchresultObjectId);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.bookAuthors, authors, searchQueryResult);
            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.bookDescription, description, searchQueryResult);
            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.bookTitle, title, searchQueryResult);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // setTransitionName exists only from API 21, so older builds skip it but still load
            // the image.
            if (getBuildSdkInt() >= 21) {
                this.bookCover.setTransitionName(bookCoverTransitionName);
            }
            // A null coverUrl still reaches loadImage, together with the ic_books drawable.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.bookCover, coverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookCover.getContext(), R.drawable.ic_books), false, true);
        }
        // The listener is attached only on a pass that carries the invalidateAll bit, since
        // mCallback12 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int _internalCallbackSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchResult
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        // vm
        audio.anyplay.features.search.SearchResultViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm the click does nothing, while a null searchResult is still passed to
        // openBook.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openBook(callbackArg_0, searchResult);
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
