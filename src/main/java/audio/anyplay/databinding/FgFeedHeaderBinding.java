/*
 * Declares the typed handles for fg_feed_header's tab strip and its ViewPager pages, together with
 * static factories for the layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fg_feed_header, using DataBindingUtil's default component when the caller passes none.
 * The two view fields are final and are set only by the constructor the implementation calls.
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
 * Binding for fg_feed_header: the section tabs and their pages, with no bindable variable.
 */
public abstract class FgFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager headerPages;

  @NonNull
  public final audio.anyplay.features.shared.CustomTabLayout headerTabs;

  /**
   * The implementation passes 0 as _localFieldCount, because this layout watches no observable
   * field.
   */
  protected FgFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager headerPages,
      audio.anyplay.features.shared.CustomTabLayout headerTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPages = headerPages;
    this.headerTabs = headerTabs;
  }

  @NonNull
  public static FgFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgFeedHeaderBinding>inflateInternal(inflater, R.layout.fg_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static FgFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so getRoot() must be added to a view tree by the caller.
    return ViewDataBinding.<FgFeedHeaderBinding>inflateInternal(inflater, R.layout.fg_feed_header, null, false, component);
  }

  public static FgFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fg_feed_header layout.
    return (FgFeedHeaderBinding)bind(component, view, R.layout.fg_feed_header);
  }
}
