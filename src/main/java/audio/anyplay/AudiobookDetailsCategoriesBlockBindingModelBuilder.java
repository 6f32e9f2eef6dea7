/*
 * Declares the chained setters a controller uses to configure the categories-block data-binding
 * model before adding it. These are the id overloads, layout, span size, four lifecycle and
 * visibility listeners, vm and c. Each setter returns the builder so calls can be chained.
 */
package audio.anyplay;

import audio.anyplay.domain.categories.Category;
import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AudiobookDetailsCategoriesBlockBindingModelBuilder {

  /**
   * Epoxy matches models across builds by this id, so it should stay stable for the same block and
   * be unique within one controller build.
   */
  AudiobookDetailsCategoriesBlockBindingModelBuilder id(long id);

  AudiobookDetailsCategoriesBlockBindingModelBuilder id(long id1, long id2);

  AudiobookDetailsCategoriesBlockBindingModelBuilder id(CharSequence key);

  AudiobookDetailsCategoriesBlockBindingModelBuilder id(CharSequence key1, long id2);

  AudiobookDetailsCategoriesBlockBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  AudiobookDetailsCategoriesBlockBindingModelBuilder id(Number... ids);

  AudiobookDetailsCategoriesBlockBindingModelBuilder layout(int layoutRes);

  AudiobookDetailsCategoriesBlockBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener type parameters name the concrete model class, so callbacks receive that model
   * and its DataBindingHolder rather than the builder.
   */
  AudiobookDetailsCategoriesBlockBindingModelBuilder onBind(
      OnModelBoundListener<AudiobookDetailsCategoriesBlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCategoriesBlockBindingModelBuilder onUnbind(
      OnModelUnboundListener<AudiobookDetailsCategoriesBlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCategoriesBlockBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiobookDetailsCategoriesBlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AudiobookDetailsCategoriesBlockBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiobookDetailsCategoriesBlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a TitleDetailViewModel, unlike the chapter model, whose vm is a PlayerViewModel.
   */
  AudiobookDetailsCategoriesBlockBindingModelBuilder vm(TitleDetailViewModel vm);

  AudiobookDetailsCategoriesBlockBindingModelBuilder c(Category category);
}
