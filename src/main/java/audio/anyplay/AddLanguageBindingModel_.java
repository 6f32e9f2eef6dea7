/*
 * Epoxy model that fills one list row with two data-binding variables: a LanguageViewModel and an
 * AnyplayProfileIsoCode. A controller configures it through chained setters, each of which calls
 * onMutation, and then adds it with addTo. When Epoxy binds the row, setDataBindingVariables
 * pushes both values into the ViewDataBinding. If it is given a previous model of the same type,
 * it pushes only the values that differ. equals and hashCode decide whether Epoxy treats the row
 * as changed: they compare language by value, but listeners and vm only by whether they are set.
 */
package audio.anyplay;

import androidx.databinding.ViewDataBinding;

import audio.anyplay.domain.profile.AnyplayProfileIsoCode;
import audio.anyplay.features.profile.LanguageViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AddLanguageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AddLanguageBindingModelBuilder {
  /**
   * Optional callbacks used by handlePostBind, unbind and the two visibility hooks; each stays
   * null until its setter runs, and reset clears it.
   */
  private OnModelBoundListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  /**
   * Counted only as null or non-null in equals, hashCode and the diffing bind, so replacing one
   * non-null view model with another does not by itself mark the model as changed.
   */
  private LanguageViewModel vm;

  /**
   * Compared by value, so a new code both breaks equality with the previous model and makes the
   * diffing bind set the variable again.
   */
  private AnyplayProfileIsoCode language;

  public AddLanguageBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model state when it is added, so the validateStateHasNotChangedSinceAdded checks
    // in the bind hooks can detect later setter calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Any setter called between addTo and this bind has run onMutation, so the check fails here
    // instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The listener runs before the second validation, so a listener that changes this model is
    // caught by the check that follows.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddLanguageBindingModel_ onBind(
      OnModelBoundListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter starts with onMutation, so Epoxy can reject changes made after the model was
    // added to a controller.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbind runs first; the listener is told afterwards.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AddLanguageBindingModel_ onUnbind(
      OnModelUnboundListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The user listener sees the new state before the base class handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddLanguageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddLanguageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AddLanguageBindingModel_ vm(LanguageViewModel vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  public LanguageViewModel vm() {
    return vm;
  }

  @Override
  public AddLanguageBindingModel_ language(AnyplayProfileIsoCode language) {
    onMutation();
    this.language = language;
    return this;
  }

  public AnyplayProfileIsoCode language() {
    return language;
  }

  @Override
  public AddLanguageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddLanguageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddLanguageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that id; throwing makes a
    // layout that lacks vm or language fail on the first full bind instead of showing an empty
    // row.
    if (!binding.setVariable(46, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(22, language)) {
      throw new IllegalStateException("The attribute language was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type (or null) gives nothing to diff against, so both variables
    // are set in full.
    if (!(previousModel instanceof AddLanguageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AddLanguageBindingModel_ that = (AddLanguageBindingModel_) previousModel;
    // vm is set again only when exactly one side is null, matching equals: a previous null and a
    // current non-null vm triggers setVariable, but two different non-null view models do not.
    if ((vm == null) != (that.vm == null)) {
      binding.setVariable(46, vm);
    }
    // This is a null-safe value comparison: the variable is set when the codes differ, or when
    // exactly one of them is null; two null codes skip it.
    if (language != null ? !language.equals(that.language) : that.language != null) {
      binding.setVariable(22, language);
    }
  }

  @Override
  public AddLanguageBindingModel_ reset() {
    // Clears every listener and field before the base reset, so a reused instance carries nothing
    // from its earlier configuration.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    vm = null;
    language = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddLanguageBindingModel_)) return false;
    // The base check covers shared model state, such as id and layout, before this class's fields
    // are compared.
    if (!super.equals(o)) return false;
    AddLanguageBindingModel_ that = (AddLanguageBindingModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners of the
    // same kind are still equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((vm == null) != (that.vm == null)) {
      return false;
    }
    if (language != null ? !language.equals(that.language) : that.language != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1, so the hash agrees with the presence-only checks in equals;
    // for example, with base hash h and only onBoundListener set, result here becomes 31*h+1.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (vm != null ? 1 : 0);
    result = 31 * result + (language != null ? language.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two bound values and the base description are shown.
    return "AddLanguageBindingModel_{" +
        "vm=" + vm +
        ", language=" + language +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.itm_add_language;
  }
}
