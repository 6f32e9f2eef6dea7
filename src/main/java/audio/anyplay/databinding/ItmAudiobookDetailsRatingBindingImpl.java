/*
 * Binds a nullable Float rating onto the rating bar of the item layout. setRating, or setVariable
 * with id 37, stores the value, sets bit 0x1 in mDirtyFlags and asks for a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later swaps the flags to zero under the lock and, if
 * either bit was set, unboxes the rating and pushes it to the bar. The flag word is the only state
 * shared between the setters and the binding pass, and each read or write of it holds this
 * object's monitor.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItmAudiobookDetailsRatingBindingImpl extends ItmAudiobookDetailsRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItmAudiobookDetailsRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, the ConstraintLayout root at index 0 and the rating bar at
        // index 1, with no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            );
        this.audiobookRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the bar shows the current value, which is 0 while
        // mRating is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bit, which is harmless because executeBindings
                // updates the bar when either bit 0x1 or bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: rating
        if (37 == variableId) {
            setRating((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRating(@Nullable java.lang.Float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 37 right away, but the bar itself only changes when
        // executeBindings runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so a field change
        // never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float rating = 0f;
        java.lang.Float rating1 = mRating;

        // Mask 0x3 covers both the setter bit and invalidateAll's bit. For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. safeUnbox turns a null rating
        // into 0f.
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(rating)
            rating = androidx.databinding.ViewDataBinding.safeUnbox(rating1);
        }
        // With 4.5f set, the flags are 0x1, which passes this test, so the bar receives 4.5.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.audiobookRating, rating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
