/*
 * Declares the binding for a related-audiobook item. It exposes the cover image view and two
 * nullable variables: the Audiobook to show and the TitleDetailViewModel that handles taps. The
 * setters are abstract; the concrete subclass stores each value and schedules a rebind, while the
 * getters only return the stored fields. Static inflate overloads create the view from the item
 * layout, and bind overloads attach to a view already inflated from it.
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
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItmAudiobookDetailsRelatedAudiobookBinding extends ViewDataBinding {
  /**
   * The only view exposed; it shows the book cover and is the tap target.
   */
  @NonNull
  public final ShapeableImageView audiobookCover;

  /**
   * Supplies both the cover URL and the id passed on a tap; while it is null, taps on the cover
   * are ignored.
   */
  @Bindable
  protected Audiobook mAudioBook;

  /**
   * Receives the tap on the cover; while it is null, taps are ignored as well.
   */
  @Bindable
  protected TitleDetailViewModel mVm;

  protected ItmAudiobookDetailsRelatedAudiobookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView audiobookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookCover = audiobookCover;
  }

  public abstract void setAudioBook(@Nullable Audiobook AudioBook);

  @Nullable
  public Audiobook getAudioBook() {
    return mAudioBook;
  }

  public abstract void setVm(@Nullable TitleDetailViewModel Vm);

  @Nullable
  public TitleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItmAudiobookDetailsRelatedAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRelatedAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the related-audiobook layout into root, attaching it only when
    // attachToRoot is true, and returns the binding made for the new views.
    return ViewDataBinding.<ItmAudiobookDetailsRelatedAudiobookBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_related_audiobook, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsRelatedAudiobookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRelatedAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new view is not attached anywhere by this call.
    return ViewDataBinding.<ItmAudiobookDetailsRelatedAudiobookBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_related_audiobook, null, false, component);
  }

  public static ItmAudiobookDetailsRelatedAudiobookBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsRelatedAudiobookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the related-audiobook layout; the
    // cast relies on the view coming from that layout.
    return (ItmAudiobookDetailsRelatedAudiobookBinding)bind(component, view, R.layout.itm_audiobook_details_related_audiobook);
  }
}
