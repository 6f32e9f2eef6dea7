/*
 * Declares the typed holder for a single comment layout: three views for body, rating and user
 * name, one bindable comment variable, and static helpers that inflate
 * R.layout.itm_audiobook_details_comment_single or bind to an existing view of it. setComment is
 * abstract; the subclass fills all three views from the comment whenever it is set. The helpers
 * cast what inflateInternal or bind returns to this type.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import audio.anyplay.R;

public abstract class ItmAudiobookDetailsCommentSingleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Shows the comment text; the three view fields are assigned once in the constructor.
     */
    public final com.google.android.material.textview.MaterialTextView commentBody;
    /**
     * Shows the comment's rating as a float.
     */
    public final androidx.appcompat.widget.AppCompatRatingBar commentRating;
    public final com.google.android.material.textview.MaterialTextView commentUser;

    /**
     * Written by the subclass setter and read by executeBindings.
     */
    @Bindable
    protected audio.anyplay.domain.comments.Comment mComment;

    /**
     * The single-comment implementation passes 0 observed slots and the views in body, rating,
     * user order.
     */
    protected ItmAudiobookDetailsCommentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView commentBody
        , androidx.appcompat.widget.AppCompatRatingBar commentRating
        , com.google.android.material.textview.MaterialTextView commentUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBody = commentBody;
        this.commentRating = commentRating;
        this.commentUser = commentUser;
    }
    public abstract void setComment(@Nullable audio.anyplay.domain.comments.Comment Comment);
    @Nullable
    public audio.anyplay.domain.comments.Comment getComment() {
        return mComment;
    }
    @NonNull
    public static ItmAudiobookDetailsCommentSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params and receives the view if attachToRoot is
        // true.
        return (ItmAudiobookDetailsCommentSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_comment_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCommentSingleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is not attached.
        return (ItmAudiobookDetailsCommentSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_comment_single, null, false, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCommentSingleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentSingleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be this layout's root; the result is cast to this type.
        return (ItmAudiobookDetailsCommentSingleBinding)bind(component, view, R.layout.itm_audiobook_details_comment_single);
    }
}
