/*
 * Declares the chainable setters for the comments-header row model: its TitleDetailViewModel, id,
 * layout, span size and the bind, unbind and visibility listeners. Every method returns the
 * builder, so calls chain. The listener parameters are typed on
 * AudiobookDetailsCommentsHeaderBindingModel_, so each callback receives that concrete model
 * together with its DataBindingHolder.
 */
package audio.anyplay;

import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AudiobookDetailsCommentsHeaderBindingModelBuilder {
  /**
   * Sets the view model that the header row binds.
   */
  AudiobookDetailsCommentsHeaderBindingModelBuilder vm(TitleDetailViewModel vm);

  AudiobookDetailsCommentsHeaderBindingModelBuilder id(long id);

  /**
   * These id overloads let a caller build the row's id from several numbers or strings instead of
   * one long.
   */
  AudiobookDetailsCommentsHeaderBindingModelBuilder id(Number... ids);

  AudiobookDetailsCommentsHeaderBindingModelBuilder id(long id1, long id2);

  AudiobookDetailsCommentsHeaderBindingModelBuilder id(CharSequence key);

  AudiobookDetailsCommentsHeaderBindingModelBuilder id(CharSequence key1, CharSequence... key2s);

  AudiobookDetailsCommentsHeaderBindingModelBuilder id(CharSequence key, long id);

  AudiobookDetailsCommentsHeaderBindingModelBuilder layout(int layoutRes);

  /**
   * Registers a callback run after the header row is bound.
   */
  AudiobookDetailsCommentsHeaderBindingModelBuilder onBind(
      OnModelBoundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCommentsHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCommentsHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCommentsHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row choose its own span count in a grid.
   */
  AudiobookDetailsCommentsHeaderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
