/*
 * Gives typed access to the view_player_mini layout. It exposes eight views and a bindable
 * PlayerViewModel that the concrete subclass sets through setVm. getVm reads mVm directly and
 * returns null until a model is assigned. Inflate and bind factories match those of the other
 * binding classes. Overloads without a component use the default one.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.player.PlayerViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewPlayerMiniBinding extends ViewDataBinding {
  /**
   * A MaterialTextView with id miniPlayerBuffering, separate from the loading bar below.
   */
  @NonNull
  public final MaterialTextView miniPlayerBuffering;

  /**
   * A ConstraintLayout held under the id miniPlayerExpand.
   */
  @NonNull
  public final ConstraintLayout miniPlayerExpand;

  /**
   * A ContentLoadingProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar miniPlayerLoading;

  @NonNull
  public final MaterialTextView miniPlayerMediaAuthor;

  @NonNull
  public final MaterialTextView miniPlayerMediaTitle;

  @NonNull
  public final FloatingActionButton miniPlayerPausePlay;

  @NonNull
  public final ShapeableImageView miniPlayerPoster;

  /**
   * A seek bar with id miniPlayerProgress.
   */
  @NonNull
  public final AppCompatSeekBar miniPlayerProgress;

  @Bindable
  protected PlayerViewModel mVm;

  /**
   * Receives each view already cast. Every reference is final after this assignment.
   */
  protected ViewPlayerMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView miniPlayerBuffering, ConstraintLayout miniPlayerExpand,
      ContentLoadingProgressBar miniPlayerLoading, MaterialTextView miniPlayerMediaAuthor,
      MaterialTextView miniPlayerMediaTitle, FloatingActionButton miniPlayerPausePlay,
      ShapeableImageView miniPlayerPoster, AppCompatSeekBar miniPlayerProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniPlayerBuffering = miniPlayerBuffering;
    this.miniPlayerExpand = miniPlayerExpand;
    this.miniPlayerLoading = miniPlayerLoading;
    this.miniPlayerMediaAuthor = miniPlayerMediaAuthor;
    this.miniPlayerMediaTitle = miniPlayerMediaTitle;
    this.miniPlayerPausePlay = miniPlayerPausePlay;
    this.miniPlayerPoster = miniPlayerPoster;
    this.miniPlayerProgress = miniPlayerProgress;
  }

  /**
   * Implementations must write mVm, or getVm will not return the model that was passed in.
   */
  public abstract void setVm(@Nullable PlayerViewModel vm);

  @Nullable
  public PlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_player_mini and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewPlayerMiniBinding>inflateInternal(inflater, R.layout.view_player_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ViewPlayerMiniBinding>inflateInternal(inflater, R.layout.view_player_mini, null, false, component);
  }

  public static ViewPlayerMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from view_player_mini, so the cast to this type matches.
    return (ViewPlayerMiniBinding)bind(component, view, R.layout.view_player_mini);
  }
}
