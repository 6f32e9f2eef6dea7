/*
 * Declares the chainable setters for the comments item list model, each returning the builder so
 * ids, listeners, layout, span size and the Comment can be set in one expression.
 */
package audio.anyplay;

import audio.anyplay.domain.comments.Comment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link AudiobookDetailsCommentsItemBindingModel_ AudiobookDetailsCommentsItemBindingModel_}.
 * @see AudiobookDetailsCommentsItemBindingModel_
 */
public interface AudiobookDetailsCommentsItemBindingModelBuilder {

    /**
     * The id overloads build the model's identity from a long, several numbers, two longs or char
     * sequence keys; Epoxy treats models with equal ids as the same item across rebuilds.
     */
    AudiobookDetailsCommentsItemBindingModelBuilder id(long id);

    AudiobookDetailsCommentsItemBindingModelBuilder id(Number... ids);

    AudiobookDetailsCommentsItemBindingModelBuilder id(long id1, long id2);

    AudiobookDetailsCommentsItemBindingModelBuilder id(CharSequence key);

    AudiobookDetailsCommentsItemBindingModelBuilder id(CharSequence key1, CharSequence... key2s);

    AudiobookDetailsCommentsItemBindingModelBuilder id(CharSequence key, long id);

    /**
     * Listener types name the concrete item model and its DataBindingHolder, so callbacks receive
     * both without casting.
     */
    AudiobookDetailsCommentsItemBindingModelBuilder onBind(
            OnModelBoundListener<AudiobookDetailsCommentsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AudiobookDetailsCommentsItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<AudiobookDetailsCommentsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AudiobookDetailsCommentsItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AudiobookDetailsCommentsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AudiobookDetailsCommentsItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AudiobookDetailsCommentsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Replaces the model's default layout resource.
     */
    AudiobookDetailsCommentsItemBindingModelBuilder layout(int viewId);

    AudiobookDetailsCommentsItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the Comment this item shows; it is the only item-specific value this builder declares.
     */
    AudiobookDetailsCommentsItemBindingModelBuilder comment(Comment comment);
}
