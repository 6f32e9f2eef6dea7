/*
 * Binds one audiobook's description, as HTML, into an expandable text view held in a LinearLayout
 * root. Setters store their variable, raise a bit in mDirtyFlags under the instance lock, then
 * request a rebind. executeBindings later takes and clears those bits and pushes only what changed
 * to the view. The view model is stored in mVm but marks nothing dirty, so only the audiobook or a
 * full invalidation refreshes the text.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class ItmAudiobookDetailsDescriptionBindingImpl extends ItmAudiobookDetailsDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id: the expandable text goes to slot 2
        // and its toggle button to slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandable_text, 2);
        sViewsWithIds.put(R.id.expand_collapse, 3);
    }
    @NonNull
    private final android.widget.LinearLayout descriptionLayout;

    public ItmAudiobookDetailsDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the expandable description, and 2 and 3 the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order (slot 3, then 1, then 2) because they follow the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.expandableDescription.setTag(null);
        this.descriptionLayout = (android.widget.LinearLayout) bindings[0];
        this.descriptionLayout.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first pass sets the description even if no audiobook
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, tested together with the audiobook bit in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether from a setter or from invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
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

    @Override
    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        // Only stored: no dirty bit and no rebind, because executeBindings never reads the view
        // model.
        this.mVm = Vm;
    }
    @Override
    public void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook) {
        this.mAudioBook = AudioBook;
        synchronized(this) {
            // Raising the audiobook bit under the lock keeps it from being lost while
            // executeBindings is clearing flags.
            mDirtyFlags |= 0x2L;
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
        // Snapshot and clear in one locked step, so a setter that runs during binding raises fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioBookDescription = null;
        audio.anyplay.domain.audiobooks.Audiobook audioBook = this.mAudioBook;

        // Mask 0x6 is audiobook (0x2) plus full refresh (0x4). After setAudioBook the flags hold
        // 0x2, and 0x2 & 0x6 = 0x2, so the description is reread.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null audiobook leaves the description null, and that null is still passed to
                // setTextHtml.
                if (audioBook != null) {
                    // read audioBook.description
                    audioBookDescription = audioBook.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            audio.anyplay.features.shared.BindingUtilsKt.setTextHtml(this.expandableDescription, audioBookDescription);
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
