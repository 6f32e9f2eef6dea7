/*
 * Declares the binding type for the search-results layout: one RecyclerView plus a bindable
 * SearchResultViewModel slot. The vm is read through getVm and written through the abstract setVm
 * that the concrete subclass supplies. The static inflate and bind variants all resolve to
 * ViewDataBinding with R.layout.fg_search_view_v2.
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
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.search.SearchResultViewModel;

public abstract class FgSearchViewV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmnRecyclerView;

  /**
   * Holds the vm last passed to setVm; it is null until one is set.
   */
  @Bindable
  protected SearchResultViewModel mVm;

  protected FgSearchViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cmnRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnRecyclerView = cmnRecyclerView;
  }

  /**
   * Subclasses decide whether setting the vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable SearchResultViewModel vm);

  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgSearchViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSearchViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding produced is tied to R.layout.fg_search_view_v2, so inflating with any other
    // layout would not yield this type.
    return ViewDataBinding.<FgSearchViewV2Binding>inflateInternal(inflater, R.layout.fg_search_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FgSearchViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSearchViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<FgSearchViewV2Binding>inflateInternal(inflater, R.layout.fg_search_view_v2, null, false, component);
  }

  public static FgSearchViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSearchViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FgSearchViewV2Binding)bind(component, view, R.layout.fg_search_view_v2);
  }
}
