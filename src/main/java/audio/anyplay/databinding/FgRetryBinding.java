/*
 * Declares the binding type for the fg_retry layout: it exposes the authMagicLink button and the
 * dummyError text view, and holds an OnboardingViewModel variable that subclasses must bind
 * through setVm. Static inflate and bind methods create or attach a binding for that layout via
 * DataBindingUtil's default component.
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

import audio.anyplay.features.onboarding.OnboardingViewModel;

public abstract class FgRetryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton authMagicLink;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dummyError;
    /**
     * Observable binding variable; getVm returns it, possibly null, and the subclass assigns it.
     */
    @Bindable
    protected OnboardingViewModel mVm;

    protected FgRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton authMagicLink
        , com.google.android.material.textview.MaterialTextView dummyError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authMagicLink = authMagicLink;
        this.dummyError = dummyError;
    }
    @Nullable
    public OnboardingViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setVm(@Nullable OnboardingViewModel vm);

    @NonNull
    public static FgRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgRetryBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_retry, root, attachToRoot, component);
    }
    @NonNull
    public static FgRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgRetryBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_retry, null, false, component);
    }
    /**
     * Wraps a view already inflated from fg_retry rather than inflating a new one.
     */
    public static FgRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgRetryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FgRetryBinding)bind(component, view, audio.anyplay.R.layout.fg_retry);
    }
}
