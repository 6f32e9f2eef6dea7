/*
 * Declares view handles for the item_subscribe_v2 layout, namely a radio button and three text
 * views, plus nullable SubscribeViewModel and Product variables. Static inflate and bind methods
 * all resolve that one layout id. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding.
 * Subclasses implement the two setters, which is where a rebind is scheduled.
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

public abstract class ItemSubscribeV2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView anyplayDiscount;
    /**
     * A MaterialRadioButton is held under the name checkbox; only the handle is provided here, and
     * nothing in this type sets its checked state.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton checkbox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView sevenDaysTrial;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView thenPay;
    /**
     * Bindable, so each variable gets an id for setVariable and notifyPropertyChanged; both fields
     * start null.
     */
    @Bindable
    protected SubscribeViewModel mVm;
    @Bindable
    protected Product mProduct;

    /**
     * Views arrive resolved in the order anyplayDiscount, checkbox, sevenDaysTrial, thenPay.
     */
    protected ItemSubscribeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView anyplayDiscount,
        com.google.android.material.radiobutton.MaterialRadioButton checkbox, com.google.android.material.textview.MaterialTextView sevenDaysTrial,
        com.google.android.material.textview.MaterialTextView thenPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anyplayDiscount = anyplayDiscount;
        this.checkbox = checkbox;
        this.sevenDaysTrial = sevenDaysTrial;
        this.thenPay = thenPay;
    }
    /**
     * Abstract so the subclass can mark a dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable SubscribeViewModel vm);
    @Nullable
    public SubscribeViewModel getVm() {
        return mVm;
    }
    /**
     * Independent of setVm; either variable may be set first or left null.
     */
    public abstract void setProduct(@Nullable Product product);
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    @NonNull
    public static ItemSubscribeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller adds the view.
        return ViewDataBinding.<ItemSubscribeV2Binding>inflateInternal(inflater, audio.anyplay.R.layout.item_subscribe_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubscribeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<ItemSubscribeV2Binding>inflateInternal(inflater, audio.anyplay.R.layout.item_subscribe_v2, null, false, component);
    }
    @NonNull
    public static ItemSubscribeV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscribeV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base class matches the view against the layout id, and the result is cast to this
        // type.
        return (ItemSubscribeV2Binding)bind(component, view, audio.anyplay.R.layout.item_subscribe_v2);
    }
}
