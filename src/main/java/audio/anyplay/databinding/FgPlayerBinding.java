/*
 * Holds the views of the fg_player layout as fields: a root FrameLayout, two nested include
 * bindings, and the playerVm variable that a subclass applies to both includes. Every static
 * factory goes through ViewDataBinding.inflateInternal or bind with R.layout.fg_player. When the
 * caller gives no component, it passes DataBindingUtil's default component.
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
 * Binding for fg_player: the full player and the mini player includes in one container. The
 * playerVm variable is handed to both includes.
 */
public abstract class FgPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout anyplayPlayer;

  @NonNull
  public final ViewPlayerBinding fullPlayer;

  @NonNull
  public final ViewPlayerMiniBinding miniPlayer;

  @Bindable
  protected audio.anyplay.features.player.PlayerViewModel mPlayerVm;

  /**
   * Receives the views already found in the layout. _localFieldCount is how many observed fields
   * the subclass tracks; FgPlayerBindingImpl passes two.
   */
  protected FgPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout anyplayPlayer,
      ViewPlayerBinding fullPlayer,
      ViewPlayerMiniBinding miniPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyplayPlayer = anyplayPlayer;
    this.fullPlayer = fullPlayer;
    this.miniPlayer = miniPlayer;
  }

  /**
   * The implementing class stores the value in mPlayerVm, marks it dirty and schedules a rebind.
   * getPlayerVm only reads that field, so it returns null until this has been called.
   */
  public abstract void setPlayerVm(@Nullable audio.anyplay.features.player.PlayerViewModel playerVm);

  @Nullable
  public audio.anyplay.features.player.PlayerViewModel getPlayerVm() {
    return mPlayerVm;
  }

  @NonNull
  public static FgPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPlayerBinding>inflateInternal(inflater, R.layout.fg_player, root, attachToRoot, component);
  }

  @NonNull
  public static FgPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FgPlayerBinding>inflateInternal(inflater, R.layout.fg_player, null, false, component);
  }

  public static FgPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fg_player layout.
    return (FgPlayerBinding)bind(component, view, R.layout.fg_player);
  }
}
