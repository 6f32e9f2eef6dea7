/*
 * Concrete binding for the v2 audiobook list row, built the same way as the non-v2 row. The
 * constructor maps five view slots and starts a full refresh. setAudioBook stores the book, flags
 * it and schedules a rebind. executeBindings reads the flags, clears them, then writes the title,
 * authors, cover image and transition name. mDirtyFlags is read and written only inside blocks
 * that lock this object.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Audiobook;

public class ItemAudioBookListV2BindingImpl extends ItemAudioBookListV2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id alone, keyed by id with their bindings slot as the value.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // The options button is placed in slot 4, matching the cast of bindings[4] in the constructor.
    sViewsWithIds.put(R.id.moreOptionsPlaylistBook, 4);
  }

  /**
   * All bits are set at first, so the binding reports pending work before invalidateAll narrows
   * this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAudioBookListV2BindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Five slots, indexes 0 to 4, are filled by one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAudioBookListV2BindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Author comes from slot 3 and title from slot 2, matching the order of the tags in the
    // layout.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[4]);
    // Removes the binding marker tags once the views have been located.
    this.audioBookItemLayout.setTag(null);
    this.audiobookListImage.setTag(null);
    this.bookAuthor.setTag(null);
    this.bookTitle.setTag(null);
    this.setRootTag(root);
    // Forces the first binding pass to populate every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; it is assigned rather than ORed because it already covers
      // every view.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Variable id 5 maps to the audiobook; any other id returns false.
    if (5 == variableId) {
      setAudioBook((Audiobook) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudioBook(@Nullable final Audiobook AudioBook) {
    this.mAudioBook = AudioBook;
    synchronized(this) {
      // Sets the audioBook bit 0x1 without clearing a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so changes made during
      // binding schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookAuthorAuthors = null;
    int audioBookId = 0;
    Audiobook audioBook = mAudioBook;
    java.lang.String audioBookTitle = null;
    java.lang.String audiobookListImageResourcesGetString = null;
    java.lang.String audioBookCoverUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null book leaves the id at 0 and every string null, so the transition name ends in "0"
      // and both texts are blanked.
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
    // Same mask 0x3 as above: either the book changed (0x1) or a full refresh was asked for (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        // Transition names exist only on API 21 and later.
        audiobookListImage.setTransitionName(audiobookListImageResourcesGetString);
      }
      // The ic_books drawable is passed along with the cover URL, which may be null.
      audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookListImage, audioBookCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audiobookListImage.getContext(), R.drawable.ic_books), false, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, bookAuthorAuthors);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, audioBookTitle);
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }
}
