/*
 * Gives typed access to the view_cmn_toolbar layout and exposes its MaterialToolbar. The static
 * methods either inflate that layout or bind a view that already exists. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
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

public abstract class ViewCmnToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar cmnToolbar;

  /**
   * The concrete subclass passes in the toolbar view it found. The field is final, so it is fixed
   * for the binding's lifetime.
   */
  protected ViewCmnToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar cmnToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnToolbar = cmnToolbar;
  }

  @NonNull
  public static ViewCmnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root can still supply
    // layout parameters.
    return ViewDataBinding.<ViewCmnToolbarBinding>inflateInternal(inflater, R.layout.view_cmn_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCmnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned view has no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ViewCmnToolbarBinding>inflateInternal(inflater, R.layout.view_cmn_toolbar, null, false, component);
  }

  public static ViewCmnToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCmnToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.view_cmn_toolbar is of this class.
    return (ViewCmnToolbarBinding)bind(component, view, R.layout.view_cmn_toolbar);
  }
}
