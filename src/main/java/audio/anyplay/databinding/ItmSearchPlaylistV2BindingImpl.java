/*
 * Binds a playlist search result to its row. The title and description are shown with the current
 * search query highlighted, the authors and cover image come from the Search object, and a click
 * on the row opens the playlist through the result view model. Setters record which input changed
 * as a bit in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those
 * bits and updates only the views whose inputs changed. The query arrives as LiveData registered
 * in local field slot 0, so its changes come back through onFieldChange as bit 0x1.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItmSearchPlaylistV2BindingImpl extends ItmSearchPlaylistV2Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowRight takes slot 5 of the six-slot bindings array; the constructor reads the other
        // slots as root, cover, title, author and description.
        sViewsWithIds.put(R.id.arrowRight, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener for the root layout, built with this binding as its listener and callback id
     * 1, so clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItmSearchPlaylistV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItmSearchPlaylistV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the searchQueryResult LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistAuthor.setTag(null);
        this.playlistCover.setTag(null);
        this.playlistDescription.setTag(null);
        this.playlistTitle.setTag(null);
        setRootTag(root);
        // Created in the constructor so it exists for the first pass, which attaches it under bit
        // 0x10.
        mCallback47 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind; it falls inside both masks 0x1b and 0x12 in
                // executeBindings, so every view update runs and the click listener is attached.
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
        // searchResult
        if (40 == variableId) {
            setSearchResult((audio.anyplay.domain.search.Search) variable);
        }
        // vm
        else if (46 == variableId) {
            setVm((audio.anyplay.features.search.SearchResultViewModel) variable);
        }
        // searchVM
        else if (41 == variableId) {
            setSearchVM((audio.anyplay.features.search.SearchViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchResult(@Nullable audio.anyplay.domain.search.Search SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // Bit 0x2 drives both the authors and cover update (mask 0x12) and the highlighted
            // text update (mask 0x1b).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.search.SearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings, because vm is read only when the
            // row is clicked; the rebind still runs but changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setSearchVM(@Nullable audio.anyplay.features.search.SearchViewModel SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // Bit 0x8 reruns the highlight block, so the query LiveData is fetched from the new
            // searchVM and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the query LiveData registered through updateLiveDataRegistration(0,
                // ...); any other slot falls through to false.
                return onChangeSearchVMSearchQueryResult((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMSearchQueryResult(androidx.lifecycle.LiveData<java.lang.String> SearchVMSearchQueryResult, int fieldId) {
        // 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true lets the base class schedule a rebind that
                    // redoes only the highlighted title and description.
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
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchResultAuthors = null;
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        java.lang.String searchResultCoverUrl = null;
        java.lang.String searchVMSearchQueryResultGetValue = null;
        java.lang.String searchResultDescription = null;
        audio.anyplay.features.search.SearchViewModel searchVM = mSearchVM;
        java.lang.String searchResultTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> searchVMSearchQueryResult = null;

        // Inputs are read only when something in mask 0x1b changed: query value (0x1), result
        // (0x2), searchVM (0x8) or full rebind (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {



                // Authors and cover URL are read only when the result changed or on a full rebind;
                // a query change alone (0x1) leaves them null, which is harmless because the 0x12
                // block that uses them is skipped too.
                if ((dirtyFlags & 0x12L) != 0 && searchResult != null) {
                    // read searchResult.coverUrl
                    searchResultCoverUrl = searchResult.getCoverUrl();
                    // read searchResult.authors
                    searchResultAuthors = searchResult.getAuthors();
                }
                if (searchResult != null) {
                    // read searchResult.title
                    searchResultTitle = searchResult.getTitle();
                    // read searchResult.description
                    searchResultDescription = searchResult.getDescription();
                }


                if (searchVM != null) {
                    // read searchVM.searchQueryResult
                    searchVMSearchQueryResult = searchVM.getSearchQueryResult();
                }
                // Registering on each pass through this block, even with null, replaces whatever
                // LiveData was observed before, so slot 0 follows the current searchVM.
                updateLiveDataRegistration(0, searchVMSearchQueryResult);


                // With no searchVM or no value yet, the query stays null and the text helpers get
                // null as the highlight.
                if (searchVMSearchQueryResult != null) {
                    // read searchVM.searchQueryResult.getValue()
                    searchVMSearchQueryResultGetValue = searchVMSearchQueryResult.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on full rebinds.
            this.mboundView0.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistAuthor, searchResultAuthors);
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.playlistCover, searchResultCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playlistCover.getContext(), R.drawable.ic_books), false, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both texts are set again whenever the query, result, searchVM or a full rebind
            // changes, since the highlight depends on the query as well as the text.
            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.playlistDescription, searchResultDescription, searchVMSearchQueryResultGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.setTextHighlightedHtml(this.playlistTitle, searchResultTitle, searchVMSearchQueryResultGetValue);
        }
    }
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // vm
        audio.anyplay.features.search.SearchResultViewModel vm = mVm;
        // searchResult
        audio.anyplay.domain.search.Search searchResult = mSearchResult;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // searchResult != null
        boolean searchResultJavaLangObjectNull = false;
        // vm != null & searchResult != null
        boolean vmJavaLangObjectNullSearchResultJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        searchResultJavaLangObjectNull = (searchResult) != (null);
        vmJavaLangObjectNullSearchResultJavaLangObjectNull = ((vmJavaLangObjectNull) && (searchResultJavaLangObjectNull));


        // Both vm and searchResult are read from the fields at click time, so a vm set after
        // binding is used without a rebind; if either is null the click is ignored.
        if (vmJavaLangObjectNullSearchResultJavaLangObjectNull) {

            vm.openPlaylist(searchResult.getObjectId(), searchResult.getTitle());
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
