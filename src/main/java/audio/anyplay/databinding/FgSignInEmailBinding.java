/*
 * Declares the binding type for the email sign-in screen. It exposes ten views as final fields:
 * email and password inputs with their containers, prompt texts, two buttons, a progress bar and a
 * toolbar. It also holds a bindable OnboardingViewModel slot. The concrete subclass receives the
 * views through the constructor and implements setVm. The static inflate and bind variants all
 * resolve to ViewDataBinding with R.layout.fg_sign_in_email.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.onboarding.OnboardingViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgSignInEmailBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null and is assigned exactly once in the constructor, so
   * callers can read them without null checks after binding.
   */
  @NonNull
  public final TextInputEditText authEmail;

  /**
   * The container layout wraps authEmail and is a separate view from the field holding the text.
   */
  @NonNull
  public final TextInputLayout authEmailContainer;

  @NonNull
  public final MaterialButton authMagicLink;

  @NonNull
  public final TextInputEditText authPassword;

  @NonNull
  public final TextInputLayout authPasswordContainer;

  @NonNull
  public final MaterialTextView authWhatsYourEmail;

  @NonNull
  public final MaterialTextView authWhatsYourPassword;

  @NonNull
  public final MaterialButton floatingActionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the vm last passed to setVm and returned by getVm; it is null until one is set.
   */
  @Bindable
  protected OnboardingViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass passes its cast views. Two
   * parameters share TextInputEditText, two share TextInputLayout and two share MaterialButton, so
   * swapped arguments would still compile.
   */
  protected FgSignInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText authEmail, TextInputLayout authEmailContainer, MaterialButton authMagicLink,
      TextInputEditText authPassword, TextInputLayout authPasswordContainer,
      MaterialTextView authWhatsYourEmail, MaterialTextView authWhatsYourPassword,
      MaterialButton floatingActionButton, ProgressBar progressBar, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.authEmail = authEmail;
    this.authEmailContainer = authEmailContainer;
    this.authMagicLink = authMagicLink;
    this.authPassword = authPassword;
    this.authPasswordContainer = authPasswordContainer;
    this.authWhatsYourEmail = authWhatsYourEmail;
    this.authWhatsYourPassword = authWhatsYourPassword;
    this.floatingActionButton = floatingActionButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the vm and decides whether to request a rebind.
   */
  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fg_sign_in_email and creates the binding for it, so the
    // cast result matches this type.
    return ViewDataBinding.<FgSignInEmailBinding>inflateInternal(inflater, R.layout.fg_sign_in_email, root, attachToRoot, component);
  }

  @NonNull
  public static FgSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a hierarchy.
    return ViewDataBinding.<FgSignInEmailBinding>inflateInternal(inflater, R.layout.fg_sign_in_email, null, false, component);
  }

  public static FgSignInEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSignInEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; a view from any other layout would not
    // produce this type.
    return (FgSignInEmailBinding)bind(component, view, R.layout.fg_sign_in_email);
  }
}
