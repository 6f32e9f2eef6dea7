/*
 * Abstract binding for the fg_profile_subscription_manager layout. It holds final references to
 * the layout's views, including nested error and toolbar bindings. It also declares five @Bindable
 * variables: two view models, a RevenueCat EntitlementInfo, an entitlement title string and a
 * price string. Each setter is abstract and left to a subclass; each getter only returns its
 * stored field, which is null until set. The inflate and bind overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which use
 * R.layout.fg_profile_subscription_manager.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.profile.ProfileManagementViewModel;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.revenuecat.purchases.EntitlementInfo;

@SuppressWarnings("unchecked")
public abstract class FgProfileSubscriptionManagerBinding extends ViewDataBinding {
  /**
   * Error view held as a nested binding, so its views are reached through that binding's fields.
   */
  @NonNull
  public final ViewCmnErrorBinding dummyError;

  /**
   * Loading indicator held as a plain View, unlike the error and toolbar slots, which are
   * bindings.
   */
  @NonNull
  public final View dummyLoading;

  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  /**
   * A ConstraintLayout Group sets the visibility of all its referenced views at once; here one
   * group is for the free tier and one for the plus tier.
   */
  @NonNull
  public final Group groupAnyplayFree;

  @NonNull
  public final Group groupAnyplayPlus;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final NestedScrollView profileSubscriptionContainer;

  @NonNull
  public final MaterialTextView profileSubscriptionManagement;

  @NonNull
  public final MaterialButton profileSubscriptionManagementButton;

  @NonNull
  public final MaterialTextView profileSubscriptionPremium;

  @NonNull
  public final MaterialTextView profileSubscriptionPrice;

  @NonNull
  public final MaterialTextView profileSubscriptionRenewal;

  @NonNull
  public final MaterialButton profileUpgradeButton;

  /**
   * Profile model; this and the other four variables are null until their setters run.
   */
  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * Subscription model, separate from the profile model above.
   */
  @Bindable
  protected SubscribeViewModel mSb;

  /**
   * Entitlement object from RevenueCat's purchases library.
   */
  @Bindable
  protected EntitlementInfo mEntitlement;

  /**
   * Title and price are plain strings bound alongside the entitlement.
   */
  @Bindable
  protected String mEntitlementTitle;

  @Bindable
  protected String mPrice;

  /**
   * _localFieldCount is passed to the base class for the subclass's observed fields; the views are
   * stored exactly as received.
   */
  protected FgProfileSubscriptionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCmnErrorBinding dummyError, View dummyLoading,
      ViewCmnToolbarBinding dummyToolbar, Group groupAnyplayFree, Group groupAnyplayPlus,
      AppCompatImageView imageView, NestedScrollView profileSubscriptionContainer,
      MaterialTextView profileSubscriptionManagement, MaterialButton profileSubscriptionManagementButton,
      MaterialTextView profileSubscriptionPremium, MaterialTextView profileSubscriptionPrice,
      MaterialTextView profileSubscriptionRenewal, MaterialButton profileUpgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.dummyToolbar = dummyToolbar;
    this.groupAnyplayFree = groupAnyplayFree;
    this.groupAnyplayPlus = groupAnyplayPlus;
    this.imageView = imageView;
    this.profileSubscriptionContainer = profileSubscriptionContainer;
    this.profileSubscriptionManagement = profileSubscriptionManagement;
    this.profileSubscriptionManagementButton = profileSubscriptionManagementButton;
    this.profileSubscriptionPremium = profileSubscriptionPremium;
    this.profileSubscriptionPrice = profileSubscriptionPrice;
    this.profileSubscriptionRenewal = profileSubscriptionRenewal;
    this.profileUpgradeButton = profileUpgradeButton;
  }

  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  /**
   * Setter left abstract like the others, so storing the value and scheduling a rebind are the
   * subclass's job.
   */
  public abstract void setSb(@Nullable SubscribeViewModel sb);

  @Nullable
  public SubscribeViewModel getSb() {
    return mSb;
  }

  /**
   * Accepts null, as every setter here does.
   */
  public abstract void setEntitlement(@Nullable EntitlementInfo entitlement);

  @Nullable
  public EntitlementInfo getEntitlement() {
    return mEntitlement;
  }

  public abstract void setEntitlementTitle(@Nullable String entitlementTitle);

  @Nullable
  public String getEntitlementTitle() {
    return mEntitlementTitle;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static FgProfileSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<FgProfileSubscriptionManagerBinding>inflateInternal(inflater, R.layout.fg_profile_subscription_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FgProfileSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSubscriptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgProfileSubscriptionManagerBinding>inflateInternal(inflater, R.layout.fg_profile_subscription_manager, null, false, component);
  }

  @NonNull
  public static FgProfileSubscriptionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileSubscriptionManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (FgProfileSubscriptionManagerBinding)bind(component, view, R.layout.fg_profile_subscription_manager);
  }
}
