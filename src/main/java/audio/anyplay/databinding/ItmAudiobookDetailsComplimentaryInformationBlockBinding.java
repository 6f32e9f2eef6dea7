/*
 * Gives typed access to a two-line information block: a title text and a value text, each paired
 * with its own bindable string, title1 and title2. The static inflate and bind overloads all
 * resolve to one layout resource and differ only in parent, attach flag and binding component. The
 * subclass implements both setters, each of which stores its string and schedules a rebind that
 * updates only the matching text view.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class ItmAudiobookDetailsComplimentaryInformationBlockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTitleComplimentaryInfoBlockTitle;

  @NonNull
  public final MaterialTextView itemTitleComplimentaryInfoBlockValue;

  /**
   * Shown in the title text view once bound.
   */
  @Bindable
  protected String mTitle1;

  /**
   * Shown in the value text view once bound.
   */
  @Bindable
  protected String mTitle2;

  protected ItmAudiobookDetailsComplimentaryInformationBlockBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView itemTitleComplimentaryInfoBlockTitle,
      MaterialTextView itemTitleComplimentaryInfoBlockValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleComplimentaryInfoBlockTitle = itemTitleComplimentaryInfoBlockTitle;
    this.itemTitleComplimentaryInfoBlockValue = itemTitleComplimentaryInfoBlockValue;
  }

  /**
   * Null is allowed; the title view is then given null text.
   */
  public abstract void setTitle1(@Nullable String title1);

  @Nullable
  public String getTitle1() {
    return mTitle1;
  }

  public abstract void setTitle2(@Nullable String title2);

  @Nullable
  public String getTitle2() {
    return mTitle2;
  }

  @NonNull
  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsComplimentaryInformationBlockBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_complimentary_information_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false; the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<ItmAudiobookDetailsComplimentaryInformationBlockBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_complimentary_information_block, null, false, component);
  }

  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsComplimentaryInformationBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build for the view; the cast narrows the base type.
    return (ItmAudiobookDetailsComplimentaryInformationBlockBinding)bind(component, view, R.layout.itm_audiobook_details_complimentary_information_block);
  }
}
