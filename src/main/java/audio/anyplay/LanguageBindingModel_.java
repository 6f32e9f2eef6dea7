/*
 * An Epoxy list item that binds a LanguageViewModel and an AnyplayProfileIsoCode into the
 * itm_language layout through data binding. Chained setters store the values and listeners, each
 * first calling onMutation so Epoxy can validate changes against the state recorded when the model
 * was added to a controller. At bind time the two values are pushed into the layout's binding
 * variables, and the optional listeners are called on bind, unbind and visibility changes. equals
 * and hashCode decide when Epoxy rebinds an item, so they must stay in step with the partial
 * rebind logic.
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

public class LanguageBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LanguageBindingModelBuilder {
  /**
   * Listener fields are compared only by presence in equals and hashCode, so replacing one
   * non-null listener with another does not make the model unequal.
   */
  private OnModelBoundListener<LanguageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LanguageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LanguageBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LanguageBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private LanguageViewModel vm;

  private AnyplayProfileIsoCode language;

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on adding so handlePreBind and handlePostBind can detect later
    // changes.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches a setter being called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the validation below, so a listener that mutates the model also
    // fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public LanguageBindingModel_ onBind(
      OnModelBoundListener<LanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @java.lang.Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @java.lang.Override
  public LanguageBindingModel_ onUnbind(
      OnModelUnboundListener<LanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @java.lang.Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the superclass handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @java.lang.Override
  public LanguageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @java.lang.Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @java.lang.Override
  public LanguageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LanguageBindingModel_ vm(LanguageViewModel vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation.
   */
  public LanguageViewModel vm() {
    return vm;
  }

  @Override
  public LanguageBindingModel_ language(AnyplayProfileIsoCode language) {
    onMutation();
    this.language = language;
    return this;
  }

  public AnyplayProfileIsoCode language() {
    return language;
  }

  /**
   * Each id overload only delegates and narrows the return type so chained calls keep this class's
   * setters.
   */
  @Override
  public LanguageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LanguageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LanguageBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LanguageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LanguageBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LanguageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the item layout; without it getDefaultLayout supplies itm_language.
   */
  @Override
  public LanguageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LanguageBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LanguageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LanguageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LanguageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 46 is the binding id of "vm", 22 the one of "language"
    if (!dataBinding.setVariable(46, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(22, language)) {
      throw new IllegalStateException("The attribute language was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every variable is set.
    if (!(previousModel instanceof LanguageBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LanguageBindingModel_ that = (LanguageBindingModel_) previousModel;
    // Mirrors equals: vm is rebound only when it switches between null and non-null, and language
    // only when it is unequal by equals. Unlike the full bind, a false return from setVariable is
    // not checked here.
    if ((vm == null) != (that.vm == null)) {
      dataBinding.setVariable(46, vm);
    }
    if (language != null ? !language.equals(that.language) : that.language != null) {
      dataBinding.setVariable(22, language);
    }
  }

  @Override
  public LanguageBindingModel_ reset() {
    // Clears every listener and value before the superclass reset so the model can be reused from
    // a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    vm = null;
    language = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only models of this exact class hierarchy can be equal, and the superclass fields such as id
    // and layout must match first.
    if (!(o instanceof LanguageBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LanguageBindingModel_ that = (LanguageBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // vm is compared by presence only, so two models holding different non-null view models are
    // equal; language is compared by value.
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
    // Each presence flag adds 0 or 1 before the next multiply by 31; for example a bound
    // listener's 1 ends up weighted by 31 raised to the fifth power after the five later steps,
    // with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (vm != null ? 1 : 0);
    // Must use the same fields and comparison style as equals so equal models hash alike.
    result = 31 * result + (language != null ? language.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two bound values and the superclass description appear.
    return "LanguageBindingModel_{"
        + "vm=" + vm
        + ", language=" + language
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.itm_language;
  }
}
