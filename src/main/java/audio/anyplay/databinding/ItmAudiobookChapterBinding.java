/*
 * Abstract typed view holder for the itm_audiobook_chapter layout. It holds three views: two
 * AppCompatTextViews and a ConstraintLayout. It also holds four bindable variables: a
 * PlayerViewModel, a Chapter, a Long index and a String title. Each setter is abstract, so a
 * concrete subclass must store the value and refresh the views, while the getters simply return
 * the protected fields. The static inflate and bind factories route through ViewDataBinding, and
 * the non-deprecated forms supply DataBindingUtil's default component.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Chapter;
import audio.anyplay.features.player.PlayerViewModel;

public abstract class ItmAudiobookChapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chapterIndex;

  /**
   * A container view inside the layout, exposed alongside the two text views.
   */
  @NonNull
  public final ConstraintLayout chapterItem;

  @NonNull
  public final AppCompatTextView chapterStartTime;

  @Bindable
  protected PlayerViewModel mVm;

  /**
   * Holds the Chapter shown by this row. It is null until setItm is called.
   */
  @Bindable
  protected Chapter mItm;

  /**
   * A boxed Long, so the index can be null as well as any long value.
   */
  @Bindable
  protected Long mIndex;

  /**
   * Kept separate from mItm, so the title can be set independently of the Chapter object.
   */
  @Bindable
  protected String mChapterTitle;

  /**
   * The views must be passed in the order index text, container, start-time text.
   */
  protected ItmAudiobookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chapterIndex, ConstraintLayout chapterItem,
      AppCompatTextView chapterStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterIndex = chapterIndex;
    this.chapterItem = chapterItem;
    this.chapterStartTime = chapterStartTime;
  }

  public abstract void setVm(@Nullable PlayerViewModel vm);

  @Nullable
  public PlayerViewModel getVm() {
    return mVm;
  }

  public abstract void setItm(@Nullable Chapter itm);

  @Nullable
  public Chapter getItm() {
    return mItm;
  }

  public abstract void setIndex(@Nullable Long index);

  @Nullable
  public Long getIndex() {
    return mIndex;
  }

  public abstract void setChapterTitle(@Nullable String chapterTitle);

  @Nullable
  public String getChapterTitle() {
    return mChapterTitle;
  }

  @NonNull
  public static ItmAudiobookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, attaching to root only when
    // root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookChapterBinding>inflateInternal(inflater, R.layout.itm_audiobook_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ItmAudiobookChapterBinding>inflateInternal(inflater, R.layout.itm_audiobook_chapter, null, false, component);
  }

  @NonNull
  public static ItmAudiobookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an itm_audiobook_chapter layout, since the result is cast to
    // this type.
    return (ItmAudiobookChapterBinding)bind(component, view, R.layout.itm_audiobook_chapter);
  }
}
