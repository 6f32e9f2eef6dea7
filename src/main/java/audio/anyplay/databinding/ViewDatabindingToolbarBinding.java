/*
 * Gives typed access to the view_databinding_toolbar layout and exposes the view with id
 * cmnToolbar as a MaterialToolbar. Factory methods inflate the layout or bind an existing view.
 * The overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
 * overloads marked deprecated.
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

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ViewDatabindingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar cmnToolbar;

  /**
   * The toolbar reference is assigned once here and cannot be replaced later.
   */
  protected ViewDatabindingToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar cmnToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnToolbar = cmnToolbar;
  }

  @NonNull
  public static ViewDatabindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDatabindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_databinding_toolbar. It attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewDatabindingToolbarBinding>inflateInternal(inflater, R.layout.view_databinding_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDatabindingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDatabindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ViewDatabindingToolbarBinding>inflateInternal(inflater, R.layout.view_databinding_toolbar, null, false, component);
  }

  public static ViewDatabindingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDatabindingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from view_databinding_toolbar and casts it
    // to this type.
    return (ViewDatabindingToolbarBinding)bind(component, view, R.layout.view_databinding_toolbar);
  }
}
