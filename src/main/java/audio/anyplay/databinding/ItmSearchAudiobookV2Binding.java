/*
 * Declares the binding for the itm_search_audiobook_v2 layout: five view references (cover image,
 * title, authors, description and a right-arrow image) and three bindable variables, a
 * search-result view model, a search view model and the Search item itself. The setters are
 * abstract, so a concrete subclass decides how new values reach the views; each getter returns the
 * last value stored in its protected field. The inflate and bind overloads resolve this layout's
 * resource id through the library and cast to this type, using DataBindingUtil's default component
 * when none is passed.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.search.Search;
import audio.anyplay.features.search.SearchResultViewModel;
import audio.anyplay.features.search.SearchViewModel;

public abstract class ItmSearchAudiobookV2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView arrowRight;
    @NonNull
    public final android.widget.TextView bookAuthors;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bookCover;
    @NonNull
    public final android.widget.TextView bookDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookTitle;
    /**
     * The three variables are set independently, so one being present says nothing about the
     * others, and each getter may return null.
     */
    @Bindable
    protected SearchResultViewModel mVm;
    @Bindable
    protected SearchViewModel mSearchVM;
    @Bindable
    protected Search mSearchResult;

    protected ItmSearchAudiobookV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView arrowRight
        , android.widget.TextView bookAuthors
        , com.google.android.material.imageview.ShapeableImageView bookCover
        , android.widget.TextView bookDescription
        , androidx.appcompat.widget.AppCompatTextView bookTitle
    ) {
        // The base class gets the observable field count, and each view is assigned once, so it
        // stays bound to the tree it was inflated with.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.bookAuthors = bookAuthors;
        this.bookCover = bookCover;
        this.bookDescription = bookDescription;
        this.bookTitle = bookTitle;
    }
    public abstract void setVm(@Nullable SearchResultViewModel Vm);
    @Nullable
    public SearchResultViewModel getVm() {
        return mVm;
    }
    public abstract void setSearchVM(@Nullable SearchViewModel SearchVM);
    @Nullable
    public SearchViewModel getSearchVM() {
        return mSearchVM;
    }
    public abstract void setSearchResult(@Nullable Search SearchResult);
    @Nullable
    public Search getSearchResult() {
        return mSearchResult;
    }

    @NonNull
    public static ItmSearchAudiobookV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchAudiobookV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned detached, and root is used only for layout
        // parameters.
        return ((ItmSearchAudiobookV2Binding)androidx.databinding.ViewDataBinding.<ItmSearchAudiobookV2Binding>inflateInternal(inflater, R.layout.itm_search_audiobook_v2, root, attachToRoot, component));
    }
    @NonNull
    public static ItmSearchAudiobookV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchAudiobookV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout parameters are applied to the root.
        return ((ItmSearchAudiobookV2Binding)androidx.databinding.ViewDataBinding.<ItmSearchAudiobookV2Binding>inflateInternal(inflater, R.layout.itm_search_audiobook_v2, null, false, component));
    }
    @NonNull
    public static ItmSearchAudiobookV2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchAudiobookV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated itm_search_audiobook_v2 layout.
        return (ItmSearchAudiobookV2Binding)bind(component, view, R.layout.itm_search_audiobook_v2);
    }
}
