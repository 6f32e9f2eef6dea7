/*
 * Declares the binding for the premium-account banner: public final references to the banner
 * container, its button and its title, one bindable ForYouViewModel, and static factories that
 * inflate premium_account or attach to an existing view. setVm is abstract so the concrete
 * subclass can mark dirty state and request a rebind, while getVm returns the stored field. Each
 * factory ends in inflateInternal or bind with that same layout id.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.my.ForYouViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PremiumAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final MaterialButton bannerButton;

  @NonNull
  public final TextView bannerTitle;

  @Bindable
  protected ForYouViewModel mVm;

  /**
   * The three views arrive already resolved from the layout and are stored once in final fields;
   * _localFieldCount goes to the base class for observable tracking.
   */
  protected PremiumAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, MaterialButton bannerButton, TextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerButton = bannerButton;
    this.bannerTitle = bannerTitle;
  }

  public abstract void setVm(@Nullable ForYouViewModel vm);

  @Nullable
  public ForYouViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountBinding>inflateInternal(inflater, R.layout.premium_account, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountBinding>inflateInternal(inflater, R.layout.premium_account, null, false, component);
  }

  @NonNull
  public static PremiumAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from premium_account.
    return (PremiumAccountBinding)bind(component, view, R.layout.premium_account);
  }
}
