/*
 * Declares typed references for the for-you screen: two included layouts exposed as their own
 * binding objects, a ViewPager, a CustomTabLayout, and a bindable ForYouViewModel whose setter a
 * subclass supplies. Every inflate and bind overload resolves to R.layout.fg_my_for_you. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import audio.anyplay.R;
import audio.anyplay.features.my.ForYouViewModel;
import audio.anyplay.features.shared.CustomTabLayout;

public abstract class FgMyForYouBinding extends ViewDataBinding {
  /**
   * An included layout held as its own binding object rather than as a plain view, so its views
   * are reached through this object.
   */
  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  @NonNull
  public final ViewPager forYouTabPages;

  @NonNull
  public final CustomTabLayout forYouTabs;

  /**
   * Also an included layout binding, with the same access pattern as dummyToolbar.
   */
  @NonNull
  public final PremiumAccountBinding premium;

  /**
   * Null until setVm is called; getVm returns it directly.
   */
  @Bindable
  protected ForYouViewModel mVm;

  protected FgMyForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCmnToolbarBinding dummyToolbar, ViewPager forYouTabPages, CustomTabLayout forYouTabs,
      PremiumAccountBinding premium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyToolbar = dummyToolbar;
    this.forYouTabPages = forYouTabPages;
    this.forYouTabs = forYouTabs;
    this.premium = premium;
  }

  public abstract void setVm(@Nullable ForYouViewModel vm);

  @Nullable
  public ForYouViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgMyForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (FgMyForYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_my_for_you, null, false, component);
  }

  @NonNull
  public static FgMyForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return (FgMyForYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_my_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static FgMyForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyForYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null and is passed to the base bind unchanged, together with the layout
    // id.
    return (FgMyForYouBinding)bind(component, view, R.layout.fg_my_for_you);
  }
}
