/*
 * Binds a mini player layout of eight views to a PlayerViewModel by watching eight LiveData values
 * from the model. It records which values changed as bits in one dirty mask, and each rebind
 * pushes only the affected values into the views. setVm and invalidateAll mark work and request a
 * rebind, and onFieldChange marks one bit when a watched LiveData emits. executeBindings then
 * takes the mask, rereads the needed LiveData, re-registers observers and updates views, while
 * clicks on the expand area and the play/pause button return through _internalCallbackOnClick to
 * the current model. The mask is shared across threads and is only touched inside
 * synchronized(this).
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Implements the Listener of audio.anyplay.generated.callback.OnClickListener so the two click
 * listeners built in the constructor can call back into _internalCallbackOnClick with their source
 * id.
 */
public class ViewPlayerMiniBindingImpl extends ViewPlayerMiniBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-only views, so both lookup tables stay null
     * and mapBindings gets nothing beyond the bound views to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached in executeBindings only on a full invalidate;
     * mCallback82 carries source id 1 for the expand area, and mCallback83 carries id 2 for the
     * play/pause button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ViewPlayerMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per bound view, which the private constructor
        // then casts to the view types the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPlayerMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ConstraintLayout used as miniPlayerExpand, 1 seek bar, 2 poster, 3
        // title, 4 author, 5 loading bar, 6 buffering text, 7 play/pause button. The superclass
        // takes them in a different order, so changing either side alone misassigns views.
        super(bindingComponent, root, 8
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view back
        // to this binding.
        this.miniPlayerBuffering.setTag(null);
        this.miniPlayerExpand.setTag(null);
        this.miniPlayerLoading.setTag(null);
        this.miniPlayerMediaAuthor.setTag(null);
        this.miniPlayerMediaTitle.setTag(null);
        this.miniPlayerPausePlay.setTag(null);
        this.miniPlayerPoster.setTag(null);
        this.miniPlayerProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback83 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to bind everything, including the click listeners that
        // only a full invalidate attaches.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x200 alone. Every update mask in executeBindings includes
     * 0x200, so this reruns every block, and it is the only path that attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from a change being recorded until executeBindings clears
     * the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 46 is accepted and routed to setVm. Any other id returns false and changes
     * nothing, and an object that is not a PlayerViewModel fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which is part of every per-source mask, so the next pass rereads all eight
     * LiveData from the new model and moves the observers to them. A null model is allowed: every
     * read is skipped, and views get null text, zero progress and a false enabled flag.
     */
    public void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to 7,
     * matching bits 0x1 to 0x80; an unknown slot returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMediaProgressMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMediaAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPaused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsPlaybackControlsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPlayerState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 6 :
                return onChangeVmMediaProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmMediaTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler works alike: only fieldId 0, a change of the LiveData value itself,
     * marks the handler's bit and returns true, and other ids return false.
     */
    private boolean onChangeVmImageUrl(androidx.lifecycle.LiveData<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressMax(androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaAuthor(androidx.lifecycle.LiveData<java.lang.String> VmMediaAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the play/pause icon choice and nothing else in the views.
     */
    private boolean onChangeVmIsPaused(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaybackControlsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPlaybackControlsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayerState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgress(androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaTitle(androidx.lifecycle.LiveData<java.lang.String> VmMediaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then reads values and touches views outside it. A
     * change arriving during the pass sets a fresh bit and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null, false or 0 and keeps that if its block is skipped; the view
        // writes below test the same masks, so a default is only written when its source was
        // reread.
        java.lang.Boolean VmIsPlaybackControlsEnabledGetValue = null;
        audio.anyplay.common.architecture.ResourceState<kotlin.Unit> VmPlayerStateGetValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmPlayerState = null;
        java.lang.Integer VmMediaProgressMaxGetValue = null;
        android.graphics.drawable.Drawable VmIsPausedGetValueVmPausedDrawableVmPlayDrawable = null;
        boolean VmIsPlaybackControlsEnabledGetValue1 = false;
        java.lang.String VmImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPlaybackControlsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgressMax = null;
        java.lang.String VmMediaAuthorGetValue = null;
        java.lang.String VmMediaTitleGetValue = null;
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> VmMediaTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImageUrl = null;
        java.lang.Integer VmMediaProgressGetValue = null;
        java.lang.Boolean VmIsPausedGetValue = null;
        boolean VmIsPausedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> VmMediaAuthor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPaused = null;
        int VmMediaProgressGetValue1 = 0;
        int VmMediaProgressMaxGetValue1 = 0;

        // Each mask pairs one source bit with 0x300, meaning model replaced or full invalidate.
        // For example, a title emission sets 0x80, so only the 0x380 blocks run, while setVm sets
        // 0x100 and all eight blocks run.
        if ((dirtyFlags & 0x301L) != 0) {



                if (vm != null) {
                    // read vm.imageUrl
                    VmImageUrl = vm.getImageUrl();
                }
                // Registering on every pass keeps slot 0 observing the model's current LiveData;
                // with a null model this passes null for the slot.
                updateLiveDataRegistration(0, VmImageUrl);


                if (VmImageUrl != null) {
                    // read vm.imageUrl.getValue()
                    VmImageUrlGetValue = VmImageUrl.getValue();
                }
        }
        // Progress max is unboxed with safeUnbox, so a null model or null value gives a max of 0.
        if ((dirtyFlags & 0x302L) != 0) {



                if (vm != null) {
                    // read vm.mediaProgressMax
                    VmMediaProgressMax = vm.getMediaProgressMax();
                }
                updateLiveDataRegistration(1, VmMediaProgressMax);


                if (VmMediaProgressMax != null) {
                    // read vm.mediaProgressMax.getValue()
                    VmMediaProgressMaxGetValue = VmMediaProgressMax.getValue();
                }


                // read safeUnbox(vm.mediaProgressMax.getValue())
                VmMediaProgressMaxGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VmMediaProgressMaxGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (vm != null) {
                    // read vm.mediaAuthor
                    VmMediaAuthor = vm.getMediaAuthor();
                }
                updateLiveDataRegistration(2, VmMediaAuthor);


                if (VmMediaAuthor != null) {
                    // read vm.mediaAuthor.getValue()
                    VmMediaAuthorGetValue = VmMediaAuthor.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (vm != null) {
                    // read vm.isPaused
                    VmIsPaused = vm.isPaused();
                }
                updateLiveDataRegistration(3, VmIsPaused);


                if (VmIsPaused != null) {
                    // read vm.isPaused.getValue()
                    VmIsPausedGetValue = VmIsPaused.getValue();
                }


                // read safeUnbox(vm.isPaused.getValue())
                VmIsPausedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VmIsPausedGetValue);
            if((dirtyFlags & 0x308L) != 0) {
                // A paused model shows ic_play and a playing one ic_pause; a null paused value
                // unboxes to false and so shows ic_pause.
                if(VmIsPausedGetValue1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (safeUnbox(vm.isPaused.getValue())) ? (@drawable/ic_play) : (@drawable/ic_pause)
                VmIsPausedGetValueVmPausedDrawableVmPlayDrawable = ((VmIsPausedGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPlayerPausePlay.getContext(), R.drawable.ic_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPlayerPausePlay.getContext(), R.drawable.ic_pause)));
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (vm != null) {
                    // read vm.isPlaybackControlsEnabled
                    VmIsPlaybackControlsEnabled = vm.isPlaybackControlsEnabled();
                }
                updateLiveDataRegistration(4, VmIsPlaybackControlsEnabled);


                if (VmIsPlaybackControlsEnabled != null) {
                    // read vm.isPlaybackControlsEnabled.getValue()
                    VmIsPlaybackControlsEnabledGetValue = VmIsPlaybackControlsEnabled.getValue();
                }


                // read safeUnbox(vm.isPlaybackControlsEnabled.getValue())
                VmIsPlaybackControlsEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VmIsPlaybackControlsEnabledGetValue);
        }
        // Player state is not unboxed: the raw value, possibly null, is handed as is to the
        // visibility helpers below.
        if ((dirtyFlags & 0x320L) != 0) {



                if (vm != null) {
                    // read vm.playerState
                    VmPlayerState = vm.getPlayerState();
                }
                updateLiveDataRegistration(5, VmPlayerState);


                if (VmPlayerState != null) {
                    // read vm.playerState.getValue()
                    VmPlayerStateGetValue = VmPlayerState.getValue();
                }
        }
        // Progress is unboxed the same way as its max, so a missing value becomes 0.
        if ((dirtyFlags & 0x340L) != 0) {



                if (vm != null) {
                    // read vm.mediaProgress
                    VmMediaProgress = vm.getMediaProgress();
                }
                updateLiveDataRegistration(6, VmMediaProgress);


                if (VmMediaProgress != null) {
                    // read vm.mediaProgress.getValue()
                    VmMediaProgressGetValue = VmMediaProgress.getValue();
                }


                // read safeUnbox(vm.mediaProgress.getValue())
                VmMediaProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VmMediaProgressGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {



                if (vm != null) {
                    // read vm.mediaTitle
                    VmMediaTitle = vm.getMediaTitle();
                }
                updateLiveDataRegistration(7, VmMediaTitle);


                if (VmMediaTitle != null) {
                    // read vm.mediaTitle.getValue()
                    VmMediaTitleGetValue = VmMediaTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // One state value drives the buffering text and the loading bar through one helper and
            // the play/pause button through another, so all three react to the same state change.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.miniPlayerBuffering, VmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.miniPlayerLoading, VmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.miniPlayerPausePlay, VmPlayerStateGetValue);
        }
        // Only bit 0x200 attaches listeners; a new model needs no reattaching because the
        // listeners read mVm when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.miniPlayerExpand.setOnClickListener(mCallback82);
            this.miniPlayerPausePlay.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPlayerMediaAuthor, VmMediaAuthorGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPlayerMediaTitle, VmMediaTitleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null enabled value unboxes to false, so the button stays disabled until the model
            // reports true.
            this.miniPlayerPausePlay.setEnabled(VmIsPlaybackControlsEnabledGetValue1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The drawable was resolved in the 0x308 block above from the button's own context, so
            // both run under the same mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.miniPlayerPausePlay, VmIsPausedGetValueVmPausedDrawableVmPlayDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // ic_books is passed to loadImage next to the URL, which is null when the model or its
            // value is absent; the drawable is resolved again on each pass that reaches this line.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.miniPlayerPoster, VmImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPlayerPoster.getContext(), R.drawable.ic_books), false, true);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Max is written before progress. ProgressBar clamps progress to its max, so when both
            // change in one pass, such as max 100 to 500 with progress 300, the new progress is
            // kept at 300 rather than clamped to 100.
            this.miniPlayerProgress.setMax(VmMediaProgressMaxGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.miniPlayerProgress, VmMediaProgressGetValue1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 expands the player, 2 toggles
        // play and pause, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;



                // mVm is copied to a local first so the null check and the call see the same model
                // even if setVm runs on another thread in between; with no model the click is
                // ignored.
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    vm.expandPlayer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean VmJavaLangObjectNull = false;



                // Same pattern as the expand case, with its own local copy of mVm taken before the
                // check.
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    vm.playPauseToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.mediaProgressMax
        flag 2 (0x4L): vm.mediaAuthor
        flag 3 (0x8L): vm.isPaused
        flag 4 (0x10L): vm.isPlaybackControlsEnabled
        flag 5 (0x20L): vm.playerState
        flag 6 (0x40L): vm.mediaProgress
        flag 7 (0x80L): vm.mediaTitle
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): (safeUnbox(vm.isPaused.getValue())) ? (@drawable/ic_play) : (@drawable/ic_pause), false branch
        flag 11 (0x800L): (safeUnbox(vm.isPaused.getValue())) ? (@drawable/ic_play) : (@drawable/ic_pause), true branch
    flag mapping end*/
}
