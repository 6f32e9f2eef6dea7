/*
 * Binds one comment object to a row made of a rating bar and two text views inside a constraint
 * layout root. setComment stores the comment, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under this object's lock, reads the user
 * name, body and rating, and pushes them to the views. The bits in mDirtyFlags are the only state
 * shared by the setter, invalidateAll and executeBindings, so every access to them takes the lock.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmCommentBindingImpl extends ItmCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItmCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots, one per bound view.
        // With no includes and no id map, slot 0 is the root layout, slot 1 is the rating bar, and
        // slots 2 and 3 are the two text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view.
        this.commentBody.setTag(null);
        this.commentRating.setTag(null);
        this.commentUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can return it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if setComment is never
        // called; with no comment the texts become null and the rating 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 1 passes the 0x3 mask just
                // like the comment bit, so all three views refresh.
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
        // Id 10 is the only variable this layout knows; it routes to setComment, and any other id
        // returns false.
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
        // The base class was given 0 observable fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during the view
            // updates below sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.comments.Comment comment = mComment;
        java.lang.String commentUserComputedName = null;
        java.lang.Float commentRatingComputedRating = null;
        java.lang.String commentCommentName = null;
        float commentRatingRating = 0f;

        // Mask 0x3 covers bit 0 (setComment) and bit 1 (invalidateAll); either one recomputes all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all three values null, and safeUnbox turns the null rating
                // into 0f. For example, a rating of 4.5 shows 4.5 on the bar, while no comment
                // shows 0.
                if (comment != null) {
                    // read comment.userName
                    commentUserComputedName = comment.getUserName();
                    // read comment.body
                    commentCommentName = comment.getBody();
                    // read comment.rating
                    commentRatingComputedRating = comment.getRating();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(commentRatingComputedRating)
                commentRatingRating = androidx.databinding.ViewDataBinding.safeUnbox(commentRatingComputedRating);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBody, commentCommentName);
            // The rating is the unboxed primitive, never null, so the adapter always gets a
            // number.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentRating, commentRatingRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUser, commentUserComputedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
