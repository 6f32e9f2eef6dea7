/*
 * Abstract typed view holder for the item_subscribe_v4 layout. It exposes a radio button and three
 * text views, plus two bindable variables: a SubscribeViewModel and a Product. The setters are
 * abstract and the getters return the protected fields, so only a subclass decides how a new value
 * reaches the views. Instances come from the static inflate and bind factories, which delegate to
 * ViewDataBinding with either the caller's component or DataBindingUtil's default one.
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
import audio.anyplay.domain.subscriptions.Product;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSubscribeV4Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView anyplayDiscount;

  /**
   * A MaterialRadioButton despite its name; code written against this field must use the radio
   * button type.
   */
  @NonNull
  public final MaterialRadioButton checkbox;

  @NonNull
  public final MaterialTextView sevenDaysTrial;

  @NonNull
  public final MaterialTextView thenPay;

  @Bindable
  protected SubscribeViewModel mVm;

  /**
   * Null until the subclass's setProduct stores a value.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The views must be passed in the declared order: discount text, radio button, trial text, then
   * the pay text.
   */
  protected ItemSubscribeV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView anyplayDiscount, MaterialRadioButton checkbox,
      MaterialTextView sevenDaysTrial, MaterialTextView thenPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyplayDiscount = anyplayDiscount;
    this.checkbox = checkbox;
    this.sevenDaysTrial = sevenDaysTrial;
    this.thenPay = thenPay;
  }

  public abstract void setVm(@Nullable SubscribeViewModel vm);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload below is deprecated, but this form still relies on it, passing
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeV4Binding>inflateInternal(inflater, R.layout.item_subscribe_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSubscribeV4Binding>inflateInternal(inflater, R.layout.item_subscribe_v4, null, false, component);
  }

  @NonNull
  public static ItemSubscribeV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_subscribe_v4.
    return (ItemSubscribeV4Binding)bind(component, view, R.layout.item_subscribe_v4);
  }
}
