/*
 * Declares the typed holder for the playlist group detail layout: seven final view references, one
 * nullable view-model variable, and static factories that build it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the fg_playlist_group_detail resource. The
 * overloads without a component pass DataBindingUtil's default one.
 * FgPlaylistGroupDetailBindingImpl supplies setVm and refreshes the views, while getVm returns
 * whatever was last stored in mVm.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root CoordinatorLayout has no field here; FgPlaylistGroupDetailBindingImpl keeps it
 * privately as rootView.
 */
public abstract class FgPlaylistGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingPlaylistToolbar;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final ImageView playlistCover;

  @NonNull
  public final MaterialTextView playlistGroupDescription;

  @NonNull
  public final RecyclerView playlistGroupPlaylists;

  @NonNull
  public final Toolbar playlistToolbar;

  @NonNull
  public final AppBarLayout playlistsGroupAppBar;

  @Bindable
  protected PlaylistsGroupDetailViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass may register, three in
   * FgPlaylistGroupDetailBindingImpl; every view argument must be present in the inflated tree.
   */
  protected FgPlaylistGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingPlaylistToolbar, View dummyLoading,
      ImageView playlistCover, MaterialTextView playlistGroupDescription,
      RecyclerView playlistGroupPlaylists, Toolbar playlistToolbar,
      AppBarLayout playlistsGroupAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingPlaylistToolbar = collapsingPlaylistToolbar;
    this.dummyLoading = dummyLoading;
    this.playlistCover = playlistCover;
    this.playlistGroupDescription = playlistGroupDescription;
    this.playlistGroupPlaylists = playlistGroupPlaylists;
    this.playlistToolbar = playlistToolbar;
    this.playlistsGroupAppBar = playlistsGroupAppBar;
  }

  /**
   * FgPlaylistGroupDetailBindingImpl stores the value, dirties every binding and requests a
   * rebind; null makes the next pass bind null values.
   */
  public abstract void setVm(@Nullable PlaylistsGroupDetailViewModel vm);

  @Nullable
  public PlaylistsGroupDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgPlaylistGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPlaylistGroupDetailBinding>inflateInternal(inflater, R.layout.fg_playlist_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgPlaylistGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view stays detached with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FgPlaylistGroupDetailBinding>inflateInternal(inflater, R.layout.fg_playlist_group_detail, null, false, component);
  }

  @NonNull
  public static FgPlaylistGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlaylistGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fg_playlist_group_detail, otherwise
    // the cast fails.
    return (FgPlaylistGroupDetailBinding)bind(component, view, R.layout.fg_playlist_group_detail);
  }
}
