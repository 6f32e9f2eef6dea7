/*
 * Holds typed references to the views of the consumption layout: the month and total title and
 * value text views, the error and toolbar include bindings, and a loading view, plus the bound
 * view model. Instances come from the static inflate and bind methods, all tied to the consumption
 * layout resource. setVm is left to a concrete subclass, which moves view-model values into these
 * views.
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

import audio.anyplay.R;
import audio.anyplay.features.profile.ProfileManagementViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class FgProfileConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView consumptionMonthTitle;

  @NonNull
  public final MaterialTextView consumptionMonthValue;

  @NonNull
  public final MaterialTextView consumptionTotalLabel;

  @NonNull
  public final MaterialTextView consumptionTotalValue;

  @NonNull
  public final ViewCmnErrorBinding dummyError;

  @NonNull
  public final View dummyLoading;

  @NonNull
  public final ViewCmnToolbarBinding dummyToolbar;

  /**
   * The subclass writes this field in setVm; it stays null until then, and getVm returns that
   * null.
   */
  @Bindable
  protected ProfileManagementViewModel mVm;

  /**
   * Stores views the subclass has already located in the inflated hierarchy. _localFieldCount
   * sizes the base class's table of observed sources.
   */
  protected FgProfileConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView consumptionMonthTitle,
      MaterialTextView consumptionMonthValue, MaterialTextView consumptionTotalLabel,
      MaterialTextView consumptionTotalValue, ViewCmnErrorBinding dummyError, View dummyLoading,
      ViewCmnToolbarBinding dummyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionMonthTitle = consumptionMonthTitle;
    this.consumptionMonthValue = consumptionMonthValue;
    this.consumptionTotalLabel = consumptionTotalLabel;
    this.consumptionTotalValue = consumptionTotalValue;
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
    this.dummyToolbar = dummyToolbar;
  }

  /**
   * Abstract because storing mVm must go together with marking the binding dirty and scheduling a
   * rebind, which only the layout-specific subclass does.
   */
  public abstract void setVm(@Nullable ProfileManagementViewModel vm);

  @Nullable
  public ProfileManagementViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgProfileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // becomes a child of root.
    return ViewDataBinding.<FgProfileConsumptionBinding>inflateInternal(inflater, R.layout.fg_profile_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static FgProfileConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<FgProfileConsumptionBinding>inflateInternal(inflater, R.layout.fg_profile_consumption, null, false, component);
  }

  @NonNull
  public static FgProfileConsumptionBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated consumption layout; the layout id selects
    // which binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FgProfileConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the consumption layout id chooses the binding class for this layout.
    return (FgProfileConsumptionBinding)bind(component, view, R.layout.fg_profile_consumption);
  }
}
