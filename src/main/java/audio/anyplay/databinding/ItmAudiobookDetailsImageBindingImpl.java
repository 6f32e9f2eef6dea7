/*
 * Loads the audiobook cover into a shapeable image view whenever the image string changes or the
 * binding is fully invalidated. setImage stores the value, raises bit 0x1 under the lock and
 * requests a rebind. executeBindings snapshots and clears the bits, then calls loadImage once if
 * bit 0x1 or bit 0x2 is set.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAudiobookDetailsImageBindingImpl extends ItmAudiobookDetailsImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone: both views are found through their binding tags, so the
        // bindings array needs just two slots.
        sViewsWithIds = null;
    }

    public ItmAudiobookDetailsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Both views are now held in fields, so their tags are reset to null.
        this.audiobookCover.setTag(null);
        this.audiobookCoverImage.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first pass load the image, with a null value,
        // even if setImage is never called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // The cast assumes a String; any other type for this id throws ClassCastException.
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x1 marks the image as changed; setting it under the lock keeps it safe from a
            // concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        java.lang.String image = null;

        // mImage is read on every pass but used only when a relevant bit is set.
        image = mImage;
        // 0x3 covers image (0x1) and full refresh (0x2). After setImage, 0x1 & 0x3 = 0x1, so the
        // cover is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookCoverImage, image, null, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
