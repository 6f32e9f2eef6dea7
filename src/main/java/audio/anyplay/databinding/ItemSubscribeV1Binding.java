/*
 * Declares view handles for the item_subscribe_v1 layout: an offering title, price, period, billed
 * period and a plain divider view. It also declares two nullable variables, a SubscribeViewModel
 * and a Product. Static inflate and bind methods resolve that layout id, and the overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding. Subclasses implement both setters so that a change can mark itself dirty and
 * schedule a rebind.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.domain.subscriptions.Product;
import audio.anyplay.features.subscription.SubscribeViewModel;

public abstract class ItemSubscribeV1Binding extends ViewDataBinding {
    @NonNull
    public final View offeringBilledDivisor;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offeringBilledPeriod;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offeringPeriod;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offeringPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offeringTitle;
    /**
     * Bindable variables get ids used by setVariable and notifyPropertyChanged; both may be null,
     * and users must handle that.
     */
    @Bindable
    protected SubscribeViewModel mVm;
    @Bindable
    protected Product mProduct;

    /**
     * The five views are passed in already resolved, in the order divisor, billed period, period,
     * price, title.
     */
    protected ItemSubscribeV1Binding(Object _bindingComponent, View _root, int _localFieldCount, View offeringBilledDivisor,
        com.google.android.material.textview.MaterialTextView offeringBilledPeriod, com.google.android.material.textview.MaterialTextView offeringPeriod,
        com.google.android.material.textview.MaterialTextView offeringPrice, com.google.android.material.textview.MaterialTextView offeringTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offeringBilledDivisor = offeringBilledDivisor;
        this.offeringBilledPeriod = offeringBilledPeriod;
        this.offeringPeriod = offeringPeriod;
        this.offeringPrice = offeringPrice;
        this.offeringTitle = offeringTitle;
    }
    /**
     * Abstract so the subclass can flag its own dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable SubscribeViewModel vm);
    @Nullable
    public SubscribeViewModel getVm() {
        return mVm;
    }
    /**
     * Set independently of setVm; either may be called first and either may stay null.
     */
    public abstract void setProduct(@Nullable Product product);
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    @NonNull
    public static ItemSubscribeV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller must add the view
        // itself.
        return ViewDataBinding.<ItemSubscribeV1Binding>inflateInternal(inflater, audio.anyplay.R.layout.item_subscribe_v1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubscribeV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view carries no parent layout params.
        return ViewDataBinding.<ItemSubscribeV1Binding>inflateInternal(inflater, audio.anyplay.R.layout.item_subscribe_v1, null, false, component);
    }
    @NonNull
    public static ItemSubscribeV1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for this view; the result is
        // cast to this type.
        return (ItemSubscribeV1Binding)bind(component, view, audio.anyplay.R.layout.item_subscribe_v1);
    }
}
