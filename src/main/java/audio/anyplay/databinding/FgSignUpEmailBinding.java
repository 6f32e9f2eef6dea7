/*
 * Declares the view references and view-model slot for the email sign-up layout and supplies
 * static factories that inflate or bind that layout. A concrete subclass provides setVm and fills
 * the final view fields through the protected constructor. The short inflate and bind overloads
 * pass the default binding component into the deprecated overloads that take an explicit
 * component, and those create the binding from the fg_sign_up_email layout.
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

public abstract class FgSignUpEmailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText authEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout authEmailContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authWhatsYourEmail;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton signUpFloatingActionButton;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Holds the current view model for subclasses to read while binding; getVm returns it and may
     * return null before setVm is called.
     */
    @Bindable
    protected audio.anyplay.features.onboarding.OnboardingViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments are stored as the public final fields.
     */
    protected FgSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText authEmail
        , com.google.android.material.textfield.TextInputLayout authEmailContainer
        , com.google.android.material.textview.MaterialTextView authWhatsYourEmail
        , com.google.android.material.floatingactionbutton.FloatingActionButton signUpFloatingActionButton
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authEmail = authEmail;
        this.authEmailContainer = authEmailContainer;
        this.authWhatsYourEmail = authWhatsYourEmail;
        this.signUpFloatingActionButton = signUpFloatingActionButton;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the view model and request a rebind so the views reflect it.
     */
    public abstract void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel vm);
    @Nullable
    public audio.anyplay.features.onboarding.OnboardingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FgSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any custom component registered with
        // DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FgSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FgSignUpEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FgSignUpEmailBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_email, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FgSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<FgSignUpEmailBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_email, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FgSignUpEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fg_sign_up_email; the cast assumes the view came from
        // that layout.
        return (FgSignUpEmailBinding)bind(bindingComponent, view, audio.anyplay.R.layout.fg_sign_up_email);
    }
}
