/*
 * Base binding for the fg_subscribe_v1 layout. It holds final references to eight views and the
 * bindable activity and vm variables, plus static factories that inflate or bind the layout
 * through ViewDataBinding. Subclasses implement setActivity and setVm to store into mActivity and
 * mVm and schedule a rebind; the getters return those fields as stored.
 */
package audio.anyplay.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FgSubscribeV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView anyplayPremiumLogo;

  @NonNull
  public final AppCompatTextView anyplayPremiumOfferDescription;

  @NonNull
  public final AppCompatTextView anyplayPremiumTry;

  @NonNull
  public final View closeOfferPremium;

  @NonNull
  public final MaterialButton continueSubscription;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final RecyclerView offeringsList;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected SubscribeViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views come from the
   * implementation's bindings array in this fixed order.
   */
  protected FgSubscribeV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView anyplayPremiumLogo, AppCompatTextView anyplayPremiumOfferDescription,
      AppCompatTextView anyplayPremiumTry, View closeOfferPremium,
      MaterialButton continueSubscription, View dummyLoading, Guideline logoGuideline,
      RecyclerView offeringsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyplayPremiumLogo = anyplayPremiumLogo;
    this.anyplayPremiumOfferDescription = anyplayPremiumOfferDescription;
    this.anyplayPremiumTry = anyplayPremiumTry;
    this.closeOfferPremium = closeOfferPremium;
    this.continueSubscription = continueSubscription;
    this.dummyLoading = dummyLoading;
    this.logoGuideline = logoGuideline;
    this.offeringsList = offeringsList;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SubscribeViewModel vm);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument form with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FgSubscribeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.fg_subscribe_v1 lets inflateInternal pick the implementation class registered
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static FgSubscribeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgSubscribeV1Binding>inflateInternal(inflater, R.layout.fg_subscribe_v1, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is never attached.
   */
  @NonNull
  public static FgSubscribeV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgSubscribeV1Binding>inflateInternal(inflater, R.layout.fg_subscribe_v1, null, false, component);
  }

  /**
   * The view must be the root of an fg_subscribe_v1 layout; the result is cast to this type.
   */
  @NonNull
  public static FgSubscribeV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FgSubscribeV1Binding)bind(component, view, R.layout.fg_subscribe_v1);
  }
}
