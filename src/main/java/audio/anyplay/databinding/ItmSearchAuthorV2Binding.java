/*
 * Declares the view holder for an author search row. It exposes public references to the cover,
 * arrow, name and description views, plus three bindable variables (result view model, search view
 * model and Search item) whose setters a subclass supplies. The static inflate and bind methods
 * all resolve to layout itm_search_author_v2, either inflating it or wrapping an existing view,
 * and return the binding typed as this class.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.search.Search;
import audio.anyplay.features.search.SearchResultViewModel;
import audio.anyplay.features.search.SearchViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItmSearchAuthorV2Binding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView arrowRight;
    @NonNull
    public final ShapeableImageView authorCover;
    @NonNull
    public final AppCompatTextView authorDescription;
    @NonNull
    public final AppCompatTextView authorName;
    /**
     * These fields are written by the subclass setters and read back by the getters, which do no
     * other work.
     */
    @Bindable
    protected SearchResultViewModel mVm;
    @Bindable
    protected SearchViewModel mSearchVM;
    @Bindable
    protected Search mSearchResult;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItmSearchAuthorV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView arrowRight, ShapeableImageView authorCover,
        AppCompatTextView authorDescription, AppCompatTextView authorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.authorCover = authorCover;
        this.authorDescription = authorDescription;
        this.authorName = authorName;
    }
    public abstract void setVm(@Nullable SearchResultViewModel vm);
    @Nullable
    public SearchResultViewModel getVm() {
        return mVm;
    }
    public abstract void setSearchVM(@Nullable SearchViewModel searchVM);
    @Nullable
    public SearchViewModel getSearchVM() {
        return mSearchVM;
    }
    public abstract void setSearchResult(@Nullable Search searchResult);
    @Nullable
    public Search getSearchResult() {
        return mSearchResult;
    }
    @NonNull
    public static ItmSearchAuthorV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every
        // inflation ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchAuthorV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItmSearchAuthorV2Binding>inflateInternal(inflater, R.layout.itm_search_author_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ItmSearchAuthorV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchAuthorV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the layout is inflated unattached, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItmSearchAuthorV2Binding>inflateInternal(inflater, R.layout.itm_search_author_v2, null, false, component);
    }
    public static ItmSearchAuthorV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItmSearchAuthorV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from itm_search_author_v2 rather than inflating a new one.
        return (ItmSearchAuthorV2Binding)bind(component, view, R.layout.itm_search_author_v2);
    }
}
