/*
 * An Epoxy data-binding model for one chapter row: a controller sets vm, itm, index and
 * chapterTitle through chained setters and adds the model, and Epoxy later writes those four
 * values into the layout's data variables. Every setter calls onMutation first, so values must be
 * set before addTo, and handlePreBind and handlePostBind recheck that nothing changed after adding
 * or during binding. When a view is rebound from an earlier model of this type, only values that
 * differ are written again. That comparison matches the one equals and hashCode use for diffing.
 * Optional listeners are held in fields and called on bind, unbind and visibility changes.
 */
package audio.anyplay;

import androidx.databinding.ViewDataBinding;

import audio.anyplay.domain.audiobooks.Chapter;
import audio.anyplay.features.player.PlayerViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements the builder interface so each setter returns this concrete class and calls can be
 * chained.
 */
public class AudiobookChapterBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AudiobookChapterBindingModelBuilder {
  /**
   * Each listener stays null until set through its matching on… method and is cleared by reset.
   * equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<AudiobookChapterBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AudiobookChapterBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AudiobookChapterBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AudiobookChapterBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared only by whether it is null in equals, hashCode and the diffing bind. Replacing one
   * non-null vm with another therefore does not count as a change.
   */
  private PlayerViewModel vm;
  /**
   * itm, index and chapterTitle are compared by value with equals, and a null value and a non-null
   * value count as different.
   */
  private Chapter itm;
  private Long index;
  private String chapterTitle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final DataBindingHolder dataBindingHolder, final int position) {
    // Fails with this message if a setter ran between addTo and binding, because diffing would
    // otherwise rely on state the controller never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    // The bound listener runs after the data variables are written, and the check after it catches
    // any change made to the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AudiobookChapterBindingModel_ onBind(
      OnModelBoundListener<AudiobookChapterBindingModel_, DataBindingHolder> listener) {
    // onMutation is Epoxy's guard against changing a model after it has been added to a
    // controller, so listeners must also be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The superclass unbinds first, and only then is the unbound listener, if any, told.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public AudiobookChapterBindingModel_ onUnbind(
      OnModelUnboundListener<AudiobookChapterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The listener hears the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public AudiobookChapterBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookChapterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public AudiobookChapterBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookChapterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ vm(PlayerViewModel vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  public PlayerViewModel vm() {
    return this.vm;
  }

  @Override
  public AudiobookChapterBindingModel_ itm(Chapter itm) {
    onMutation();
    this.itm = itm;
    return this;
  }

  public Chapter itm() {
    return this.itm;
  }

  @Override
  public AudiobookChapterBindingModel_ index(Long index) {
    onMutation();
    this.index = index;
    return this;
  }

  public Long index() {
    return this.index;
  }

  @Override
  public AudiobookChapterBindingModel_ chapterTitle(String chapterTitle) {
    onMutation();
    this.chapterTitle = chapterTitle;
    return this;
  }

  public String chapterTitle() {
    return this.chapterTitle;
  }

  /**
   * The id overloads only narrow the return type to this class, and the superclass builds the id
   * itself.
   */
  @Override
  public AudiobookChapterBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AudiobookChapterBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable for that id, and that is
    // turned into an exception. The four checks run in this order, so the first missing variable
    // is the one reported.
    if (!dataBinding.setVariable(46, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(21, itm)) {
      throw new IllegalStateException("The attribute itm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(18, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(9, chapterTitle)) {
      throw new IllegalStateException("The attribute chapterTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without an earlier model of this exact class there is nothing to diff against, so every
    // variable is written.
    if (!(previousModel instanceof AudiobookChapterBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    AudiobookChapterBindingModel_ that = (AudiobookChapterBindingModel_) previousModel;
    // vm is written only when its nullness changes, for example from null to set. Two different
    // non-null vm values leave the binding as it was.
    if ((vm == null) != (that.vm == null)) {
      dataBinding.setVariable(46, vm);
    }
    // Example: old itm null and new itm non-null takes the first branch, where equals returns
    // false, so the variable is written. If both are null, nothing is written.
    if (itm != null ? !itm.equals(that.itm) : that.itm != null) {
      dataBinding.setVariable(21, itm);
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      dataBinding.setVariable(18, index);
    }
    if (chapterTitle != null ? !chapterTitle.equals(that.chapterTitle) : that.chapterTitle != null) {
      dataBinding.setVariable(9, chapterTitle);
    }
  }

  @Override
  public AudiobookChapterBindingModel_ reset() {
    // Clears every listener and value before the superclass resets its own state, so a reused
    // instance starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.vm = null;
    this.itm = null;
    this.index = null;
    this.chapterTitle = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudiobookChapterBindingModel_)) {
      return false;
    }
    // The superclass compares its own state, such as id and layout, before the fields below are
    // checked.
    if (!super.equals(o)) {
      return false;
    }

    AudiobookChapterBindingModel_ that = (AudiobookChapterBindingModel_) o;
    // Listeners are compared only by presence, because listener instances are usually new on every
    // build.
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
    if ((vm == null) != (that.vm == null)) {
      return false;
    }
    if (itm != null ? !itm.equals(that.itm) : that.itm != null) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (chapterTitle != null ? !chapterTitle.equals(that.chapterTitle) : that.chapterTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and vm add 1 or 0 for presence, and the other fields add their own
    // hashCode. Example: with super.hashCode() 0, only the bound listener set and everything else
    // null, the first step gives 1. The seven later steps each multiply by 31 and add 0, giving
    // 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (vm != null ? 1 : 0);
    result = 31 * result + (itm != null ? itm.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (chapterTitle != null ? chapterTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass text is appended after the closing brace.
    return "AudiobookChapterBindingModel_{"
        + "vm=" + vm
        + ", itm=" + itm
        + ", index=" + index
        + ", chapterTitle=" + chapterTitle
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.itm_audiobook_chapter;
  }
}
