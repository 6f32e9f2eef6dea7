/*
 * Declares the binding for the related-section header layout, which holds a tab strip and has no
 * bindable variables. The binding only exposes the TabLayout to callers. Static inflate overloads
 * build the layout from its resource, and bind overloads wrap a view already inflated from it.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ItmAudiobookDetailsRelatedHeaderBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view; callers configure it directly.
   */
  @NonNull
  public final TabLayout descriptionTabs;

  protected ItmAudiobookDetailsRelatedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout descriptionTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTabs = descriptionTabs;
  }

  @NonNull
  public static ItmAudiobookDetailsRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout into root, attaching only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ItmAudiobookDetailsRelatedHeaderBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_related_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the header view is not attached anywhere by this call.
    return ViewDataBinding.<ItmAudiobookDetailsRelatedHeaderBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_related_header, null, false, component);
  }

  public static ItmAudiobookDetailsRelatedHeaderBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsRelatedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the header layout; the cast relies on the view
    // coming from that layout.
    return (ItmAudiobookDetailsRelatedHeaderBinding)bind(component, view, R.layout.itm_audiobook_details_related_header);
  }
}
