/*
 * Fills the single cover image of the item_audio_book layout from an audiobook. setAudioBook
 * records the book, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the
 * pending bits and, when the book bit or the initial bit 0x4 is set, computes a transition name
 * from the book id and loads the cover URL into the image with an ic_books drawable.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import audio.anyplay.R;

public class ItemAudioBookBindingImpl extends ItemAudioBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAudioBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: the cover image view is also the layout root, so one view slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAudioBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the image, since the image is kept as a
        // field from here on.
        this.audioBookCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all pending bits to the initial bit 0x4, which the 0x5 mask in
                // executeBindings includes, so a full refresh always reloads the image.
                mDirtyFlags = 0x4L;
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
        // Id 5 routes to setAudioBook and 19 to setIsBlur; other ids return false and leave the
        // binding unchanged.
        if (5 == variableId) {
            setAudioBook((audio.anyplay.domain.audiobooks.Audiobook) variable);
        }
        else if (19 == variableId) {
            setIsBlur((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook) {
        this.mAudioBook = AudioBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsBlur(@Nullable java.lang.Boolean IsBlur) {
        this.mIsBlur = IsBlur;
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
            // Copying and clearing the flags under the lock lets a concurrent setter set new bits
            // for a later pass instead of having them erased after this read.
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableAudioBookCoverContextIcBooks = null;
        int audioBookId = 0;
        java.lang.String audioBookCoverUrl = null;
        java.lang.String androidxDatabindingEmptyString = null;
        java.lang.String audioBookCoverAudioBookIdAudioBookTitle = null;

        // The mask 0x5 covers the book bit (0x1) and the initial bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null book the cover URL stays null and the id stays 0, so loadImage
                // receives a null URL and the transition name is built from "0".
                if (audioBook != null) {
                    // read audioBook.coverUrl
                    audioBookCoverUrl = audioBook.getCoverUrl();
                    // read audioBook.id
                    audioBookId = audioBook.getId();
                }


                // read (audioBook.id)
                androidxDatabindingEmptyString = java.lang.String.valueOf(audioBookId);
                // read (@string/audiobook_cover_item_transition_name, (audioBook.id))
                audioBookCoverAudioBookIdAudioBookTitle = audioBookCover.getResources().getString(R.string.audiobook_cover_item_transition_name, androidxDatabindingEmptyString);
                androidxAppcompatResourcesGetDrawableAudioBookCoverContextIcBooks = AppCompatResources.getDrawable(audioBookCover.getContext(), R.drawable.ic_books);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setTransitionName exists only from API level 21, so on older devices the name
            // is computed but not applied.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.audioBookCover.setTransitionName(audioBookCoverAudioBookIdAudioBookTitle);
            }
            // The ic_books drawable is passed together with the URL on every refresh, including
            // when the URL is null.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audioBookCover, audioBookCoverUrl, androidxAppcompatResourcesGetDrawableAudioBookCoverContextIcBooks, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioBook
        flag 1 (0x2L): isBlur
        flag 2 (0x4L): null
    flag mapping end*/
}
