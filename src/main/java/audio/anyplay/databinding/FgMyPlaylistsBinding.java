/*
 * Declares the view handles for the playlists layout and a bindable MyPlaylistsViewModel
 * reference: a swipe-refresh container, its recycler list and the root constraint layout. It also
 * offers static inflate and bind entry points. Each entry point resolves to inflateInternal or
 * bind with fg_my_playlists, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.anyplay.R;
import audio.anyplay.features.my.playlists.MyPlaylistsViewModel;

public abstract class FgMyPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmnRecyclerView;

  @NonNull
  public final SwipeRefreshLayout cmnSwipeRefresh;

  @NonNull
  public final ConstraintLayout myPlaylistsContent;

  @Bindable
  protected MyPlaylistsViewModel mVm;

  /**
   * _localFieldCount is passed up unchanged; it fixes how many observable fields a subclass may
   * register.
   */
  protected FgMyPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cmnRecyclerView, SwipeRefreshLayout cmnSwipeRefresh,
      ConstraintLayout myPlaylistsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnRecyclerView = cmnRecyclerView;
    this.cmnSwipeRefresh = cmnSwipeRefresh;
    this.myPlaylistsContent = myPlaylistsContent;
  }

  /**
   * Subclasses decide whether storing the model triggers a rebind; getVm only returns what was
   * last stored in mVm, or null before that.
   */
  public abstract void setVm(@Nullable MyPlaylistsViewModel vm);

  @Nullable
  public MyPlaylistsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgMyPlaylistsBinding>inflateInternal(inflater, R.layout.fg_my_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FgMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FgMyPlaylistsBinding>inflateInternal(inflater, R.layout.fg_my_playlists, null, false, component);
  }

  @NonNull
  public static FgMyPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view coming from fg_my_playlists.
    return (FgMyPlaylistsBinding)bind(component, view, R.layout.fg_my_playlists);
  }
}
