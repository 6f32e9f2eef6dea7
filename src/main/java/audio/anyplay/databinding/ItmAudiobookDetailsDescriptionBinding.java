/*
 * Gives typed access to the description block: an expand or collapse button, an expandable text
 * container and the text view inside it, plus slots for a bindable view model and an audiobook.
 * The static inflate and bind overloads all resolve to one layout resource and differ only in
 * parent, attach flag and binding component. The subclass implements setVm and setAudioBook, which
 * store their values and schedule the rebind that reflects them in these views.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Audiobook;
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class ItmAudiobookDetailsDescriptionBinding extends ViewDataBinding {
  /**
   * Non-null once bound; these three views come from the inflated layout and are fixed for the
   * life of the binding.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandableDescription;

  @NonNull
  public final TextView expandableText;

  /**
   * Read by getVm; writing it directly instead of through setVm would skip the rebind.
   */
  @Bindable
  protected TitleDetailViewModel mVm;

  /**
   * Read by getAudioBook; writing it directly instead of through setAudioBook would skip the
   * rebind.
   */
  @Bindable
  protected Audiobook mAudioBook;

  protected ItmAudiobookDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandableDescription,
      TextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandableDescription = expandableDescription;
    this.expandableText = expandableText;
  }

  public abstract void setVm(@Nullable TitleDetailViewModel vm);

  @Nullable
  public TitleDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted, as with setVm.
   */
  public abstract void setAudioBook(@Nullable Audiobook audioBook);

  @Nullable
  public Audiobook getAudioBook() {
    return mAudioBook;
  }

  @NonNull
  public static ItmAudiobookDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsDescriptionBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false, so the root view comes back detached for the caller
    // to place.
    return ViewDataBinding.<ItmAudiobookDetailsDescriptionBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_description, null, false, component);
  }

  public static ItmAudiobookDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build for the view; the cast narrows the base type.
    return (ItmAudiobookDetailsDescriptionBinding)bind(component, view, R.layout.itm_audiobook_details_description);
  }
}
