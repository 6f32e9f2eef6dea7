/*
 * Declares the typed view references and the two bindable variables for the fg_subscribe_v4
 * layout, plus static entry points that create the binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_subscribe_v4, using either the caller's
 * component or DataBindingUtil's default one. A subclass fills the final fields through the
 * protected constructor. setVm and setActivity are abstract so that subclass can mark dirty state
 * and schedule a rebind, while the getters return the stored fields.
 */
package audio.anyplay.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FgSubscribeV4Binding extends ViewDataBinding {
  public final AppCompatTextView anyplayFive;

  public final AppCompatTextView anyplayFour;

  public final AppCompatTextView anyplayPremiumTry;

  public final AppCompatTextView anyplaySubscriptionRules;

  public final AppCompatTextView anyplayThree;

  public final AppCompatTextView anyplayTwo;

  public final AppCompatImageButton closeOfferPremium;

  public final MaterialButton continueSubscription;

  /**
   * This is a nested binding for an included layout, not a view itself; its top view is reached
   * through getRoot().
   */
  public final ViewCmnErrorBinding dummyError;

  public final View dummyLoading;

  public final AppCompatTextView getUnlimited;

  public final RecyclerView offeringsList;

  public final MaterialButton skipSubscription;

  public final MaterialCardView subscribeV4Card;

  @Bindable
  protected SubscribeViewModel mVm;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast from the bindings array and are stored unchanged.
   */
  protected FgSubscribeV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView anyplayFive, AppCompatTextView anyplayFour,
      AppCompatTextView anyplayPremiumTry, AppCompatTextView anyplaySubscriptionRules,
      AppCompatTextView anyplayThree, AppCompatTextView anyplayTwo,
      AppCompatImageButton closeOfferPremium, MaterialButton continueSubscription,
      ViewCmnErrorBinding dummyError, View dummyLoading, AppCompatTextView getUnlimited,
      RecyclerView offeringsList, MaterialButton skipSubscription,
      MaterialCardView subscribeV4Card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyplayFive = anyplayFive;
    this.anyplayFour = anyplayFour;
    this.anyplayPremiumTry = anyplayPremiumTry;
    this.anyplaySubscriptionRules = anyplaySubscriptionRules;
    this.anyplayThree = anyplayThree;
    this.anyplayTwo = anyplayTwo;
    this.closeOfferPremium = closeOfferPremium;
    this.continueSubscription = continueSubscription;
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.getUnlimited = getUnlimited;
    this.offeringsList = offeringsList;
    this.skipSubscription = skipSubscription;
    this.subscribeV4Card = subscribeV4Card;
  }

  public abstract void setVm(@Nullable SubscribeViewModel vm);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FgSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is true, the inflated
    // layout is added to root.
    return ViewDataBinding.<FgSubscribeV4Binding>inflateInternal(inflater, R.layout.fg_subscribe_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FgSubscribeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so layout params that need a parent are not
    // applied to its top view.
    return ViewDataBinding.<FgSubscribeV4Binding>inflateInternal(inflater, R.layout.fg_subscribe_v4, null, false, component);
  }

  @NonNull
  public static FgSubscribeV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSubscribeV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of an fg_subscribe_v4 layout; the base bind looks up the
    // binding by that layout id.
    return (FgSubscribeV4Binding)bind(component, view, R.layout.fg_subscribe_v4);
  }
}
