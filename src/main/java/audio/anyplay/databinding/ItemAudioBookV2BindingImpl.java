/*
 * Concrete binding for the audiobook cover item. It maps one view and starts with a full refresh.
 * When the book or the full-refresh flag is dirty, executeBindings writes the cover image and a
 * transition name built from the book id. Dirty flags use bit 0x1 for audioBook and 0x4 for a full
 * refresh, and they are guarded by locking this object.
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

public class ItemAudioBookV2BindingImpl extends ItemAudioBookV2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is found by id alone; the cover is located through its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemAudioBookV2BindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One slot is mapped, holding the cover image at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemAudioBookV2BindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[0]);
    // Clears the binding marker tag after mapBindings has found the view.
    this.audioBookCover.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is this class's full-refresh bit, so it is the one assigned here.
      mDirtyFlags = 0x4L;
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
    // Id 5 routes to setAudioBook and id 19 to setIsBlur; any other id returns false.
    if (5 == variableId) {
      setAudioBook((Audiobook) variable);
    } else if (19 == variableId) {
      setIsBlur((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudioBook(@Nullable final Audiobook AudioBook) {
    this.mAudioBook = AudioBook;
    synchronized(this) {
      // Marks only the audioBook bit, keeping any pending 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setIsBlur(@Nullable final Boolean IsBlur) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mIsBlur = IsBlur;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so later setter calls start a new pass.
      mDirtyFlags = 0;
    }
    audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
    int audioBookId = 0;
    java.lang.String audioBookCoverUrl = null;
    java.lang.String audiobookCoverImageViewResourcesGetString = null;

    // The mask 0x5 joins the audioBook bit 0x1 and the full-refresh bit 0x4; for example, flags
    // 0x4 from invalidateAll give 0x4 & 0x5 = 4, so the cover is rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      // Without a book the id stays 0 and the URL null, so the transition name is built from "0".
      if (audioBook != null) {
        // read audioBook.id
        audioBookId = audioBook.getId();
        // read audioBook.coverUrl
        audioBookCoverUrl = audioBook.getCoverUrl();
      }


      // read @string/audiobook_cover_item_transition_name
      audiobookCoverImageViewResourcesGetString = audioBookCover.getResources().getString(R.string.audiobook_cover_item_transition_name, java.lang.String.valueOf(audioBookId));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {

        // Applied only on API 21 and later, where setTransitionName exists.
        audioBookCover.setTransitionName(audiobookCoverImageViewResourcesGetString);
      }
      // The ic_books drawable is passed together with the possibly null cover URL.
      audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audioBookCover, audioBookCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audioBookCover.getContext(), R.drawable.ic_books), false, true);
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing observable is tracked, so this always returns false.
    return false;
  }
}
