/*
 * Declares the typed binding for item_audio_book_v2, a layout whose only bound view is a cover
 * image. It carries two bindable variables, isBlur and audioBook. Its static inflate and bind
 * methods route through ViewDataBinding with this layout id. ViewDataBinding produces the concrete
 * subclass, which fills the cover field and implements both setters.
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
import audio.anyplay.domain.audiobooks.Audiobook;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because the setters and binding logic are supplied by the concrete subclass.
 */
public abstract class ItemAudioBookV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Single bound view, taken from bindings slot 0 by the subclass.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView audioBookCover;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsBlur;

  @Bindable
  protected Audiobook mAudioBook;

  /**
   * The subclass passes 0 for _localFieldCount, meaning no observable fields are tracked.
   */
  protected ItemAudioBookV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView audioBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBookCover = audioBookCover;
  }

  /**
   * How the value is used is left to the implementation.
   */
  public abstract void setIsBlur(@Nullable Boolean isBlur);

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  public abstract void setAudioBook(@Nullable Audiobook audioBook);

  @Nullable
  public Audiobook getAudioBook() {
    return mAudioBook;
  }

  @NonNull
  public static ItemAudioBookV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Inflates item_audio_book_v2 under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemAudioBookV2Binding>inflateInternal(inflater, R.layout.item_audio_book_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAudioBookV2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemAudioBookV2Binding>inflateInternal(inflater, R.layout.item_audio_book_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAudioBookV2Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookV2Binding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view must have been inflated from item_audio_book_v2; the layout id picks the binding
    // class.
    return (ItemAudioBookV2Binding)bind(bindingComponent, view, R.layout.item_audio_book_v2);
  }
}
