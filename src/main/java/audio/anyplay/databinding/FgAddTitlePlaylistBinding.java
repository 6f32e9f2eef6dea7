/*
 * Declares the view holder for fg_add_title_playlist: final references to the add button and its
 * label, the drag header, a loading view and the playlists RecyclerView, plus one bindable
 * AddTitleToPlaylistViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fg_add_title_playlist. The constructor only stores the views, and the
 * subclass lets the view model drive them through setAddTitleToPlaylistVM.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgAddTitlePlaylistBinding extends ViewDataBinding {
  /**
   * Stays null until the setter runs; FgAddTitlePlaylistBindingImpl reads it during rebinds and
   * clicks and checks it for null before each use.
   */
  @Bindable
  protected AddTitleToPlaylistViewModel mAddTitleToPlaylistVM;

  public final MaterialButton addTitleToPlaylist;

  public final MaterialTextView addTitleToPlaylistLabel;

  public final ImageView dragHeader;

  public final View dummyLoading;

  public final RecyclerView playlistsToAddTitle;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * FgAddTitlePlaylistBindingImpl passes 1, for the isLoading LiveData.
   */
  protected FgAddTitlePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addTitleToPlaylist, MaterialTextView addTitleToPlaylistLabel,
      ImageView dragHeader, View dummyLoading, RecyclerView playlistsToAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTitleToPlaylist = addTitleToPlaylist;
    this.addTitleToPlaylistLabel = addTitleToPlaylistLabel;
    this.dragHeader = dragHeader;
    this.dummyLoading = dummyLoading;
    this.playlistsToAddTitle = playlistsToAddTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so loading visibility is
   * recomputed from the new model.
   */
  public abstract void setAddTitleToPlaylistVM(AddTitleToPlaylistViewModel addTitleToPlaylistVM);

  public AddTitleToPlaylistViewModel getAddTitleToPlaylistVM() {
    return mAddTitleToPlaylistVM;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root.
   */
  public static FgAddTitlePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAddTitlePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FgAddTitlePlaylistBinding>inflateInternal(inflater, R.layout.fg_add_title_playlist, root, attachToRoot, component);
  }

  public static FgAddTitlePlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAddTitlePlaylistBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FgAddTitlePlaylistBinding>inflateInternal(inflater, R.layout.fg_add_title_playlist, null, false, component);
  }

  /**
   * The cast only holds if view was inflated from fg_add_title_playlist.
   */
  public static FgAddTitlePlaylistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAddTitlePlaylistBinding bind(View view, Object component) {
    return (FgAddTitlePlaylistBinding)bind(component, view, R.layout.fg_add_title_playlist);
  }
}
