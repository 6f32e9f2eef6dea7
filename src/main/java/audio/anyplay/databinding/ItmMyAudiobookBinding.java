/*
 * Abstract binding for the itm_my_audiobook row, holding its views (cover and play images, title,
 * authors, a menu icon, the root ConstraintLayout, a percentage text and a progress bar) and three
 * bindable variables. The static inflate and bind methods create an instance for
 * R.layout.itm_my_audiobook through ViewDataBinding, and a subclass implements the setters.
 * MyAudiobook supplies the row content, MyAudiobooksViewModel receives clicks, and PlayerViewModel
 * is only stored. Callers inflate or bind first, then set the variables before the next binding
 * pass.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.MyAudiobook;
import audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel;
import audio.anyplay.features.player.PlayerViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItmMyAudiobookBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView audiobookAuthors;

  @NonNull
  public final ShapeableImageView audiobookImage;

  @NonNull
  public final ShapeableImageView audiobookImagePlay;

  @NonNull
  public final MaterialTextView audiobookTitle;

  @NonNull
  public final AppCompatImageView imgOpenAudioBookMenu;

  /**
   * The root of the row (mapping index 0 in ItmMyAudiobookBindingImpl) and the target of the click
   * that opens the audiobook.
   */
  @NonNull
  public final ConstraintLayout myAuydioBookLayout;

  @NonNull
  public final MaterialTextView readingPercentage;

  @NonNull
  public final ContentLoadingProgressBar readingPercentageBar;

  /**
   * Read only when the row or menu is clicked, never while filling the views.
   */
  @Bindable
  protected MyAudiobooksViewModel mVm;

  /**
   * Source of all displayed content: title, authors, cover, reading percentage and the cover's
   * transition name.
   */
  @Bindable
  protected MyAudiobook mMy;

  /**
   * Stored by setPVm without marking anything dirty or requesting a rebind, so setting it alone
   * changes no view.
   */
  @Bindable
  protected PlayerViewModel mPVm;

  /**
   * Views arrive already located by the subclass; ItmMyAudiobookBindingImpl passes 0 local fields
   * because nothing here is observed.
   */
  protected ItmMyAudiobookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView audiobookAuthors, ShapeableImageView audiobookImage,
      ShapeableImageView audiobookImagePlay, MaterialTextView audiobookTitle,
      AppCompatImageView imgOpenAudioBookMenu, ConstraintLayout myAuydioBookLayout,
      MaterialTextView readingPercentage, ContentLoadingProgressBar readingPercentageBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookAuthors = audiobookAuthors;
    this.audiobookImage = audiobookImage;
    this.audiobookImagePlay = audiobookImagePlay;
    this.audiobookTitle = audiobookTitle;
    this.imgOpenAudioBookMenu = imgOpenAudioBookMenu;
    this.myAuydioBookLayout = myAuydioBookLayout;
    this.readingPercentage = readingPercentage;
    this.readingPercentageBar = readingPercentageBar;
  }

  /**
   * In the implementation this schedules a rebind, but no view depends on vm alone.
   */
  public abstract void setVm(@Nullable MyAudiobooksViewModel vm);

  @Nullable
  public MyAudiobooksViewModel getVm() {
    return mVm;
  }

  /**
   * Setting this marks the content dirty, so title, texts, image and progress refresh on the next
   * pass.
   */
  public abstract void setMy(@Nullable MyAudiobook my);

  @Nullable
  public MyAudiobook getMy() {
    return mMy;
  }

  /**
   * Unlike the other setters, the implementation only stores the value.
   */
  public abstract void setPVm(@Nullable PlayerViewModel pVm);

  @Nullable
  public PlayerViewModel getPVm() {
    return mPVm;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItmMyAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_my_audiobook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItmMyAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.itm_my_audiobook under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItmMyAudiobookBinding>inflateInternal(inflater, R.layout.itm_my_audiobook, root, attachToRoot, component);
  }

  @NonNull
  public static ItmMyAudiobookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_my_audiobook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItmMyAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row gets no layout params from a parent container.
    return ViewDataBinding.<ItmMyAudiobookBinding>inflateInternal(inflater, R.layout.itm_my_audiobook, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of the itm_my_audiobook layout.
   */
  public static ItmMyAudiobookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItmMyAudiobookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the fixed layout id, which is why the cast matches.
    return (ItmMyAudiobookBinding)bind(component, view, R.layout.itm_my_audiobook);
  }
}
