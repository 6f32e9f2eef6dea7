package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.profile.ProfileManagementViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base binding for {@code fg_profile_edit_name}.
 */
public abstract class FgProfileEditNameBinding extends ViewDataBinding {

    // <editor-fold desc="View references">

    public final ViewCmnErrorBinding dummyError;

    /**
     * A plain View, so any layout element can fill this slot.
     */
    public final View dummyLoading;

    public final ViewCmnToolbarBinding dummyToolbar;

    /**
     * Each text field is paired with its own TextInputLayout container, one pair each for bio,
     * display name, first name and last name.
     */
    public final TextInputEditText profileEditBio;

    public final TextInputLayout profileEditBioContainer;

    public final NestedScrollView profileEditContainer;

    public final TextInputEditText profileEditDisplayName;

    public final TextInputLayout profileEditDisplayNameContainer;

    public final TextInputEditText profileEditFirstName;

    public final TextInputLayout profileEditFirstNameContainer;

    public final TextInputEditText profileEditLastName;

    public final TextInputLayout profileEditLastNameContainer;

    // </editor-fold>

    // <editor-fold desc="ViewModel field">

    /** ViewModel bound as the layout variable {@code vm}. */
    @Bindable
    protected ProfileManagementViewModel mVm;

    // </editor-fold>

    // <editor-fold desc="Constructors (called by generated subclass)">

    /** Called by the generated subclass; not intended for direct use. */
    protected FgProfileEditNameBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull ViewCmnErrorBinding dummyError,
            @NonNull View dummyLoading, @NonNull ViewCmnToolbarBinding dummyToolbar,
            @NonNull TextInputEditText profileEditBio,
            @NonNull TextInputLayout profileEditBioContainer,
            @NonNull NestedScrollView profileEditContainer,
            @NonNull TextInputEditText profileEditDisplayName,
            @NonNull TextInputLayout profileEditDisplayNameContainer,
            @NonNull TextInputEditText profileEditFirstName,
            @NonNull TextInputLayout profileEditFirstNameContainer,
            @NonNull TextInputEditText profileEditLastName,
            @NonNull TextInputLayout profileEditLastNameContainer) {
        // The local field count is chosen by the subclass to match the number of fields it
        // observes.
        super(bindingComponent, root, localFieldCount);
        // Every view reference is final and assigned once here. The constructor's annotations
        // require all of them to be non-null.
        this.dummyError = dummyError;
        this.dummyLoading = dummyLoading;
        this.dummyToolbar = dummyToolbar;
        this.profileEditBio = profileEditBio;
        this.profileEditBioContainer = profileEditBioContainer;
        this.profileEditContainer = profileEditContainer;
        this.profileEditDisplayName = profileEditDisplayName;
        this.profileEditDisplayNameContainer = profileEditDisplayNameContainer;
        this.profileEditFirstName = profileEditFirstName;
        this.profileEditFirstNameContainer = profileEditFirstNameContainer;
        this.profileEditLastName = profileEditLastName;
        this.profileEditLastNameContainer = profileEditLastNameContainer;
    }

    // </editor-fold>

    // <editor-fold desc="Getters">

    /** @return The {@link ProfileManagementViewModel} bound as {@code vm}, or {@code null} if none is set. */
    @Nullable
    public ProfileManagementViewModel getVm() {
        // Returns the last value given to setVm, which may be null.
        return mVm;
    }

    // </editor-fold>

    // <editor-fold desc="Setter">

    /**
     * Sets the {@link ProfileManagementViewModel} bound as the layout variable {@code vm}.
     *
     * @param vm The new value to assign, or {@code null} to clear the binding.
     */
    public abstract void setVm(@Nullable ProfileManagementViewModel vm);

    // </editor-fold>

    // <editor-fold desc="Inflater helpers">

    /**
     * Inflate a {@link FgProfileEditNameBinding} with the default binding
     * component and optionally attach it to a parent view group.
     *
     * @param inflater Non-null inflater used to read the layout resource.
     * @param root     Optional parent view group.
     * @param attachToRoot Whether to attach the root view to {@code root}.
     * @return A fully inflated {@link FgProfileEditNameBinding}.
     */
    @NonNull
    public static FgProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static FgProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because R.layout.fg_profile_edit_name is the layout passed in.
        return (FgProfileEditNameBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fg_profile_edit_name, root, attachToRoot, component);
    }

    /**
     * Inflate a {@link FgProfileEditNameBinding} without a parent view group,
     * using the default binding component.
     *
     * @param inflater Non-null inflater used to read the layout resource.
     * @return A fully inflated {@link FgProfileEditNameBinding}.
     */
    @NonNull
    public static FgProfileEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component.
     *
     * @see #inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static FgProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached, and its
        // layout_ attributes are not resolved against any parent.
        return (FgProfileEditNameBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fg_profile_edit_name, null, false, component);
    }

    /**
     * Bind to an already inflated {@code fg_profile_edit_name} root view,
     * using the default binding component.
     *
     * @param root Non-null root view to associate the binding with.
     * @return The wired {@link FgProfileEditNameBinding} container.
     */
    @NonNull
    public static FgProfileEditNameBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component.
     *
     * @see #bind(View)
     */
    @Deprecated
    @NonNull
    public static FgProfileEditNameBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The root must come from fg_profile_edit_name for the cast to this type to hold.
        return (FgProfileEditNameBinding) bind(component, root, R.layout.fg_profile_edit_name);
    }

    // </editor-fold>
}
