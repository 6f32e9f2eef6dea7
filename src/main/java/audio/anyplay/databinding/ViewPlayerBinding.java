/*
 * Gives typed access to the view_player layout. It exposes seventeen views plus a bindable
 * PlayerViewModel. The concrete subclass provides the views and implements setVm. getVm returns
 * the stored mVm, which stays null until a subclass assigns it. Static factories inflate the
 * layout or bind an existing view, using the default component unless a caller passes one.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.player.PlayerViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewPlayerBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout with id fullPlayer. Like every view field here it is final and annotated
   * non-null.
   */
  @NonNull
  public final ConstraintLayout fullPlayer;

  @NonNull
  public final FloatingActionButton playerChapters;

  /**
   * Declared as a plain TextView, while the other text fields use MaterialTextView.
   */
  @NonNull
  public final TextView playerError;

  @NonNull
  public final FloatingActionButton playerForward;

  @NonNull
  public final MaterialTextView playerMediaAuthor;

  @NonNull
  public final MaterialTextView playerMediaCurrentTime;

  /**
   * The seek bar with id playerMediaProgress.
   */
  @NonNull
  public final AppCompatSeekBar playerMediaProgress;

  @NonNull
  public final MaterialTextView playerMediaRemainingTime;

  @NonNull
  public final MaterialTextView playerMediaTitle;

  @NonNull
  public final MaterialTextView playerMediaTrack;

  @NonNull
  public final FloatingActionButton playerPausePlay;

  /**
   * A LinearProgressIndicator, separate from the playerPausePlay button.
   */
  @NonNull
  public final LinearProgressIndicator playerPausePlayLoading;

  @NonNull
  public final ShapeableImageView playerPoster;

  @NonNull
  public final FloatingActionButton playerRewind;

  @NonNull
  public final FloatingActionButton playerSleep;

  @NonNull
  public final FloatingActionButton playerSpeed;

  @NonNull
  public final MaterialToolbar playerToolbar;

  @Bindable
  protected PlayerViewModel mVm;

  /**
   * Every view is passed in already found and cast, and each one is assigned exactly once.
   */
  protected ViewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fullPlayer, FloatingActionButton playerChapters, TextView playerError,
      FloatingActionButton playerForward, MaterialTextView playerMediaAuthor,
      MaterialTextView playerMediaCurrentTime, AppCompatSeekBar playerMediaProgress,
      MaterialTextView playerMediaRemainingTime, MaterialTextView playerMediaTitle,
      MaterialTextView playerMediaTrack, FloatingActionButton playerPausePlay,
      LinearProgressIndicator playerPausePlayLoading, ShapeableImageView playerPoster,
      FloatingActionButton playerRewind, FloatingActionButton playerSleep,
      FloatingActionButton playerSpeed, MaterialToolbar playerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPlayer = fullPlayer;
    this.playerChapters = playerChapters;
    this.playerError = playerError;
    this.playerForward = playerForward;
    this.playerMediaAuthor = playerMediaAuthor;
    this.playerMediaCurrentTime = playerMediaCurrentTime;
    this.playerMediaProgress = playerMediaProgress;
    this.playerMediaRemainingTime = playerMediaRemainingTime;
    this.playerMediaTitle = playerMediaTitle;
    this.playerMediaTrack = playerMediaTrack;
    this.playerPausePlay = playerPausePlay;
    this.playerPausePlayLoading = playerPausePlayLoading;
    this.playerPoster = playerPoster;
    this.playerRewind = playerRewind;
    this.playerSleep = playerSleep;
    this.playerSpeed = playerSpeed;
    this.playerToolbar = playerToolbar;
  }

  /**
   * getVm only reads mVm, so an implementation must assign mVm for getVm to return the new model.
   */
  public abstract void setVm(@Nullable PlayerViewModel vm);

  @Nullable
  public PlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_player into root. It attaches there only if attachToRoot is true.
    return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, null, false, component);
  }

  public static ViewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for view_player. The view must have been inflated from that
    // layout.
    return (ViewPlayerBinding)bind(component, view, R.layout.view_player);
  }
}
