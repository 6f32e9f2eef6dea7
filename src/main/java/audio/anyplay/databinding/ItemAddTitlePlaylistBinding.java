/*
 * Declares the binding for the item_add_title_playlist row, with two AppCompatTextView handles and
 * three bindable slots: an audiobook id, a Playlist and an AddTitleToPlaylistViewModel. The
 * concrete subclass implements the three setters, while the getters here return the last stored
 * values. Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_add_title_playlist. Each uses DataBindingUtil's default component unless one is
 * passed.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.playlists.Playlist;
import audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel;

public abstract class ItemAddTitlePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAddTitlePlaylistBookCount;

  @NonNull
  public final AppCompatTextView itemAddTitlePlaylistName;

  /**
   * mAudioBookId is a boxed Integer, so null means no id has been set, as distinct from an id of
   * 0.
   */
  @Bindable
  protected Integer mAudioBookId;

  /**
   * mPlaylist and mVm start null, and the getters return them as stored, so callers must handle
   * null.
   */
  @Bindable
  protected Playlist mPlaylist;

  @Bindable
  protected AddTitleToPlaylistViewModel mVm;

  protected ItemAddTitlePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemAddTitlePlaylistBookCount, AppCompatTextView itemAddTitlePlaylistName) {
    // _localFieldCount is the number of observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddTitlePlaylistBookCount = itemAddTitlePlaylistBookCount;
    this.itemAddTitlePlaylistName = itemAddTitlePlaylistName;
  }

  public abstract void setAudioBookId(@Nullable Integer audioBookId);

  @Nullable
  public Integer getAudioBookId() {
    return mAudioBookId;
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  public abstract void setVm(@Nullable AddTitleToPlaylistViewModel vm);

  @Nullable
  public AddTitleToPlaylistViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddTitlePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddTitlePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits rows that a list
    // adds itself.
    return ViewDataBinding.<ItemAddTitlePlaylistBinding>inflateInternal(inflater, R.layout.item_add_title_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTitlePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddTitlePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemAddTitlePlaylistBinding>inflateInternal(inflater, R.layout.item_add_title_playlist, null, false, component);
  }

  @NonNull
  public static ItemAddTitlePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddTitlePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_add_title_playlist, and the layout id
    // lets the base class pick the matching binding.
    return (ItemAddTitlePlaylistBinding)bind(component, view, R.layout.item_add_title_playlist);
  }
}
