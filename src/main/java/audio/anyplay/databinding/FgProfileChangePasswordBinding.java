/*
 * Holds typed references to the views of the change-password layout, together with the view model
 * bound to it. Callers get an instance from one of the static inflate or bind methods, which all
 * use the same layout resource, and then call setVm. The concrete subclass implements setVm and
 * the rebinding that moves view-model values into these fields' views. The included toolbar and
 * error layouts appear as their own binding objects rather than as plain views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FgProfileChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ViewCmnErrorBinding dummyError;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  @NonNull
  public final NestedScrollView profileChangePasswordContainer;

  @NonNull
  public final TextInputEditText profileEditConfirmPassword;

  @NonNull
  public final TextInputLayout profileEditConfirmPasswordContainer;

  @NonNull
  public final TextInputEditText profileEditCurrentPassword;

  @NonNull
  public final TextInputLayout profileEditCurrentPasswordContainer;

  @NonNull
  public final TextInputEditText profileEditNewPassword;

  @NonNull
  public final TextInputLayout profileEditNewPasswordContainer;

  @NonNull
  public final MaterialButton profileEditPasswordSave;

  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and stores them as
   * they are. _localFieldCount sizes the base class's table of observed sources, one slot for each
   * source the subclass watches.
   */
  protected FgProfileChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCmnErrorBinding dummyError, View dummyLoading,
      ViewCmnToolbarBinding dummyToolbar, NestedScrollView profileChangePasswordContainer,
      TextInputEditText profileEditConfirmPassword,
      TextInputLayout profileEditConfirmPasswordContainer,
      TextInputEditText profileEditCurrentPassword,
      TextInputLayout profileEditCurrentPasswordContainer,
      TextInputEditText profileEditNewPassword, TextInputLayout profileEditNewPasswordContainer,
      MaterialButton profileEditPasswordSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.dummyToolbar = dummyToolbar;
    this.profileChangePasswordContainer = profileChangePasswordContainer;
    this.profileEditConfirmPassword = profileEditConfirmPassword;
    this.profileEditConfirmPasswordContainer = profileEditConfirmPasswordContainer;
    this.profileEditCurrentPassword = profileEditCurrentPassword;
    this.profileEditCurrentPasswordContainer = profileEditCurrentPasswordContainer;
    this.profileEditNewPassword = profileEditNewPassword;
    this.profileEditNewPasswordContainer = profileEditNewPasswordContainer;
    this.profileEditPasswordSave = profileEditPasswordSave;
  }

  /**
   * Left abstract because storing mVm must be paired with marking the binding dirty and scheduling
   * a rebind, which only the layout-specific subclass knows how to do.
   */
  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with whatever default component DataBindingUtil currently holds, so the result
   * matches the deprecated overload called with that component.
   */
  @NonNull
  public static FgProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true the view becomes a child of root.
    return ViewDataBinding.<FgProfileChangePasswordBinding>inflateInternal(inflater, R.layout.fg_profile_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FgProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until it is added to a container.
    return ViewDataBinding.<FgProfileChangePasswordBinding>inflateInternal(inflater, R.layout.fg_profile_change_password, null, false, component);
  }

  @NonNull
  public static FgProfileChangePasswordBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated change-password layout; the layout id
    // passed below selects which binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given here chooses the binding class for this layout.
    return (FgProfileChangePasswordBinding)bind(component, view, R.layout.fg_profile_change_password);
  }
}
