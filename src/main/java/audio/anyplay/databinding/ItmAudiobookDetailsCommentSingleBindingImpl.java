/*
 * Shows one comment by copying its user name, body and rating into three views. setComment stores
 * the comment, marks bit 0x1 and requests a rebind; executeBindings then reads the comment once
 * and sets all three views together. Nothing is observed, so a change inside a comment that is
 * already set shows only after setComment or invalidateAll is called again.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAudiobookDetailsCommentSingleBindingImpl extends ItmAudiobookDetailsCommentSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItmAudiobookDetailsCommentSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 is the root, 1 the rating bar, 2 the user name and 3 the body; the private
        // constructor passes them to the base in body, rating, user order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsCommentSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that were used to find these views.
        this.commentBody.setTag(null);
        this.commentRating.setTag(null);
        this.commentUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2 so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a Comment throws ClassCastException.
        if (10 == variableId) {
            setComment((audio.anyplay.domain.comments.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable audio.anyplay.domain.comments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setComment's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.comments.Comment comment = mComment;
        java.lang.String commentUserName = null;
        java.lang.String commentBody = null;
        java.lang.Float commentRating = null;
        float commentRatingFloat = 0f;

        // Mask 0x3 is bit 0x1 (a new comment) plus 0x2 (a full rebind); either one refreshes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment all three values stay null.
                if (comment != null) {
                    // read comment.userName
                    commentUserName = comment.getUserName();
                    // read comment.body
                    commentBody = comment.getBody();
                    // read comment.rating
                    commentRating = comment.getRating();
                }


                // read safeUnbox(comment.rating)
                commentRatingFloat = androidx.databinding.ViewDataBinding.safeUnbox(commentRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null comment, the body and user views are given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBody, commentBody);
            // The rating passed is safeUnbox of comment.rating, so a missing comment or rating
            // gives 0, while a rating of 4.5 stays 4.5.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentRating, commentRatingFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUser, commentUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
