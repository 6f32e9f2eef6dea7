/*
 * Declares the typed binding for the change-email layout. It holds final references to the
 * included error and toolbar bindings, a loading view, a scroll container and two labeled text
 * inputs, plus the bindable view model field. Instances come from the inflate or bind factories,
 * which pass the layout id fg_profile_change_email to ViewDataBinding. A concrete subclass
 * supplies setVm and the binding logic.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.profile.ProfileManagementViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FgProfileChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCmnErrorBinding dummyError;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  @NonNull
  public final NestedScrollView profileChangePasswordContainer;

  @NonNull
  public final TextInputEditText profileCurrentPassword;

  @NonNull
  public final TextInputLayout profileCurrentPasswordContainer;

  @NonNull
  public final TextInputEditText profileEditNewEmail;

  @NonNull
  public final TextInputLayout profileEditNewEmailContainer;

  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * Receives views the subclass has already resolved from the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FgProfileChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCmnErrorBinding dummyError, View dummyLoading, ViewCmnToolbarBinding dummyToolbar,
      NestedScrollView profileChangePasswordContainer, TextInputEditText profileCurrentPassword,
      TextInputLayout profileCurrentPasswordContainer, TextInputEditText profileEditNewEmail,
      TextInputLayout profileEditNewEmailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.dummyToolbar = dummyToolbar;
    this.profileChangePasswordContainer = profileChangePasswordContainer;
    this.profileCurrentPassword = profileCurrentPassword;
    this.profileCurrentPasswordContainer = profileCurrentPasswordContainer;
    this.profileEditNewEmail = profileEditNewEmail;
    this.profileEditNewEmailContainer = profileEditNewEmailContainer;
  }

  /**
   * Implemented by the subclass, which decides whether assigning a view model marks views dirty
   * and schedules a rebind.
   */
  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  /**
   * Returns null until setVm has been called with a value.
   */
  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FgProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that inflateInternal inflates it and builds the matching binding with
   * the given component.
   */
  @NonNull
  @Deprecated
  public static FgProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgProfileChangeEmailBinding>inflateInternal(inflater, R.layout.fg_profile_change_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FgProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgProfileChangeEmailBinding>inflateInternal(inflater, R.layout.fg_profile_change_email, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static FgProfileChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgProfileChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast to this type.
    return (FgProfileChangeEmailBinding)bind(component, view, R.layout.fg_profile_change_email);
  }
}
