/*
 * Declares the binding for the common error view: public final references to its container,
 * description text and retry button, one bindable ResourceState.Error, and static factories that
 * inflate view_cmn_error or attach to an existing view. setErrorState is abstract so a concrete
 * subclass decides how a new error state marks the binding dirty, while getErrorState returns the
 * stored field. The factories without a component argument pass the default binding component to
 * the deprecated overloads that take one.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.common.architecture.ResourceState;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewCmnErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cmnErrorContainer;

  @NonNull
  public final MaterialTextView cmnErrorDescription;

  @NonNull
  public final AppCompatButton cmnErrorRetry;

  @Bindable
  protected ResourceState.Error mErrorState;

  /**
   * The three views arrive already resolved and are stored once in final fields, so the references
   * do not change while the binding is in use.
   */
  protected ViewCmnErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cmnErrorContainer, MaterialTextView cmnErrorDescription,
      AppCompatButton cmnErrorRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnErrorContainer = cmnErrorContainer;
    this.cmnErrorDescription = cmnErrorDescription;
    this.cmnErrorRetry = cmnErrorRetry;
  }

  public abstract void setErrorState(@Nullable ResourceState.Error errorState);

  @Nullable
  public ResourceState.Error getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static ViewCmnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag follow LayoutInflater rules: root supplies layout parameters, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewCmnErrorBinding>inflateInternal(inflater, R.layout.view_cmn_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCmnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ViewCmnErrorBinding>inflateInternal(inflater, R.layout.view_cmn_error, null, false, component);
  }

  @NonNull
  public static ViewCmnErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_cmn_error.
    return (ViewCmnErrorBinding)bind(component, view, R.layout.view_cmn_error);
  }
}
