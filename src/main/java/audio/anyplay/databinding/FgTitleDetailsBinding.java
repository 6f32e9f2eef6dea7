/*
 * Declares typed handles for the views of the fg_title_details layout, a bindable
 * TitleDetailViewModel slot, and static factories that inflate or attach that layout. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fg_title_details. Each uses DataBindingUtil's default component unless one is passed.
 * The concrete subclass supplies setVm and decides which view fills each field.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FgTitleDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final EpoxyRecyclerView audiobookDetailsList;

  @NonNull
  public final AppBarLayout cmnAppBar;

  @NonNull
  public final MaterialToolbar cmnToolbar;

  @NonNull
  public final ConstraintLayout dummyBackground;

  /**
   * mVm is null until the subclass's setVm stores a model, and getVm returns whatever was stored
   * last.
   */
  @Bindable
  protected TitleDetailViewModel mVm;

  protected FgTitleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView audiobookDetailsList, AppBarLayout cmnAppBar, MaterialToolbar cmnToolbar,
      ConstraintLayout dummyBackground) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookDetailsList = audiobookDetailsList;
    this.cmnAppBar = cmnAppBar;
    this.cmnToolbar = cmnToolbar;
    this.dummyBackground = dummyBackground;
  }

  public abstract void setVm(@Nullable TitleDetailViewModel vm);

  @Nullable
  public TitleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgTitleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgTitleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgTitleDetailsBinding>inflateInternal(inflater, R.layout.fg_title_details, root, attachToRoot, component);
  }

  @NonNull
  public static FgTitleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgTitleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FgTitleDetailsBinding>inflateInternal(inflater, R.layout.fg_title_details, null, false, component);
  }

  @NonNull
  public static FgTitleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FgTitleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fg_title_details, and the layout id lets the base
    // class pick the matching binding.
    return (FgTitleDetailsBinding)bind(component, view, R.layout.fg_title_details);
  }
}
