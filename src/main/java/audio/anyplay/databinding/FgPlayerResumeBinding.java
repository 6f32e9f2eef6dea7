/*
 * Exposes three MaterialTextViews of fg_player_resume together with a bindable vm holding a
 * PlayerViewModel. A subclass implements setVm, and getVm just returns the stored field. The
 * static inflate and bind overloads all resolve to R.layout.fg_player_resume. When the caller
 * gives no component, they use the default component.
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
 * Binding for fg_player_resume: the three choices of where to resume playback, with the vm
 * variable.
 */
public abstract class FgPlayerResumeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView playerResumeChapter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView playerResumeChapterFromRemoteBookmark;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView playerStartOver;

  @Bindable
  protected audio.anyplay.features.player.PlayerViewModel mVm;

  protected FgPlayerResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView playerResumeChapter,
      com.google.android.material.textview.MaterialTextView playerResumeChapterFromRemoteBookmark,
      com.google.android.material.textview.MaterialTextView playerStartOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerResumeChapter = playerResumeChapter;
    this.playerResumeChapterFromRemoteBookmark = playerResumeChapterFromRemoteBookmark;
    this.playerStartOver = playerStartOver;
  }

  /**
   * Accepts null, so the layout may be inflated and bound before a model exists.
   */
  public abstract void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel vm);

  @Nullable
  public audio.anyplay.features.player.PlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the deprecated overloads are needed only to pass a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the view is added
    // to root, and root also supplies the layout params.
    return ViewDataBinding.<FgPlayerResumeBinding>inflateInternal(inflater, R.layout.fg_player_resume, root, attachToRoot, component);
  }

  @NonNull
  public static FgPlayerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgPlayerResumeBinding>inflateInternal(inflater, R.layout.fg_player_resume, null, false, component);
  }

  public static FgPlayerResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgPlayerResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an fg_player_resume layout.
    return (FgPlayerResumeBinding)bind(component, view, R.layout.fg_player_resume);
  }
}
