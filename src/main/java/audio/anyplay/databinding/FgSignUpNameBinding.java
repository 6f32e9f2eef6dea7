/*
 * Declares typed references to the seven views of the fg_sign_up_name layout and the nullable
 * model field. Static inflate and bind helpers all pass that layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass implements setVm and writes the model's values into the
 * views; this class only stores the references and exposes the model through getVm.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FgSignUpNameBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout authEmailContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText authName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authWhatsYourEmail;
    @NonNull
    public final com.google.android.material.button.MaterialButton floatingActionButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView privacy;
    @NonNull
    public final android.widget.ProgressBar progressSignUp;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Set only through the subclass's setVm, which also marks the bindings dirty. getVm returns
     * null until that call.
     */
    @Bindable
    protected audio.anyplay.features.onboarding.OnboardingViewModel mVm;

    protected FgSignUpNameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout authEmailContainer,
        com.google.android.material.textfield.TextInputEditText authName,
        com.google.android.material.textview.MaterialTextView authWhatsYourEmail,
        com.google.android.material.button.MaterialButton floatingActionButton,
        com.google.android.material.textview.MaterialTextView privacy,
        android.widget.ProgressBar progressSignUp,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        // _localFieldCount is the number of LiveData fields the subclass observes; the base class
        // sizes its per-field listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.authEmailContainer = authEmailContainer;
        this.authName = authName;
        this.authWhatsYourEmail = authWhatsYourEmail;
        this.floatingActionButton = floatingActionButton;
        this.privacy = privacy;
        this.progressSignUp = progressSignUp;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel vm);
    @Nullable
    public audio.anyplay.features.onboarding.OnboardingViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false
     * the root only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FgSignUpNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSignUpNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgSignUpNameBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_name, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned binding's root view is unattached.
     */
    @NonNull
    public static FgSignUpNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgSignUpNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgSignUpNameBinding>inflateInternal(inflater, audio.anyplay.R.layout.fg_sign_up_name, null, false, component);
    }
    /**
     * Binds a view that was already inflated; the cast holds only if the view came from the
     * fg_sign_up_name layout.
     */
    public static FgSignUpNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgSignUpNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FgSignUpNameBinding)bind(component, view, audio.anyplay.R.layout.fg_sign_up_name);
    }
}
