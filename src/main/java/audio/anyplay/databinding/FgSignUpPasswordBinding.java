/*
 * Declares typed references to the six views of the fg_sign_up_password layout, plus the nullable
 * model field. Static inflate and bind helpers pass that layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass implements setVm and connects the model to the views; this
 * class only stores the references and returns the model from getVm.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FgSignUpPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authChooseYourPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText authPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout authPasswordContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Written only by the subclass's setVm; getVm returns null until then.
     */
    @Bindable
    protected audio.anyplay.features.onboarding.OnboardingViewModel mVm;

    protected FgSignUpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView authChooseYourPassword,
        com.google.android.material.textfield.TextInputEditText authPassword,
        com.google.android.material.textfield.TextInputLayout authPasswordContainer,
        com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton,
        android.widget.TextView textView,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks, so
        // it can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.authChooseYourPassword = authChooseYourPassword;
        this.authPassword = authPassword;
        this.authPasswordContainer = authPasswordContainer;
        this.floatingActionButton = floatingActionButton;
        this.textView = textView;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel vm);
    @Nullable
    public audio.anyplay.features.onboarding.OnboardingViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FgSignUpPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSignUpPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgSignUpPasswordBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_password, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the root view.
     */
    @NonNull
    public static FgSignUpPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSignUpPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgSignUpPasswordBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_password, null, false, component);
    }
    /**
     * For a view already inflated from fg_sign_up_password; the cast fails for views from any
     * other layout.
     */
    public static FgSignUpPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgSignUpPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FgSignUpPasswordBinding)bind(component, view, audio.anyplay.R.layout.fg_sign_up_password);
    }
}
