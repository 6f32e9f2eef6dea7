/*
 * Abstract typed view holder for the item_subscribe_v3 layout. It keeps the seven views of that
 * layout as public final fields, plus two bindable variables: a SubscribeViewModel and a Product.
 * A subclass must implement their setters. All static inflate and bind factories lead into
 * ViewDataBinding, which either inflates the layout fresh or wraps an already inflated root view.
 * The non-deprecated overloads supply DataBindingUtil's default component. Callers get an instance
 * from a factory, then call setVm and setProduct before the values take effect.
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

import audio.anyplay.R;
import audio.anyplay.domain.subscriptions.Product;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSubscribeV3Binding extends ViewDataBinding {
  /**
   * The subclass constructor hands these views in after locating them in the layout, so each one
   * is fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout offeringBorder;

  @NonNull
  public final MaterialTextView offeringCheck;

  @NonNull
  public final MaterialTextView offeringDiscount;

  @NonNull
  public final MaterialTextView offeringPeriod;

  @NonNull
  public final MaterialTextView offeringPrice;

  @NonNull
  public final MaterialTextView offeringPricePerMo;

  @NonNull
  public final MaterialTextView offeringTitle;

  /**
   * Assigned only through the abstract setVm, so getVm returns whatever the subclass last stored,
   * or null before any set.
   */
  @Bindable
  protected SubscribeViewModel mVm;

  @Bindable
  protected Product mProduct;

  /**
   * Views arrive in this parameter order, not in layout order, so a subclass must cast and pass
   * each one to the matching parameter.
   */
  protected ItemSubscribeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout offeringBorder, MaterialTextView offeringCheck,
      MaterialTextView offeringDiscount, MaterialTextView offeringPeriod,
      MaterialTextView offeringPrice, MaterialTextView offeringPricePerMo,
      MaterialTextView offeringTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offeringBorder = offeringBorder;
    this.offeringCheck = offeringCheck;
    this.offeringDiscount = offeringDiscount;
    this.offeringPeriod = offeringPeriod;
    this.offeringPrice = offeringPrice;
    this.offeringPricePerMo = offeringPricePerMo;
    this.offeringTitle = offeringTitle;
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
  public static ItemSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case there is nothing to attach to, and the XML layout parameters
    // have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeV3Binding>inflateInternal(inflater, R.layout.item_subscribe_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ItemSubscribeV3Binding>inflateInternal(inflater, R.layout.item_subscribe_v3, null, false, component);
  }

  @NonNull
  public static ItemSubscribeV3Binding bind(@NonNull View view) {
    // view is expected to be the root of an item_subscribe_v3 layout, since the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeV3Binding)bind(component, view, R.layout.item_subscribe_v3);
  }
}
