/*
 * Exposes the app bar, toolbar and WebView of the fg_web_view layout as fields, holds a bindable
 * OnboardingViewModel, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_web_view. Each substitutes
 * DataBindingUtil's default component when none is given.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.onboarding.OnboardingViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FgWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar cmnToolbar;

  /**
   * No binding step in the concrete subclass writes to webView, so callers configure it through
   * this field.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected OnboardingViewModel mVm;

  protected FgWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialToolbar cmnToolbar, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cmnToolbar = cmnToolbar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgWebViewBinding>inflateInternal(inflater, R.layout.fg_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FgWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<FgWebViewBinding>inflateInternal(inflater, R.layout.fg_web_view, null, false, component);
  }

  @NonNull
  public static FgWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fg_web_view, and the layout id selects the
    // binding class.
    return (FgWebViewBinding)bind(component, view, R.layout.fg_web_view);
  }
}
