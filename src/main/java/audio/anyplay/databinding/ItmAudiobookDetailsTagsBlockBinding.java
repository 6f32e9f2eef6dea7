/*
 * Declares the binding for a tag button in the title details. It exposes the MaterialButton and
 * two nullable variables: a Tag held in mC and the TitleDetailViewModel that handles presses. The
 * concrete subclass implements the setters, storing the value and scheduling a rebind; the getters
 * return the stored fields. Static inflate overloads build the view from the tags block layout,
 * and bind overloads wrap a view already inflated from it.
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
import audio.anyplay.domain.tags.Tag;
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ItmAudiobookDetailsTagsBlockBinding extends ViewDataBinding {
  /**
   * The only view exposed; it shows the tag title and forwards presses to the view model.
   */
  @NonNull
  public final MaterialButton itemTitleComplimentaryInfoBlockValue;

  /**
   * The tag whose title the button shows and whose id is sent on a press; while it is null,
   * presses are ignored.
   */
  @Bindable
  protected Tag mC;

  /**
   * Receives presses on the button; while it is null, presses are ignored.
   */
  @Bindable
  protected TitleDetailViewModel mVm;

  protected ItmAudiobookDetailsTagsBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemTitleComplimentaryInfoBlockValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleComplimentaryInfoBlockValue = itemTitleComplimentaryInfoBlockValue;
  }

  public abstract void setC(@Nullable Tag C);

  @Nullable
  public Tag getC() {
    return mC;
  }

  public abstract void setVm(@Nullable TitleDetailViewModel Vm);

  @Nullable
  public TitleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItmAudiobookDetailsTagsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsTagsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tags block layout into root, attaching only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<ItmAudiobookDetailsTagsBlockBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_tags_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsTagsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsTagsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the button row is not attached anywhere by this call.
    return ViewDataBinding.<ItmAudiobookDetailsTagsBlockBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_tags_block, null, false, component);
  }

  public static ItmAudiobookDetailsTagsBlockBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsTagsBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the tags block layout; the cast relies on the
    // view coming from that layout.
    return (ItmAudiobookDetailsTagsBlockBinding)bind(component, view, R.layout.itm_audiobook_details_tags_block);
  }
}
