/*
 * Binds one audiobook chapter row: it shows the chapterTitle variable and the chapter's localized
 * start position, marks the row activated when the item's id equals the id of the player's current
 * chapter, and sends taps on an inner view to the player view model. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The tap handler reads vm and
 * index at the moment of the tap.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAudiobookChapterBindingImpl extends ItmAudiobookChapterBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ItmAudiobookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, and the private constructor takes them from the array by
        // position: 0 is the root row, 1 the clickable view, 2 chapterIndex and 3
        // chapterStartTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which executeBindings fills with the view
        // model's current-chapter LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.chapterIndex.setTag(null);
        this.chapterItem.setTag(null);
        this.chapterStartTime.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the only callback here, so the tap handler never checks it.
        // Replacing the all-ones initial flags with 0x20 makes the first executeBindings set every
        // view and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so it alone refreshes all
                // views.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setIndex((java.lang.Long) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else if (21 == variableId) {
            setItm((audio.anyplay.domain.audiobooks.Chapter) variable);
        }
        else if (9 == variableId) {
            setChapterTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.Long Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in no view mask: index only feeds the tap handler, so changing it redraws
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setItm(@Nullable audio.anyplay.domain.audiobooks.Chapter Itm) {
        this.mItm = Itm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setChapterTitle(@Nullable String ChapterTitle) {
        this.mChapterTitle = ChapterTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentChapter((androidx.lifecycle.LiveData<audio.anyplay.domain.audiobooks.Chapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentChapter(androidx.lifecycle.LiveData<audio.anyplay.domain.audiobooks.Chapter> VmCurrentChapter, int fieldId) {
        // Only fieldId 0 counts; returning true lets the base class schedule a rebind with bit 0x1
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long index = mIndex;
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        audio.anyplay.domain.audiobooks.Chapter itm = mItm;
        androidx.lifecycle.LiveData<audio.anyplay.domain.audiobooks.Chapter> vmCurrentChapter = null;
        int itmId = 0;
        java.lang.String itmPositionInBookLocalized = null;
        java.lang.String chapterTitle = mChapterTitle;
        boolean trueActivatedElseDeactivatedChapterItemItmIdVmCurrentChapterValueIdValue = false;

        // 0x2d is bits 0x1, 0x4, 0x8 and 0x20: a new current-chapter value, a new vm, a new item
        // or a full rebind recomputes the activated state.
        if ((dirtyFlags & 0x2dL) != 0) {


                if (vm != null) {
                    // read vm.currentChapter
                    vmCurrentChapter = vm.getCurrentChapter();
                }
            // Registering again on each such pass moves the observer to the LiveData of whatever
            // vm is set; with a null vm the slot is given null.
            updateLiveDataRegistration(0, vmCurrentChapter);

            if (itm != null) {
                // read itm.id
                itmId = itm.getId();
            }

                // read vm.currentChapter.getValue()
                audio.anyplay.domain.audiobooks.Chapter vmCurrentChapterGetValue = null;
                if (vmCurrentChapter != null) {
                    vmCurrentChapterGetValue = vmCurrentChapter.getValue();
                }


                // read vm.currentChapter.getValue().id
                int vmCurrentChapterValueId = 0;
                // A null current chapter leaves its id at 0, as a null item does. With item id 7
                // and current id 7 the row is activated, and with both missing the test is 0 == 0
                // and also true.
                if (vmCurrentChapterGetValue != null) {
                    // read vm.currentChapter.getValue().id
                    vmCurrentChapterValueId = vmCurrentChapterGetValue.getId();
                }


                // read (itm.id == vm.currentChapter.getValue().id)
                trueActivatedElseDeactivatedChapterItemItmIdVmCurrentChapterValueIdValue = (itmId == vmCurrentChapterValueId);
            // The start time depends only on the item, so it is read just for bits 0x8 and 0x20.
            if((dirtyFlags & 0x28L) != 0) {
                if (itm != null) {
                    // read itm.positionInBookLocalized
                    itmPositionInBookLocalized = itm.getPositionInBookLocalized();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Bits 0x10 and 0x20: the chapterTitle variable goes into the chapterIndex view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterIndex, chapterTitle);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.isActivated(this.chapterItem, trueActivatedElseDeactivatedChapterItemItmIdVmCurrentChapterValueIdValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterStartTime, itmPositionInBookLocalized);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on full rebinds, since the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null vm makes the tap do nothing; otherwise index, possibly null, is passed on
        // unchanged.
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        java.lang.Long index = mIndex;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.playCurrentAudiobookChapter(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
