/*
 * Declares the typed binding for the item_audio_book_list_v2 row. It exposes that row's five views
 * as final fields, plus the bound Audiobook. Its static inflate and bind methods pass the layout
 * id to ViewDataBinding. ViewDataBinding then returns the concrete subclass that fills these
 * fields and implements setAudioBook. Callers either inflate a new row or wrap an existing view,
 * then call setAudioBook.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Audiobook;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because setAudioBook and the binding logic live in the concrete subclass.
 */
public abstract class ItemAudioBookListV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Root container of the row; the subclass takes it from bindings slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout audioBookItemLayout;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView audiobookListImage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView bookAuthor;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView bookTitle;

  /**
   * Not driven by any expression; the subclass finds it by resource id, so click handling must be
   * attached by the caller.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton moreOptionsPlaylistBook;

  @Bindable
  protected Audiobook mAudioBook;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemAudioBookListV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout audioBookItemLayout,
      final ShapeableImageView audiobookListImage, final MaterialTextView bookAuthor,
      final MaterialTextView bookTitle, final MaterialButton moreOptionsPlaylistBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBookItemLayout = audioBookItemLayout;
    this.audiobookListImage = audiobookListImage;
    this.bookAuthor = bookAuthor;
    this.bookTitle = bookTitle;
    this.moreOptionsPlaylistBook = moreOptionsPlaylistBook;
  }

  /**
   * The implementation must store the value and request a rebind so the row's views follow it.
   */
  public abstract void setAudioBook(@Nullable Audiobook audioBook);

  @Nullable
  public Audiobook getAudioBook() {
    // Returns whatever was last set, which may be null before the first setAudioBook.
    return mAudioBook;
  }

  @NonNull
  public static ItemAudioBookListV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookListV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout into root (attaching it only when attachToRoot is true)
    // and returns the matching binding; the cast is checked by the generic type.
    return ViewDataBinding.<ItemAudioBookListV2Binding>inflateInternal(inflater, R.layout.item_audio_book_list_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAudioBookListV2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookListV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so layout params from a parent are not applied and the row is not
    // attached.
    return ViewDataBinding.<ItemAudioBookListV2Binding>inflateInternal(inflater, R.layout.item_audio_book_list_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAudioBookListV2Binding bind(@NonNull final View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBookListV2Binding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view must come from item_audio_book_list_v2; the layout id selects which binding class
    // is created.
    return (ItemAudioBookListV2Binding)bind(bindingComponent, view, R.layout.item_audio_book_list_v2);
  }
}
