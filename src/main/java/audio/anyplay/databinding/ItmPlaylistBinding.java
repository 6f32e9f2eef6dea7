/*
 * Abstract binding for the itm_playlist layout, holding a RecyclerView for a playlist's
 * audiobooks, a title text, and two bindable variables, a MyPlaylistsViewModel and a Playlist. The
 * static inflate and bind methods create an instance for R.layout.itm_playlist through
 * ViewDataBinding, and a subclass implements the setters. Callers inflate or bind first, then set
 * the variables.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.domain.playlists.Playlist;
import audio.anyplay.features.my.playlists.MyPlaylistsViewModel;

public abstract class ItmPlaylistBinding extends ViewDataBinding {
  /**
   * The nested list; this class fills neither its adapter nor its items.
   */
  @NonNull
  public final RecyclerView playlistAudiobooks;

  /**
   * Text view for the playlist's title.
   */
  @NonNull
  public final TextView playlistTitle;

  @Bindable
  protected MyPlaylistsViewModel mVm;

  /**
   * The playlist this row shows, written only through setPlaylist.
   */
  @Bindable
  protected Playlist mPlaylist;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots that subclass tracks.
   */
  protected ItmPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playlistAudiobooks, TextView playlistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistAudiobooks = playlistAudiobooks;
    this.playlistTitle = playlistTitle;
  }

  /**
   * Abstract; the subclass decides how storing the model updates the views.
   */
  public abstract void setVm(@Nullable MyPlaylistsViewModel vm);

  @Nullable
  public MyPlaylistsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the subclass decides how the playlist reaches the title and list.
   */
  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItmPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_playlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItmPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.itm_playlist under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItmPlaylistBinding>inflateInternal(inflater, R.layout.itm_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItmPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_playlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItmPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row gets no layout params from a parent container.
    return ViewDataBinding.<ItmPlaylistBinding>inflateInternal(inflater, R.layout.itm_playlist, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of the itm_playlist layout.
   */
  public static ItmPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItmPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the fixed layout id, which is why the cast matches.
    return (ItmPlaylistBinding)bind(component, view, R.layout.itm_playlist);
  }
}
