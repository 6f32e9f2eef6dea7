/*
 * Declares the views and variables of the fg_subscribe_v2 layout binding, plus the static ways to
 * create one. Each public final field holds a view passed in by the subclass constructor. mVm and
 * mActivity are @Bindable and read through getters, while their setters are abstract so an
 * implementation can mark dirty bits and request a rebind. Every inflate and bind overload goes
 * through ViewDataBinding, using the default DataBindingComponent unless one is passed in.
 */
package audio.anyplay.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FgSubscribeV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView advImage;

  @NonNull
  public final AppCompatTextView anyplayCheck1;

  @NonNull
  public final AppCompatTextView anyplayCheck2;

  @NonNull
  public final AppCompatTextView anyplayCheck3;

  @NonNull
  public final AppCompatTextView anyplayCheck4;

  @NonNull
  public final AppCompatTextView anyplayDaily;

  @NonNull
  public final AppCompatTextView anyplayDownload;

  @NonNull
  public final AppCompatTextView anyplayDownload1;

  @NonNull
  public final AppCompatTextView anyplayPremiumTry;

  @NonNull
  public final AppCompatTextView anyplayTwo;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageButton closeOfferPremium;

  @NonNull
  public final MaterialButton continueSubscription;

  @NonNull
  public final RecyclerView offeringsList;

  @NonNull
  public final MaterialButton terms;

  /**
   * Written only by the subclass setVm; getVm returns it as is, null included.
   */
  @Bindable
  protected SubscribeViewModel mVm;

  /**
   * Stored by the subclass setActivity; it is null until that setter runs.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the
   * implementation may register.
   */
  protected FgSubscribeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView advImage, AppCompatTextView anyplayCheck1,
      AppCompatTextView anyplayCheck2, AppCompatTextView anyplayCheck3,
      AppCompatTextView anyplayCheck4, AppCompatTextView anyplayDaily,
      AppCompatTextView anyplayDownload, AppCompatTextView anyplayDownload1,
      AppCompatTextView anyplayPremiumTry, AppCompatTextView anyplayTwo,
      AppCompatImageView appCompatImageView, AppCompatImageButton closeOfferPremium,
      MaterialButton continueSubscription, RecyclerView offeringsList, MaterialButton terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advImage = advImage;
    this.anyplayCheck1 = anyplayCheck1;
    this.anyplayCheck2 = anyplayCheck2;
    this.anyplayCheck3 = anyplayCheck3;
    this.anyplayCheck4 = anyplayCheck4;
    this.anyplayDaily = anyplayDaily;
    this.anyplayDownload = anyplayDownload;
    this.anyplayDownload1 = anyplayDownload1;
    this.anyplayPremiumTry = anyplayPremiumTry;
    this.anyplayTwo = anyplayTwo;
    this.appCompatImageView = appCompatImageView;
    this.closeOfferPremium = closeOfferPremium;
    this.continueSubscription = continueSubscription;
    this.offeringsList = offeringsList;
    this.terms = terms;
  }

  /**
   * Abstract so that an implementation can update its dirty flags and schedule a rebind, as well
   * as storing the value.
   */
  public abstract void setVm(@Nullable SubscribeViewModel Vm);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
   */
  @NonNull
  public static FgSubscribeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fg_subscribe_v2 and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FgSubscribeV2Binding>inflateInternal(inflater, R.layout.fg_subscribe_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static FgSubscribeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgSubscribeV2Binding>inflateInternal(inflater, R.layout.fg_subscribe_v2, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FgSubscribeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSubscribeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fg_subscribe_v2.
    return (FgSubscribeV2Binding)bind(component, view, R.layout.fg_subscribe_v2);
  }
}
