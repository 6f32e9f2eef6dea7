/*
 * Declares the view handles for the password-failure layout and a bindable OnboardingViewModel.
 * The views are three MaterialTextViews, two MaterialButtons and an ImageView used as a drag
 * header. Static inflate and bind methods all resolve to fg_password_failure, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgPasswordFailureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dialogEmail;

  @NonNull
  public final MaterialButton dialogKeepEnteringWrongPasswords;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialButton dialogOpenEmailApp;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ImageView dragHeader;

  @Bindable
  protected OnboardingViewModel mVm;

  /**
   * The subclass passes views already located in the layout; they are kept in final public fields
   * for direct access after inflation, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FgPasswordFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dialogEmail, MaterialButton dialogKeepEnteringWrongPasswords,
      MaterialTextView dialogMessage, MaterialButton dialogOpenEmailApp,
      MaterialTextView dialogTitle, ImageView dragHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEmail = dialogEmail;
    this.dialogKeepEnteringWrongPasswords = dialogKeepEnteringWrongPasswords;
    this.dialogMessage = dialogMessage;
    this.dialogOpenEmailApp = dialogOpenEmailApp;
    this.dialogTitle = dialogTitle;
    this.dragHeader = dragHeader;
  }

  /**
   * The concrete binding decides whether storing the model triggers a rebind; getVm returns mVm,
   * which is null until a model is set.
   */
  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgPasswordFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPasswordFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPasswordFailureBinding>inflateInternal(inflater, R.layout.fg_password_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FgPasswordFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPasswordFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FgPasswordFailureBinding>inflateInternal(inflater, R.layout.fg_password_failure, null, false, component);
  }

  @NonNull
  public static FgPasswordFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPasswordFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view coming from
    // fg_password_failure.
    return (FgPasswordFailureBinding)bind(component, view, R.layout.fg_password_failure);
  }
}
