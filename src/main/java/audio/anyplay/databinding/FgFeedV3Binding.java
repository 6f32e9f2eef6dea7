/*
 * Declares the typed handles for fg_feed_v3, the feed list and the swipe-refresh container around
 * it, plus the vm variable and static factories. Each factory forwards to ViewDataBinding with
 * R.layout.fg_feed_v3, using DataBindingUtil's default component when the caller passes none. The
 * vm value is kept in the protected mVm field, which only the subclass's setVm writes and getVm
 * returns.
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

import audio.anyplay.R;

/**
 * Binding for fg_feed_v3: the feed list inside its swipe-refresh container, with the vm
 * variable.
 */
public abstract class FgFeedV3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout feedSwipeRefresh;

  @Bindable
  protected audio.anyplay.features.browse.feed.FeedViewModel mVm;

  /**
   * feedSwipeRefresh is the root of the layout in the implementation, so it fills the root slot
   * rather than an id slot.
   */
  protected FgFeedV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView feedList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout feedSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.feedSwipeRefresh = feedSwipeRefresh;
  }

  /**
   * Abstract so that the generated subclass decides whether a new vm marks the binding dirty.
   */
  public abstract void setVm(@Nullable audio.anyplay.features.browse.feed.FeedViewModel vm);

  @Nullable
  public audio.anyplay.features.browse.feed.FeedViewModel getVm() {
    // Null until setVm is first called.
    return mVm;
  }

  @NonNull
  public static FgFeedV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgFeedV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgFeedV3Binding>inflateInternal(inflater, R.layout.fg_feed_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FgFeedV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgFeedV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FgFeedV3Binding>inflateInternal(inflater, R.layout.fg_feed_v3, null, false, component);
  }

  public static FgFeedV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgFeedV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FgFeedV3Binding)bind(component, view, R.layout.fg_feed_v3);
  }
}
