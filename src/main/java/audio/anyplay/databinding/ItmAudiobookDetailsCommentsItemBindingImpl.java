/*
 * Implements the comment row binding: setComment stores the comment and sets a change bit, and
 * executeBindings copies the user name, body and rating into their views. A single mask covers
 * both the comment bit and the full-rebind bit, so any change refreshes all three views together.
 * A null comment, or a comment with no rating, still binds: texts become null and the rating
 * becomes 0.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmAudiobookDetailsCommentsItemBindingImpl extends ItmAudiobookDetailsCommentsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view in this layout carries a binding expression, so mapBindings finds
        // them all by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItmAudiobookDetailsCommentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 rating bar, 2 user name, 3 body; the super call below reorders
        // them into body, rating, user to match the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsCommentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.commentBody.setTag(null);
        this.commentRating.setTag(null);
        this.commentUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit outright, overwriting the all-ones initial value and
                // any pending comment bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of comment
        if (10 == variableId) {
            // The cast throws ClassCastException if the object passed under id 10 is not a
            // Comment.
            setComment((audio.anyplay.domain.comments.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable audio.anyplay.domain.comments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Sets the comment bit; together with notifyPropertyChanged it lets observers of this
            // binding see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setComment arriving mid-pass sets a bit for
            // the next pass rather than being erased.
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.comments.Comment comment = mComment;
        java.lang.String commentGetUserName = null;
        java.lang.String commentGetBody = null;
        float commentGetRatingJavaLangObjectNull = 0;
        java.lang.Float commentGetRating = null;

        // Mask 0x3 is comment-changed or full-rebind. Example: setComment leaves flags at 0x1, 0x1
        // & 0x3 is 1, so all three values are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves both strings null and the rating null, which safeUnbox
                // turns into 0.
                if (comment != null) {
                    // read comment.userName
                    commentGetUserName = comment.getUserName();
                    // read comment.body
                    commentGetBody = comment.getBody();
                    // read comment.rating
                    commentGetRating = comment.getRating();
                }

                // a missing rating is shown as 0
                commentGetRatingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(commentGetRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask as above, so the views are written exactly when the values were just
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBody, commentGetBody);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentRating, commentGetRatingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUser, commentGetUserName);
        }
    }
    // dirty flags: 0x1L comment changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
