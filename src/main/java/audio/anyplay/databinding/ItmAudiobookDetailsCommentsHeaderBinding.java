/*
 * Gives typed access to the comments header layout: its tab strip view and a slot for a bindable
 * title-detail view model. Callers either inflate the layout through one of the static inflate
 * overloads or wrap an already inflated view with bind, and every path ends in a ViewDataBinding
 * helper keyed by the same layout resource. The subclass supplies setVm, which stores the model
 * and schedules a rebind.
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
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ItmAudiobookDetailsCommentsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout descriptionTabs;

  /**
   * Read by getVm; setVm in the subclass writes it and also marks the binding dirty, so assigning
   * it any other way would skip the rebind.
   */
  @Bindable
  protected TitleDetailViewModel mVm;

  protected ItmAudiobookDetailsCommentsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout descriptionTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTabs = descriptionTabs;
  }

  public abstract void setVm(@Nullable TitleDetailViewModel vm);

  @Nullable
  public TitleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItmAudiobookDetailsCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this behaves like the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsCommentsHeaderBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_comments_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItmAudiobookDetailsCommentsHeaderBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_comments_header, null, false, component);
  }

  public static ItmAudiobookDetailsCommentsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsCommentsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells ViewDataBinding which binding to build for the view; the cast
    // narrows the returned base type to this one.
    return (ItmAudiobookDetailsCommentsHeaderBinding)bind(component, view, R.layout.itm_audiobook_details_comments_header);
  }
}
