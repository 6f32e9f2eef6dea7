/*
 * Shows an audiobook cover in an item view and routes taps on it to the detail view model. setVm
 * and setAudioBook, or setVariable with ids 46 and 5, store the value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind; invalidateAll sets bit 0x4. executeBindings clears the flags
 * under the lock and builds the cover URL with a fixed quality suffix when the book or a full
 * refresh is pending. It installs the click listener only on a full refresh, then loads the image.
 * Taps arrive through mCallback16 in _internalCallbackOnClick, which reads the fields at tap time
 * rather than values captured at bind time.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmAudiobookDetailsRelatedAudiobookBindingImpl extends ItmAudiobookDetailsRelatedAudiobookBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public ItmAudiobookDetailsRelatedAudiobookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the ConstraintLayout root at index 0 and the cover at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsRelatedAudiobookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.audiobookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass both installs mCallback16 and loads the cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. It lies in both masks that executeBindings
                // tests, so every view step runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: vm, 5: audioBook
        if (46 == variableId) {
            setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
        }
        else if (5 == variableId) {
            setAudioBook((audio.anyplay.domain.audiobooks.Audiobook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting vm alone changes no view, because bit 0x1 is outside masks 0x6 and 0x4 and the
        // next pass only clears flags. The tap handler still sees the new vm because it reads mVm
        // on each tap.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook) {
        this.mAudioBook = AudioBook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass rebuild the cover URL and reload the image.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bits a setter sets during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
        java.lang.String audioBookCoverUrlQuality = null;
        java.lang.String audioBookCoverUrl = null;

        // Mask 0x6 covers the book bit and the full-refresh bit. For example, a book whose cover
        // URL is u yields the address u&quality=80, with the suffix appended verbatim.
        if ((dirtyFlags & 0x6L) != 0) {

                if (audioBook != null) {
                    // read audioBook.coverUrl
                    audioBookCoverUrl = audioBook.getCoverUrl();
                }


                // read (audioBook.coverUrl) + ("&quality=80")
                audioBookCoverUrlQuality = (audioBookCoverUrl) + ("&quality=80");
        }
        // The listener never changes, so it is attached only on a full refresh, bit 0x4, and not
        // on every book change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.audiobookCover.setOnClickListener(mCallback16);
        }
        // Reloads the cover from the built address, passing the ic_books drawable resolved from
        // the cover view's own context along with it.
        if ((dirtyFlags & 0x6L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookCover, audioBookCoverUrlQuality, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audiobookCover.getContext(), R.drawable.ic_books), false, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // audioBook
        audio.anyplay.domain.audiobooks.Audiobook audioBook = mAudioBook;
        // vm
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // audioBook != null
        boolean audioBookJavaLangObjectNull = false;



        // Nothing is opened unless both the view model and the book are set at tap time; a tap
        // before either is bound is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            audioBookJavaLangObjectNull = (audioBook) != (null);
            if (audioBookJavaLangObjectNull) {


                // Hands over the tapped view together with the book's id and the whole book.
                vm.openAudiobookDetailScreen(callbackArg_0, audioBook.getId(), audioBook);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): audioBook
        flag 2 (0x4L): null
    flag mapping end*/
}
