/*
 * Fills a list row from one audiobook: the cover image with a transition name, the title and the
 * authors text. setAudioBook stores the book, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the pending bits under the lock. It reads the book once and writes
 * all three views whenever the book bit or the initial bit 0x2 is set. The more-options button is
 * located by id and never touched by the binding.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import audio.anyplay.R;

public class ItemAudioBookListAuthorsBindingImpl extends ItemAudioBookListAuthorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button has no binding expression, so mapBindings finds it through its view id and
        // places it in slot 4. Views that do have expressions are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreOptionsPlaylistBook, 4);
    }

    public ItemAudioBookListAuthorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout, image, title, authors and the id-located button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioBookListAuthorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the authors text and slot 2 to the title, crossing the field order, so
        // changing the layout's view order requires changing these indices too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Only the four tag-located views have their tags cleared; the button was found by id and
        // keeps its tag.
        this.audioBookItemLayout.setTag(null);
        this.audiobookListImage.setTag(null);
        this.bookAuthors.setTag(null);
        this.bookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the initial bit 0x2 alone, which the 0x3 mask in executeBindings includes,
                // so a full invalidation rewrites every bound view.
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
        // Only id 5 is accepted. Any other variable returns false and changes nothing.
        if (5 == variableId) {
            setAudioBook((audio.anyplay.domain.audiobooks.Audiobook) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear under the lock pairs with the setter's locked OR, so a change
            // made during a pass is kept for the next one.
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableAudioBookListImageContextIcBooks = null;
        java.lang.String audioBookTitle = null;
        int audioBookId = 0;
        java.lang.String audioBookAuthors = null;
        java.lang.String audioBookPlaylistCoverAudioBookIdAudioBookTitle = null;
        java.lang.String audioBookCoverUrl = null;
        java.lang.String audioBookAudiobookListImageAudioBookId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book the texts are set to null, the URL is null and the id is 0, so
                // the transition name is built from "0".
                if (audioBook != null) {
                    // read audioBook.authors
                    audioBookAuthors = audioBook.getAuthors();
                    // read audioBook.title
                    audioBookTitle = audioBook.getTitle();
                    // read audioBook.id
                    audioBookId = audioBook.getId();
                    // read audioBook.coverUrl
                    audioBookCoverUrl = audioBook.getCoverUrl();
                }


                // read (audioBook.id)
                audioBookAudiobookListImageAudioBookId = java.lang.String.valueOf(audioBookId);
                // read (@string/audiobook_playlist_cover_item_transition_name, (audioBook.id))
                audioBookPlaylistCoverAudioBookIdAudioBookTitle = audiobookListImage.getResources().getString(R.string.audiobook_playlist_cover_item_transition_name, audioBookAudiobookListImageAudioBookId);
                androidxAppcompatResourcesGetDrawableAudioBookListImageContextIcBooks = AppCompatResources.getDrawable(audiobookListImage.getContext(), R.drawable.ic_books);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Transition names require API level 21, so older devices skip only this step and
            // still load the image and texts.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.audiobookListImage.setTransitionName(audioBookPlaylistCoverAudioBookIdAudioBookTitle);
            }
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookListImage, audioBookCoverUrl, androidxAppcompatResourcesGetDrawableAudioBookListImageContextIcBooks, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthors, audioBookAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, audioBookTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioBook
        flag 1 (0x2L): null
    flag mapping end*/
}
