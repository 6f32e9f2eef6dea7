/*
 * Declares the chainable setup calls for a related-audiobook row model: identity, layout, span
 * size, lifecycle listeners and two binding values, a TitleDetailViewModel and an Audiobook. Each
 * method returns the builder so calls can be chained. Listener types are bound to
 * AudiobookDetailsRelatedAudiobookBindingModel_ and its data-binding holder, so callbacks receive
 * that model class.
 */
package audio.anyplay;

import audio.anyplay.domain.audiobooks.Audiobook;
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AudiobookDetailsRelatedAudiobookBindingModelBuilder {
  /**
   * The id overloads accept strings, numbers or a mix of them as a row's identity, and all of them
   * return the builder.
   */
  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(CharSequence key);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(CharSequence key,
      long identifier);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(Number... identifiers);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(long identifier);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder id(long identifier1, long identifier2);

  /**
   * Use binding.setVm(...) in the layout file for this vm
   *
   * @param viewModel Object to add to the scope
   * @return this instance for chaining
   */
  AudiobookDetailsRelatedAudiobookBindingModelBuilder vm(TitleDetailViewModel viewModel);

  /**
   * Use binding.setAudioBook(...) in the layout file for this audioBook
   *
   * @param audioBook Object to add to the scope
   * @return this instance for chaining
   */
  AudiobookDetailsRelatedAudiobookBindingModelBuilder audioBook(Audiobook audioBook);

  /**
   * A layout set here replaces the model's default layout, and that layout must declare the vm and
   * audioBook binding variables.
   */
  AudiobookDetailsRelatedAudiobookBindingModelBuilder layout(int layoutRes);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name the model class directly, so callbacks get the concrete model and the
   * holder without a cast.
   */
  AudiobookDetailsRelatedAudiobookBindingModelBuilder onBind(
      OnModelBoundListener<AudiobookDetailsRelatedAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder onUnbind(
      OnModelUnboundListener<AudiobookDetailsRelatedAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookDetailsRelatedAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsRelatedAudiobookBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookDetailsRelatedAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
