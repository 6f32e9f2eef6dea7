/*
 * Holds the search footer row. It has public references to its image, inner layout and title, plus
 * one bindable search view model. A subclass implements setVm, and the static inflate and bind
 * methods inflate layout itm_search_footer or wrap an existing view from it, returning the binding
 * as this type.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.search.SearchViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItmSearchFooterBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView footerImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView footerTitle;
    /**
     * Written by the subclass setVm and returned unchanged by getVm.
     */
    @Bindable
    protected SearchViewModel mVm;
    /**
     * The three views arrive already located and cast by the subclass, and _localFieldCount passes
     * straight to the base class.
     */
    protected ItmSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView footerImage, ConstraintLayout footerLayout,
        AppCompatTextView footerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerImage = footerImage;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
    }
    public abstract void setVm(@Nullable SearchViewModel vm);
    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItmSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so every overload ends in inflateInternal with the
        // itm_search_footer layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItmSearchFooterBinding>inflateInternal(inflater, R.layout.itm_search_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItmSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ItmSearchFooterBinding>inflateInternal(inflater, R.layout.itm_search_footer, null, false, component);
    }
    public static ItmSearchFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItmSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from itm_search_footer rather than inflating a new one.
        return (ItmSearchFooterBinding)bind(component, view, R.layout.itm_search_footer);
    }
}
