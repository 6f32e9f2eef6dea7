/*
 * Chained setters that a controller uses to configure an AudiobookChapterBindingModel_: the
 * Chapter item, a PlayerViewModel, a chapter title and index, ids, layout, span size, and bind,
 * unbind and visibility listeners. Every method returns the builder, so calls can be chained in
 * any order before the model is added.
 */
package audio.anyplay;

import audio.anyplay.domain.audiobooks.Chapter;
import audio.anyplay.features.player.PlayerViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing {@link AudiobookChapterBindingModel_} instances.
 */
public interface AudiobookChapterBindingModelBuilder {
    /**
     * Sets a callback that overrides this model's span size in grid layouts.
     */

    AudiobookChapterBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    

    AudiobookChapterBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AudiobookChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    

    AudiobookChapterBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AudiobookChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The chapter shown in the row.
     */
    AudiobookChapterBindingModelBuilder itm(Chapter itm);

    AudiobookChapterBindingModelBuilder vm(PlayerViewModel vm);

    AudiobookChapterBindingModelBuilder layout(int layoutRes);

    /**
     * The id overloads give the model a stable id that Epoxy uses to match rows across updates;
     * the mixed forms, such as a key plus a number, combine their parts into that one id.
     */
    AudiobookChapterBindingModelBuilder id(long id);

    AudiobookChapterBindingModelBuilder id(long id1, long id2);

    AudiobookChapterBindingModelBuilder id(CharSequence key1);

    AudiobookChapterBindingModelBuilder id(CharSequence key1, long id2);

    AudiobookChapterBindingModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    AudiobookChapterBindingModelBuilder id(Number... ids);

    

    AudiobookChapterBindingModelBuilder chapterTitle(String chapterTitle);

    

    /**
     * Takes a boxed Long, so callers may pass null.
     */
    AudiobookChapterBindingModelBuilder index(Long index);

    /**
     * The listener runs after the row is bound and receives the model, its holder and the
     * position.
     */
    AudiobookChapterBindingModelBuilder onBind(OnModelBoundListener<AudiobookChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AudiobookChapterBindingModelBuilder onUnbind(OnModelUnboundListener<AudiobookChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
