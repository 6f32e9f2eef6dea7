/*
 * Declares the binding type for the fg_search layout: it exposes the app bar, toolbar, search text
 * field, clear icon, tab layout and ViewPager2 as non-null fields, and holds a SearchViewModel
 * variable that subclasses bind through setVm. The constructor takes those views, already found by
 * the subclass, and stores them. Static inflate and bind methods create or attach a binding for
 * fg_search through DataBindingUtil's default component; the component-taking overloads are
 * deprecated in favour of the shorter ones.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.features.search.SearchViewModel;

public abstract class FgSearchBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it is valid for the binding's
     * whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearSearch;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText search;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout searchAppbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 searchPages;
    @NonNull
    public final audio.anyplay.features.shared.CustomTabLayout searchTabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar searchToolbar;
    /**
     * Observable model variable; it is null until setVm is called.
     */
    @Bindable
    protected SearchViewModel mVm;

    protected FgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView clearSearch
        , com.google.android.material.textfield.TextInputEditText search
        , com.google.android.material.appbar.AppBarLayout searchAppbar
        , androidx.viewpager2.widget.ViewPager2 searchPages
        , audio.anyplay.features.shared.CustomTabLayout searchTabs
        , androidx.appcompat.widget.Toolbar searchToolbar
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearch = clearSearch;
        this.search = search;
        this.searchAppbar = searchAppbar;
        this.searchPages = searchPages;
        this.searchTabs = searchTabs;
        this.searchToolbar = searchToolbar;
    }
    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the model and decides which views to rebind.
     */
    public abstract void setVm(@Nullable SearchViewModel vm);

    @NonNull
    public static FgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgSearchBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_search, root, attachToRoot, component);
    }
    @NonNull
    public static FgSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgSearchBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_search, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fg_search rather than inflating a new one.
     */
    public static FgSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FgSearchBinding)bind(component, view, audio.anyplay.R.layout.fg_search);
    }
}
