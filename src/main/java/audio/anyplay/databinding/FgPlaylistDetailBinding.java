/*
 * Declares the typed holder for the playlist detail layout: eight final view references, one
 * nullable view-model variable, and static factories that build it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the fg_playlist_detail resource. The overloads
 * without a component pass DataBindingUtil's default one. FgPlaylistDetailBindingImpl supplies
 * setVm and the refresh logic, while getVm returns whatever was last stored in mVm.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.anyplay.R;
import audio.anyplay.features.playlist.PlaylistDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so the view wiring lives here while binding logic lives in FgPlaylistDetailBindingImpl;
 * callers obtain instances only through the static factories.
 */
public abstract class FgPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout collapsingPlaylistAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingPlaylistToolbar;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final RecyclerView playlistAudioBooks;

  @NonNull
  public final SwipeRefreshLayout playlistAudioBooksSwipeRefresh;

  @NonNull
  public final ImageView playlistCover;

  @NonNull
  public final CoordinatorLayout playlistDetailCoordinator;

  @NonNull
  public final Toolbar playlistToolbar;

  @Bindable
  protected PlaylistDetailViewModel mVm;

  protected FgPlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout collapsingPlaylistAppBar, CollapsingToolbarLayout collapsingPlaylistToolbar,
      View dummyLoading, RecyclerView playlistAudioBooks,
      SwipeRefreshLayout playlistAudioBooksSwipeRefresh, ImageView playlistCover,
      CoordinatorLayout playlistDetailCoordinator, Toolbar playlistToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingPlaylistAppBar = collapsingPlaylistAppBar;
    this.collapsingPlaylistToolbar = collapsingPlaylistToolbar;
    this.dummyLoading = dummyLoading;
    this.playlistAudioBooks = playlistAudioBooks;
    this.playlistAudioBooksSwipeRefresh = playlistAudioBooksSwipeRefresh;
    this.playlistCover = playlistCover;
    this.playlistDetailCoordinator = playlistDetailCoordinator;
    this.playlistToolbar = playlistToolbar;
  }

  /**
   * FgPlaylistDetailBindingImpl stores the value, dirties every binding and requests a rebind;
   * null is accepted and the next pass binds null values to the views.
   */
  public abstract void setVm(@Nullable PlaylistDetailViewModel vm);

  @Nullable
  public PlaylistDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPlaylistDetailBinding>inflateInternal(inflater, R.layout.fg_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<FgPlaylistDetailBinding>inflateInternal(inflater, R.layout.fg_playlist_detail, null, false, component);
  }

  @NonNull
  public static FgPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fg_playlist_detail, otherwise the
    // cast to this type fails.
    return (FgPlaylistDetailBinding)bind(component, view, R.layout.fg_playlist_detail);
  }
}
