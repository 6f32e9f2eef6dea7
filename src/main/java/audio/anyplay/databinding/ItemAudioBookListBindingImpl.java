/*
 * Binds an audiobook list row to its views. The constructor locates five views through mapBindings
 * and clears the dirty flags to the full-refresh bit. setAudioBook stores the book, marks it dirty
 * and schedules a rebind. executeBindings then copies the title, authors and cover into the views.
 * mDirtyFlags is shared between the setters and executeBindings, and every access to it is guarded
 * by synchronizing on the binding itself.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Concrete binding created for this row layout; the view fields and mAudioBook it fills are
 * declared in ItemAudioBookListBinding.
 */
public class ItemAudioBookListBindingImpl extends ItemAudioBookListBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by their resource id rather than by a binding tag, each paired with the
     * slot it fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The options button has no expression, so it is found by id and stored at slot 4,
        // matching the cast of bindings[4] in the constructor.
        sViewsWithIds.put(R.id.moreOptionsPlaylistBook, 4);
    }

    public ItemAudioBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots, indexes 0 to 4,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are crossed on purpose: bindings[3] becomes bookAuthor and bindings[2]
        // becomes bookTitle, following the order of the tags in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so the views' tags
        // are free for other use.
        this.audioBookItemLayout.setTag(null);
        this.audiobookListImage.setTag(null);
        this.bookAuthor.setTag(null);
        this.bookTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current variable state, even when no
        // book has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; for any other id this returns false so the caller knows
        // the value was not taken.
        if (5 == variableId) {
            setAudioBook((audio.anyplay.domain.audiobooks.Audiobook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook) {
        this.mAudioBook = AudioBook;
        synchronized(this) {
            // Bit 0x1 is the audioBook flag; ORing keeps a pending full refresh (0x2) intact.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(5) tells observers of this binding that the audioBook property
        // changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs while binding is in
            // progress sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookAuthorAuthors = null;
        int audioBookId = 0;
        audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
        java.lang.String audioBookTitle = null;
        java.lang.String audiobookListImageResourcesGetString = null;
        java.lang.String audioBookCoverUrl = null;

        // The mask 0x3 covers the audioBook bit and the full-refresh bit; for example, flags 0x1
        // after setAudioBook gives 0x1 & 0x3 = 1, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null book the strings stay null and the id stays 0, so the transition name is
            // built from "0" and the texts are cleared.
            if (audioBook != null) {
                // read audioBook.authors
                bookAuthorAuthors = audioBook.getAuthors();
                // read audioBook.title
                audioBookTitle = audioBook.getTitle();
                // read audioBook.id
                audioBookId = audioBook.getId();
                // read audioBook.coverUrl
                audioBookCoverUrl = audioBook.getCoverUrl();
            }


                // read @string/audiobook_playlist_cover_item_transition_name
                audiobookListImageResourcesGetString = audiobookListImage.getResources().getString(R.string.audiobook_playlist_cover_item_transition_name, java.lang.String.valueOf(audioBookId));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setTransitionName exists only from API 21, so older devices skip it.
                audiobookListImage.setTransitionName(audiobookListImageResourcesGetString);
            }
            // A null cover URL still goes to loadImage, together with the ic_books drawable.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookListImage, audioBookCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audiobookListImage.getContext(), R.drawable.ic_books), false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, bookAuthorAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, audioBookTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioBook
        flag 1 (0x2L): null
    flag mapping end*/
}
