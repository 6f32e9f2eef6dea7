/*
 * Declares the view handles for the onboarding promo layout and a bindable OnboardingViewModel.
 * The views are a ViewPager2 with a worm dots indicator, four MaterialButtons for Google,
 * Facebook, email sign-up and sign-in, and an inner constraint layout. Static inflate and bind
 * methods resolve to fg_onboarding_promo, and the component-free overloads supply
 * DataBindingUtil's default component.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import audio.anyplay.R;
import audio.anyplay.features.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FgOnboardingPromoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dummy1;

  @NonNull
  public final MaterialButton promoContinueWithFacebook;

  @NonNull
  public final MaterialButton promoContinueWithGoogle;

  @NonNull
  public final WormDotsIndicator promoDotsIndicator;

  @NonNull
  public final ViewPager2 promoPager;

  @NonNull
  public final MaterialButton promoSignIn;

  @NonNull
  public final MaterialButton promoSignUpWithEmail;

  @Bindable
  protected OnboardingViewModel mVm;

  /**
   * The subclass passes views already cast from the layout, stored in final public fields so
   * callers can reach them right after inflation; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FgOnboardingPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dummy1, MaterialButton promoContinueWithFacebook,
      MaterialButton promoContinueWithGoogle, WormDotsIndicator promoDotsIndicator,
      ViewPager2 promoPager, MaterialButton promoSignIn, MaterialButton promoSignUpWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy1 = dummy1;
    this.promoContinueWithFacebook = promoContinueWithFacebook;
    this.promoContinueWithGoogle = promoContinueWithGoogle;
    this.promoDotsIndicator = promoDotsIndicator;
    this.promoPager = promoPager;
    this.promoSignIn = promoSignIn;
    this.promoSignUpWithEmail = promoSignUpWithEmail;
  }

  /**
   * The subclass decides what rebinding follows a new model; getVm returns the last model stored
   * in mVm, or null before one is set.
   */
  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params; the inflated view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgOnboardingPromoBinding>inflateInternal(inflater, R.layout.fg_onboarding_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FgOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached anywhere, so the caller must add it.
    return ViewDataBinding.<FgOnboardingPromoBinding>inflateInternal(inflater, R.layout.fg_onboarding_promo, null, false, component);
  }

  @NonNull
  public static FgOnboardingPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOnboardingPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view coming from
    // fg_onboarding_promo.
    return (FgOnboardingPromoBinding)bind(component, view, R.layout.fg_onboarding_promo);
  }
}
