/*
 * Holds typed references to the views of the fg_profile_settings layout plus one bindable
 * ProfileManagementViewModel, and offers static factories that inflate or attach that layout. The
 * inflate and bind overloads that take no component fetch DataBindingUtil.getDefaultComponent()
 * and pass it to the deprecated overloads. Those overloads then call
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_profile_settings. The subclass supplies
 * setVm and all binding logic; this class only keeps mVm and returns it from getVm. The protected
 * constructor sets each view field once, so the references never change for the binding's life.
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

public abstract class FgProfileSettingsBinding extends ViewDataBinding {
  /**
   * The toolbar is held as its own nested binding rather than a View, so its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightDownloads;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightDownloadsWifi;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightEmail;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightLanguages;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightRatingUs;

  @NonNull
  public final AppCompatImageView profileSettingsChevronRightShare;

  /**
   * Scrolling container for the settings rows; it is exposed for direct access and gets no binding
   * expression here.
   */
  @NonNull
  public final NestedScrollView profileSettingsContainer;

  @NonNull
  public final MaterialTextView profileSettingsDownloads;

  @NonNull
  public final MaterialTextView profileSettingsDownloadsWifi;

  @NonNull
  public final MaterialTextView profileSettingsLanguages;

  @NonNull
  public final MaterialTextView profileSettingsMyAccount;

  /**
   * The account row; it is a public field because the subclass also attaches a click listener to
   * it.
   */
  @NonNull
  public final ConstraintLayout profileSettingsMyAccountContainer;

  /**
   * Text view that shows the profile email once a view model with a loaded profile is bound.
   */
  @NonNull
  public final MaterialTextView profileSettingsMyAccountEmail;

  @NonNull
  public final AppCompatImageView profileSettingsPhotoImageView;

  @NonNull
  public final MaterialTextView profileSettingsRatingUs;

  @NonNull
  public final MaterialTextView profileSettingsShare;

  /**
   * Sign-out button; clicking it is routed to the view model through a callback in the subclass.
   */
  @NonNull
  public final MaterialButton profileSettingsSignOut;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a view model is set,
   * and click handling is skipped while it is null.
   */
  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 2. The views arrive already pulled out of the mapped bindings array and are
   * stored unchanged.
   */
  protected FgProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCmnToolbarBinding dummyToolbar, AppCompatImageView profileSettingsChevronRightDownloads,
      AppCompatImageView profileSettingsChevronRightDownloadsWifi,
      AppCompatImageView profileSettingsChevronRightEmail,
      AppCompatImageView profileSettingsChevronRightLanguages,
      AppCompatImageView profileSettingsChevronRightRatingUs,
      AppCompatImageView profileSettingsChevronRightShare,
      NestedScrollView profileSettingsContainer, MaterialTextView profileSettingsDownloads,
      MaterialTextView profileSettingsDownloadsWifi, MaterialTextView profileSettingsLanguages,
      MaterialTextView profileSettingsMyAccount,
      ConstraintLayout profileSettingsMyAccountContainer,
      MaterialTextView profileSettingsMyAccountEmail, AppCompatImageView profileSettingsPhotoImageView,
      MaterialTextView profileSettingsRatingUs, MaterialTextView profileSettingsShare,
      MaterialButton profileSettingsSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyToolbar = dummyToolbar;
    this.profileSettingsChevronRightDownloads = profileSettingsChevronRightDownloads;
    this.profileSettingsChevronRightDownloadsWifi = profileSettingsChevronRightDownloadsWifi;
    this.profileSettingsChevronRightEmail = profileSettingsChevronRightEmail;
    this.profileSettingsChevronRightLanguages = profileSettingsChevronRightLanguages;
    this.profileSettingsChevronRightRatingUs = profileSettingsChevronRightRatingUs;
    this.profileSettingsChevronRightShare = profileSettingsChevronRightShare;
    this.profileSettingsContainer = profileSettingsContainer;
    this.profileSettingsDownloads = profileSettingsDownloads;
    this.profileSettingsDownloadsWifi = profileSettingsDownloadsWifi;
    this.profileSettingsLanguages = profileSettingsLanguages;
    this.profileSettingsMyAccount = profileSettingsMyAccount;
    this.profileSettingsMyAccountContainer = profileSettingsMyAccountContainer;
    this.profileSettingsMyAccountEmail = profileSettingsMyAccountEmail;
    this.profileSettingsPhotoImageView = profileSettingsPhotoImageView;
    this.profileSettingsRatingUs = profileSettingsRatingUs;
    this.profileSettingsShare = profileSettingsShare;
    this.profileSettingsSignOut = profileSettingsSignOut;
  }

  /**
   * Left abstract so the subclass can store the model and also flag which expressions must be
   * recomputed.
   */
  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgProfileSettingsBinding>inflateInternal(inflater, R.layout.fg_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FgProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless inflate above.
    return ViewDataBinding.<FgProfileSettingsBinding>inflateInternal(inflater, R.layout.fg_profile_settings, null, false, component);
  }

  @NonNull
  public static FgProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so it is cast to this
    // type.
    return (FgProfileSettingsBinding)bind(component, view, R.layout.fg_profile_settings);
  }
}
