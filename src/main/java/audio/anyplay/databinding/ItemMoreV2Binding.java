/*
 * Declares the typed binding for item_more_v2, whose root view is a card and which holds one
 * bindable Playlist. The static factories pass R.layout.item_more_v2 to ViewDataBinding.
 * ViewDataBinding returns the concrete subclass that fills moreLayout and implements setPlaylist.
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
import audio.anyplay.domain.playlists.Playlist;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the concrete subclass can provide setPlaylist and the binding pass.
 */
public abstract class ItemMoreV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * The card view, assigned once in the constructor.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView moreLayout;

  /**
   * Bindable so its property id can be used with notifyPropertyChanged; it may be null.
   */
  @Bindable
  protected Playlist mPlaylist;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemMoreV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView moreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
  }

  /**
   * The implementation decides whether setting this schedules a rebind.
   */
  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  @NonNull
  public static ItemMoreV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Inflates item_more_v2 under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMoreV2Binding>inflateInternal(inflater, R.layout.item_more_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMoreV2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates without a parent, so the card is not attached.
    return ViewDataBinding.<ItemMoreV2Binding>inflateInternal(inflater, R.layout.item_more_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMoreV2Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreV2Binding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Requires a view inflated from item_more_v2, since the layout id selects the binding class.
    return (ItemMoreV2Binding)bind(bindingComponent, view, R.layout.item_more_v2);
  }
}
