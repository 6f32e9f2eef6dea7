/*
 * Keeps one Comment for a data-binding list row and writes it into the row's layout binding. It
 * also keeps optional bound, unbound and visibility listeners. The comment and listener setters
 * call onMutation before storing the value and return this, so calls chain. addTo registers the
 * model with an EpoxyController, and handlePreBind and handlePostBind then check that its state
 * has not changed since it was added. Binding writes the comment into data variable 10, and the
 * variant that gets a previous model skips the write when the previous comment is equal.
 */
package audio.anyplay;

import androidx.databinding.ViewDataBinding;

import audio.anyplay.domain.comments.Comment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AudiobookDetailsCommentSingleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AudiobookDetailsCommentSingleBindingModelBuilder {
  private OnModelBoundListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Null by default and after reset. It is compared with equals both in equals and when deciding
   * whether a rebind must rewrite variable 10.
   */
  private Comment comment;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the state that validateStateHasNotChangedSinceAdded later
    // compares against, so it runs only after super.addTo has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any data is written, so a model changed after addTo fails here instead of
    // showing stale content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by the validation on the next line.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ onBind(
      OnModelBoundListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation lets Epoxy reject a change to a model that a controller already holds. The
    // listener is stored only if that call returns normally.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the listener is told with the same holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ onUnbind(
      OnModelUnboundListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener hears of the visibility state before the base class does, and gets the model,
    // holder and state in that order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (visibilityChangedListener != null) {
      // The arguments are reordered for the listener: holder first, then height and width
      // percentages, then pixel sizes.
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookDetailsCommentSingleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ comment(Comment comment) {
    onMutation();
    // A null comment is accepted and is written to the binding as null.
    this.comment = comment;
    return this;
  }

  public Comment comment() {
    return comment;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 10 is the data binding variable id of "comment"
    if (!binding.setVariable(10, comment)) {
      // setVariable returns false when the layout declares no variable with id 10, so a layout
      // without a comment variable fails here on the first full bind.
      throw new IllegalStateException("The attribute comment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding,
      final EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so every variable is written as
    // on a first bind.
    if (!(previousModel instanceof AudiobookDetailsCommentSingleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AudiobookDetailsCommentSingleBindingModel_ that = (AudiobookDetailsCommentSingleBindingModel_) previousModel;
    // This is a null-safe inequality. When both comments are null, nothing is written. When the
    // old comment is non-null and the new one is null, null is written, so the view is cleared.
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      binding.setVariable(10, comment);
    }
  }

  @Override
  public AudiobookDetailsCommentSingleBindingModel_ reset() {
    // Listeners and comment are cleared before super.reset, leaving the model as if newly built
    // for reuse.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    comment = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AudiobookDetailsCommentSingleBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AudiobookDetailsCommentSingleBindingModel_ that = (AudiobookDetailsCommentSingleBindingModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // listeners are equal, so swapping one listener for another does not count as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // This is the same null-safe comparison used by the diff bind, so equal models never rewrite
    // variable 10.
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This matches equals: each listener adds only 1 or 0. For example, with only the bound
    // listener set and no comment, the terms added are 1, 0, 0, 0 and 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AudiobookDetailsCommentSingleBindingModel_{"
        + "comment=" + comment
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on the model.
    return R.layout.itm_audiobook_details_comment_single;
  }
}
