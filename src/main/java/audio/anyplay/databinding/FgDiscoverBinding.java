/*
 * Declares typed handles for the three views of fg_discover and the static factories that create a
 * binding for that layout. Each inflate or bind overload that takes no component forwards to the
 * matching overload with DataBindingUtil's default component. That overload then hands
 * R.layout.fg_discover to ViewDataBinding, which returns the implementing subclass. The three view
 * fields are final and are set once, in the constructor the subclass calls.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

/**
 * Binding for fg_discover: the search field, the tabs and the pages of the discover screen,
 * with no bindable variable.
 */
public abstract class FgDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 discoverPages;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView discoverSearch;

  @NonNull
  public final audio.anyplay.features.shared.CustomTabLayout discoverTabs;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The implementation
   * passes 0 because nothing in this layout is observed.
   */
  protected FgDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 discoverPages,
      com.google.android.material.textview.MaterialTextView discoverSearch,
      audio.anyplay.features.shared.CustomTabLayout discoverTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverPages = discoverPages;
    this.discoverSearch = discoverSearch;
    this.discoverTabs = discoverTabs;
  }

  @NonNull
  public static FgDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgDiscoverBinding>inflateInternal(inflater, R.layout.fg_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FgDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FgDiscoverBinding>inflateInternal(inflater, R.layout.fg_discover, null, false, component);
  }

  public static FgDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fg_discover layout, because the binding is
    // looked up by that layout id.
    return (FgDiscoverBinding)bind(component, view, R.layout.fg_discover);
  }
}
