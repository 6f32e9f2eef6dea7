/*
 * Describes one rating row for an Epoxy list and pushes its nullable Float rating into the row
 * layout's data binding. Each setter calls onMutation before it changes a field and returns this,
 * so calls can be chained. Binding runs handlePreBind, then setDataBindingVariables, then
 * handlePostBind, which calls the optional bound listener. Both hooks check that the model's state
 * has not changed since it was added to a controller. equals and hashCode look at the rating and
 * only at whether each listener is present, and Epoxy's diffing uses them to decide whether a row
 * needs rebinding.
 */
package audio.anyplay;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AudiobookDetailsRatingBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AudiobookDetailsRatingBindingModelBuilder {
  /**
   * The four listener fields start null and stay null until their setter is called; reset sets all
   * four back to null, and equals and hashCode only check whether each is set.
   */
  private OnModelBoundListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The rating may be null; it goes to the binding as it is and is compared with equals, treating
   * two nulls as equal.
   */
  private Float rating;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through the validating path lets the later validateStateHasNotChangedSinceAdded calls
    // detect edits made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // This check runs before any binding variables are set, so a change made between addTo and
    // binding fails here with this message rather than during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the variables are set; the check that follows also catches changes
      // the listener itself makes to this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ onBind(
      OnModelBoundListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field is stored, so the base model can flag edits to a model
    // already added to a controller; the rating and listener setters all follow this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener, so the listener sees a holder that has already
    // been unbound.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ onUnbind(
      OnModelUnboundListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener here runs before the base class handles the new visibility
      // state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are passed to the listener unchanged, in the same order as the base
      // call below.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookDetailsRatingBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Use binding.setRating(...) in the layout file for this rating
   */
  @Override
  public AudiobookDetailsRatingBindingModel_ rating(Float rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  public Float rating() {
    return rating;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for this id, so a layout
    // without a rating variable fails on the first full bind rather than showing nothing.
    if (!binding.setVariable(37, rating)) {
      throw new IllegalStateException("The attribute rating was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "Duplicates" })
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model or one of another class fails instanceof, so every variable is set
    // again in full.
    if (!(previousModel instanceof AudiobookDetailsRatingBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AudiobookDetailsRatingBindingModel_ that = (AudiobookDetailsRatingBindingModel_) previousModel;
    // Null-safe comparison: with a previous rating of 4.5 and a current one of 4.5 nothing is set;
    // with previous null and current 3.0, 3.0 is set; with both null the binding is left as it
    // was.
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
      binding.setVariable(37, this.rating);
    }
  }

  @Override
  public AudiobookDetailsRatingBindingModel_ reset() {
    // Every field this class owns is cleared before the base reset runs, so the model returns to
    // the state of a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.rating = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AudiobookDetailsRatingBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AudiobookDetailsRatingBindingModel_ that = (AudiobookDetailsRatingBindingModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another keeps the models equal and does not cause a rebind.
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
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, in the same field order as equals, so models
    // that are equal also have equal hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the rating is printed here; the base class's own text is appended after the closing
    // brace.
    return "AudiobookDetailsRatingBindingModel_{"
        + "rating=" + rating
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The base class uses this layout when layout(int) has not been called on the model.
    return R.layout.itm_audiobook_details_rating;
  }
}
