/*
 * Declares the typed handles for fg_magick_link: the email input and its container, a prompt text,
 * the action button and an optional toolbar. It also holds the vm variable and static factories.
 * The factories reach ViewDataBinding with R.layout.fg_magick_link, using DataBindingUtil's
 * default component when none is given. The five view fields are final and set once by the
 * subclass's constructor call. vm is kept in the protected mVm field, which the subclass's setVm
 * writes and getVm returns.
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

/**
 * Binding for fg_magick_link: the email form that requests a sign-in link, with the vm
 * variable.
 */
public abstract class FgMagickLinkBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText authEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout authEmailContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView authWhatsYourEmail;

  @NonNull
  public final com.google.android.material.button.MaterialButton floatingActionButton;

  @Nullable
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected audio.anyplay.features.onboarding.OnboardingViewModel mVm;

  /**
   * Views arrive in parameter order. A subclass passing them in a different order would put the
   * wrong view in each field.
   */
  protected FgMagickLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText authEmail,
      com.google.android.material.textfield.TextInputLayout authEmailContainer,
      com.google.android.material.textview.MaterialTextView authWhatsYourEmail,
      com.google.android.material.button.MaterialButton floatingActionButton,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authEmail = authEmail;
    this.authEmailContainer = authEmailContainer;
    this.authWhatsYourEmail = authWhatsYourEmail;
    this.floatingActionButton = floatingActionButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the generated subclass decides which flags a new vm sets and whether it
   * requests a rebind.
   */
  public abstract void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel vm);

  @Nullable
  public audio.anyplay.features.onboarding.OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgMagickLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMagickLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and root may be null.
    return ViewDataBinding.<FgMagickLinkBinding>inflateInternal(inflater, R.layout.fg_magick_link, root, attachToRoot, component);
  }

  @NonNull
  public static FgMagickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMagickLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgMagickLinkBinding>inflateInternal(inflater, R.layout.fg_magick_link, null, false, component);
  }

  public static FgMagickLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMagickLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fg_magick_link layout, since the
    // binding is looked up by that layout id.
    return (FgMagickLinkBinding)bind(component, view, R.layout.fg_magick_link);
  }
}
