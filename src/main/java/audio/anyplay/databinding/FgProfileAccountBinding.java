/*
 * Declares the typed binding for the fg_profile_account layout. Public final fields hold the
 * layout's views and two included sub-bindings, and a bindable view-model slot is read by the
 * concrete subclass when it refreshes views. Callers get an instance from the static inflate or
 * bind factories, which pass that layout resource to the ViewDataBinding machinery and cast the
 * result back to this type. The subclass fills every field in its constructor. The view model must
 * be supplied with setVm after creation, because nothing here assigns mVm.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.profile.ProfileManagementViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgProfileAccountBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout. The subclass feeds it an error state and toggles
   * visibility on its getRoot(), so its inner views are reached through this object.
   */
  @NonNull
  public final ViewCmnErrorBinding dummyError;

  @NonNull
  public final View dummyLoading;

  /**
   * Binding of the included toolbar layout. Like dummyError, it is a contained binding whose
   * pending work is flushed after this binding's own.
   */
  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  @NonNull
  public final ConstraintLayout profileAccountAvatarContainer;

  @NonNull
  public final MaterialTextView profileAccountChangeEmail;

  @NonNull
  public final MaterialTextView profileAccountChangeName;

  @NonNull
  public final MaterialTextView profileAccountChangePassword;

  @NonNull
  public final MaterialTextView profileAccountChangeSubscription;

  @NonNull
  public final MaterialTextView profileAccountEmail;

  @NonNull
  public final ConstraintLayout profileAccountEmailContainer;

  @NonNull
  public final ConstraintLayout profileAccountNameContainer;

  @NonNull
  public final ConstraintLayout profileAccountPasswordContainer;

  @NonNull
  public final AppCompatImageView profileAccountPhotoImageView;

  @NonNull
  public final ConstraintLayout profileAccountSubscriptionContainer;

  @NonNull
  public final MaterialTextView profileAppId;

  @NonNull
  public final MaterialTextView profileAppVersion;

  @NonNull
  public final MaterialTextView profileDelete;

  @NonNull
  public final AppCompatImageView profileDeleteChevronRight;

  /**
   * Scroll container wrapping the account rows. The subclass passes it the profile state through
   * visibleOnlyInSuccess, while dummyLoading and dummyError get the same state through their own
   * helpers.
   */
  @NonNull
  public final NestedScrollView profileEditContainer;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightEmail;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightName;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightPassword;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightSubscription;

  @NonNull
  public final MaterialButton profileSubscriptionManagementButton;

  /**
   * Current view model, or null before setVm is called. The subclass reads it on each rebind and
   * again at click time, so while it is null the views receive null values and clicks do nothing.
   */
  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * Receives the views the subclass has already located and stores them. _localFieldCount is the
   * number of observable slots the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FgProfileAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCmnErrorBinding dummyError, View dummyLoading, ViewCmnToolbarBinding dummyToolbar,
      ConstraintLayout profileAccountAvatarContainer, MaterialTextView profileAccountChangeEmail,
      MaterialTextView profileAccountChangeName, MaterialTextView profileAccountChangePassword,
      MaterialTextView profileAccountChangeSubscription, MaterialTextView profileAccountEmail,
      ConstraintLayout profileAccountEmailContainer,
      ConstraintLayout profileAccountNameContainer,
      ConstraintLayout profileAccountPasswordContainer,
      AppCompatImageView profileAccountPhotoImageView,
      ConstraintLayout profileAccountSubscriptionContainer, MaterialTextView profileAppId,
      MaterialTextView profileAppVersion, MaterialTextView profileDelete,
      AppCompatImageView profileDeleteChevronRight, NestedScrollView profileEditContainer,
      AppCompatImageView profileSettingsChevronRightEmail,
      AppCompatImageView profileSettingsChevronRightName,
      AppCompatImageView profileSettingsChevronRightPassword,
      AppCompatImageView profileSettingsChevronRightSubscription,
      MaterialButton profileSubscriptionManagementButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.dummyToolbar = dummyToolbar;
    this.profileAccountAvatarContainer = profileAccountAvatarContainer;
    this.profileAccountChangeEmail = profileAccountChangeEmail;
    this.profileAccountChangeName = profileAccountChangeName;
    this.profileAccountChangePassword = profileAccountChangePassword;
    this.profileAccountChangeSubscription = profileAccountChangeSubscription;
    this.profileAccountEmail = profileAccountEmail;
    this.profileAccountEmailContainer = profileAccountEmailContainer;
    this.profileAccountNameContainer = profileAccountNameContainer;
    this.profileAccountPasswordContainer = profileAccountPasswordContainer;
    this.profileAccountPhotoImageView = profileAccountPhotoImageView;
    this.profileAccountSubscriptionContainer = profileAccountSubscriptionContainer;
    this.profileAppId = profileAppId;
    this.profileAppVersion = profileAppVersion;
    this.profileDelete = profileDelete;
    this.profileDeleteChevronRight = profileDeleteChevronRight;
    this.profileEditContainer = profileEditContainer;
    this.profileSettingsChevronRightEmail = profileSettingsChevronRightEmail;
    this.profileSettingsChevronRightName = profileSettingsChevronRightName;
    this.profileSettingsChevronRightPassword = profileSettingsChevronRightPassword;
    this.profileSettingsChevronRightSubscription = profileSettingsChevronRightSubscription;
    this.profileSubscriptionManagementButton = profileSubscriptionManagementButton;
  }

  /**
   * Implemented by the subclass to store vm, mark the binding dirty and schedule a rebind. The new
   * values reach the views only when bindings execute, not during this call.
   */
  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. root supplies layout params, and the inflated
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FgProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgProfileAccountBinding>inflateInternal(inflater, R.layout.fg_profile_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is attached
   * nowhere.
   */
  @NonNull
  public static FgProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgProfileAccountBinding>inflateInternal(inflater, R.layout.fg_profile_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fg_profile_account instead of inflating a new one. The cast
   * in the two-argument overload expects that layout's binding type.
   */
  public static FgProfileAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgProfileAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgProfileAccountBinding)bind(component, view, R.layout.fg_profile_account);
  }
}
