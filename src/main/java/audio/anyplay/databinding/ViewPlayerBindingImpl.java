/*
 * Keeps the player screen's views in step with a PlayerViewModel. Each LiveData the screen reads
 * sets its own bit in a shared dirty mask when it changes, and executeBindings later snapshots
 * that mask and rewrites only the views whose inputs changed. Setting the view model, or calling
 * invalidateAll, sets high bits that every update mask includes, so either one forces a full pass.
 * Six button clicks arrive through _internalCallbackOnClick keyed by a small id, and seek bar
 * events go through three small listener holders; all of them forward to the current view model.
 * The mask is read and written under the instance lock, while view writes happen only inside
 * executeBindings.
 */
package audio.anyplay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Implementing the click Listener lets this one object serve all six click wrappers created in the
 * constructor, each tagged with the id that _internalCallbackOnClick switches on.
 */
public class ViewPlayerBindingImpl extends ViewPlayerBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is located by its resource id, into slot 16 of the bindings array;
        // mapBindings finds the other views, slots 0 to 15, by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerToolbar, 16);
    }
    /**
     * Each click wrapper carries a fixed id set in the constructor: mCallback29 is 1 (rewind),
     * mCallback30 is 2 (play/pause), mCallback31 is 3 (forward), mCallback32 is 4 (speed),
     * mCallback33 is 5 (sleep) and mCallback34 is 6 (chapters). The field number does not match
     * the id, so rewire by the constructor, not by the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private OnProgressChangedImpl mProgressChangedImpl;
    /**
     * The listener holders are created lazily in executeBindings the first time a non-null vm is
     * bound. After that they are reused, with their target replaced on each later vm change.
     */
    private OnStartTrackingTouchImpl mStartTrackingTouchImpl;
    private OnStopTrackingTouchImpl mStopTrackingTouchImpl;
    // bits 0x1-0x1000: vm LiveData fields, 0x2000: vm, 0x4000: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 17 slots, 0 to 16, from the inflated root. The count must stay one past
     * the highest slot, which is 16 for the toolbar.
     */
    public ViewPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Until invalidateAll runs at the end of this constructor, mDirtyFlags holds -1L, which has
     * every bit set. The low 13 bits belong to the LiveData fields (0x1 to 0x1000), 0x2000 to vm
     * and 0x4000 to the first pass.
     */
    private ViewPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 13 is the number of observed local fields, matching localFieldId 0 to 12 in
        // onFieldChange and the thirteen low dirty bits. The views are passed in the order the
        // parent constructor expects, which is not slot order.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            );
        // Clears the tags that mapBindings used to find the views. The toolbar was found by id, so
        // its tag is left alone.
        this.fullPlayer.setTag(null);
        this.playerChapters.setTag(null);
        this.playerError.setTag(null);
        this.playerForward.setTag(null);
        this.playerMediaAuthor.setTag(null);
        this.playerMediaCurrentTime.setTag(null);
        this.playerMediaProgress.setTag(null);
        this.playerMediaRemainingTime.setTag(null);
        this.playerMediaTitle.setTag(null);
        this.playerMediaTrack.setTag(null);
        this.playerPausePlay.setTag(null);
        this.playerPausePlayLoading.setTag(null);
        this.playerPoster.setTag(null);
        this.playerRewind.setTag(null);
        this.playerSleep.setTag(null);
        this.playerSpeed.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback30 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback32 = new audio.anyplay.generated.callback.OnClickListener(this, 4);
        mCallback31 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback33 = new audio.anyplay.generated.callback.OnClickListener(this, 5);
        mCallback29 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback34 = new audio.anyplay.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting mask with only 0x4000 and schedules the first
        // executeBindings. That pass attaches the click listeners and, because every update mask
        // includes 0x4000, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending low bits, but nothing is lost.
                // 0x4000 is part of every mask in executeBindings, so the next pass re-reads every
                // field anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setVm or field change until executeBindings takes and
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id for vm in this layout. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable belongs to some other binding.
        if (46 == variableId) {
            setVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before 0x2000 is raised, so the pass that follows reads the new
     * model. Since 0x2000 is in every update mask, all 13 LiveData are fetched again from the new
     * model and re-registered, and the seek bar holders are re-pointed. Click callbacks read mVm
     * at click time, so they follow the change with no rebind.
     */
    @Override
    public void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 46 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so the case numbers here, the registration
     * slots and the dirty bits must stay in step: slot n sets bit 1 << n, so slot 9, playerState,
     * sets 0x200. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMediaProgressMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmMediaAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMediaProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMediaTrack((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMediaTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsPaused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsPlaybackControlsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPlayerState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
            case 10 :
                return onChangeVmChaptersAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmMediaProgressRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmMediaProgressTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeVm handler has this shape. For fieldId 0, the id used for a change of the
     * whole value, it ORs in that field's bit under the lock and returns true; any other fieldId
     * is ignored. Here the bit is 0x1, for imageUrl.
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
    private boolean onChangeVmErrorMessage(androidx.lifecycle.LiveData<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressMax(androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaAuthor(androidx.lifecycle.LiveData<java.lang.String> VmMediaAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgress(androidx.lifecycle.LiveData<java.lang.Integer> VmMediaProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaTrack(androidx.lifecycle.LiveData<java.lang.String> VmMediaTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaTitle(androidx.lifecycle.LiveData<java.lang.String> VmMediaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaused(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaybackControlsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPlaybackControlsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of five views at once, error text, forward, play/pause,
     * loading indicator and rewind, so one emission here rewrites all five.
     */
    private boolean onChangeVmPlayerState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChaptersAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VmChaptersAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressRemaining(androidx.lifecycle.LiveData<java.lang.String> VmMediaProgressRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressTime(androidx.lifecycle.LiveData<java.lang.String> VmMediaProgressTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each LiveData whose own bit, or the vm or first-pass bit, is
     * set, it fetches the LiveData from vm, re-registers it in its slot and reads the current
     * value. Then it writes those values into views using the same masks. A mask such as 0x6040 is
     * 0x4000 | 0x2000 | 0x40, so the title refreshes on the first pass, on a new vm, or when
     * mediaTitle alone changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step. A change that lands while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGetValue = null;
        android.graphics.drawable.Drawable vmIsPausedIcPlayIcPause = null;
        int vmMediaProgressGetValue = 0;
        int vmMediaProgressMaxGetValue = 0;
        audio.anyplay.common.architecture.ResourceState vmPlayerStateGetValue = null;
        java.lang.String vmErrorMessageGetValue = null;
        java.lang.String vmMediaProgressTimeGetValue = null;
        java.lang.String vmMediaTrackGetValue = null;
        // vm is read once into a local, so every read in this pass uses the same model even if
        // setVm runs meanwhile.
        audio.anyplay.features.player.PlayerViewModel vmValue = mVm;
        java.lang.String vmMediaAuthorGetValue = null;
        int vmChaptersAvailableVisibleInvisible = 0;
        java.lang.String vmMediaTitleGetValue = null;
        boolean vmIsPlaybackControlsEnabledGetValue = false;
        boolean vmIsPausedGetValue = false;
        java.lang.String vmMediaProgressRemainingGetValue = null;
        boolean vmChaptersAvailableGetValue = false;
        OnProgressChangedImpl vmMProgressChangedImplSetValueVmProgressChanged = null;
        OnStopTrackingTouchImpl vmMStopTrackingTouchImplSetValueVmOnStopTrackingTouch = null;
        OnStartTrackingTouchImpl vmMStartTrackingTouchImplSetValueVmOnStartTrackingTouch = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMediaProgressMax = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMediaAuthor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMediaProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMediaTrack = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMediaTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPaused = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPlaybackControlsEnabled = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmPlayerState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmChaptersAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMediaProgressRemaining = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMediaProgressTime = null;

        // 0x7fff covers all fifteen defined bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // The holders change only on the first pass or a vm change. With a null vm, the three
            // listener locals stay null.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (vmValue != null) {
                    if (mProgressChangedImpl == null) {
                        mProgressChangedImpl = new OnProgressChangedImpl();
                    }
                    // Inside this branch vmValue is non-null, so setValue returns the holder
                    // itself rather than null.
                    vmMProgressChangedImplSetValueVmProgressChanged = mProgressChangedImpl.setValue(vmValue);
                    if (mStopTrackingTouchImpl == null) {
                        mStopTrackingTouchImpl = new OnStopTrackingTouchImpl();
                    }
                    vmMStopTrackingTouchImplSetValueVmOnStopTrackingTouch = mStopTrackingTouchImpl.setValue(vmValue);
                    if (mStartTrackingTouchImpl == null) {
                        mStartTrackingTouchImpl = new OnStartTrackingTouchImpl();
                    }
                    vmMStartTrackingTouchImplSetValueVmOnStartTrackingTouch = mStartTrackingTouchImpl.setValue(vmValue);
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaTitle
                        vmMediaTitle = vmValue.getMediaTitle();
                    }
                    // Registering in slot 6 routes later emissions of this LiveData to
                    // onFieldChange case 6. When vm is null the LiveData is null, and passing null
                    // drops the slot's earlier observer, so an old model's title no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(6, vmMediaTitle);


                    // A null LiveData leaves the text null, so the title view is cleared.
                    if (vmMediaTitle != null) {
                        // read vm.mediaTitle.getValue()
                        vmMediaTitleGetValue = vmMediaTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vmValue != null) {
                        // read vm.imageUrl
                        vmImageUrl = vmValue.getImageUrl();
                    }
                    updateLiveDataRegistration(0, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.getValue()
                        vmImageUrlGetValue = vmImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (vmValue != null) {
                        // read vm.chaptersAvailable
                        vmChaptersAvailable = vmValue.getChaptersAvailable();
                    }
                    updateLiveDataRegistration(10, vmChaptersAvailable);


                    // read vm.chaptersAvailable.getValue()
                    vmChaptersAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChaptersAvailable != null ? vmChaptersAvailable.getValue() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(vmChaptersAvailableGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // 0 is View.VISIBLE. When chaptersAvailable is false or has no value, since
                    // safeUnbox turns null into false, the chapters button becomes INVISIBLE,
                    // which keeps its layout space rather than removing it.
                    vmChaptersAvailableVisibleInvisible = ((vmChaptersAvailableGetValue) ? (0) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vmValue != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vmValue.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }
            }
            // safeUnbox turns a missing value into 0, so until mediaProgress has a value the seek
            // bar is set to 0.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaProgress
                        vmMediaProgress = vmValue.getMediaProgress();
                    }
                    updateLiveDataRegistration(4, vmMediaProgress);


                    // read vm.mediaProgress.getValue()
                    vmMediaProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMediaProgress != null ? vmMediaProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaTrack
                        vmMediaTrack = vmValue.getMediaTrack();
                    }
                    updateLiveDataRegistration(5, vmMediaTrack);


                    if (vmMediaTrack != null) {
                        // read vm.mediaTrack.getValue()
                        vmMediaTrackGetValue = vmMediaTrack.getValue();
                    }
            }
            // A missing value unboxes to false, which disables the playback controls until the
            // model reports otherwise.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (vmValue != null) {
                        // read vm.isPlaybackControlsEnabled
                        vmIsPlaybackControlsEnabled = vmValue.isPlaybackControlsEnabled();
                    }
                    updateLiveDataRegistration(8, vmIsPlaybackControlsEnabled);


                    // read vm.isPlaybackControlsEnabled.getValue()
                    vmIsPlaybackControlsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlaybackControlsEnabled != null ? vmIsPlaybackControlsEnabled.getValue() : null);
            }
            // The state value is kept as is, possibly null, and handed to the visibility helpers
            // further down.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (vmValue != null) {
                        // read vm.playerState
                        vmPlayerState = vmValue.getPlayerState();
                    }
                    updateLiveDataRegistration(9, vmPlayerState);


                    if (vmPlayerState != null) {
                        // read vm.playerState.getValue()
                        vmPlayerStateGetValue = vmPlayerState.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (vmValue != null) {
                        // read vm.isPaused
                        vmIsPaused = vmValue.isPaused();
                    }
                    updateLiveDataRegistration(7, vmIsPaused);


                    // read vm.isPaused.getValue()
                    vmIsPausedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaused != null ? vmIsPaused.getValue() : null);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(vmIsPausedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // A paused value of true picks ic_play, otherwise ic_pause. A null value
                    // unboxes to false and shows ic_pause.
                    vmIsPausedIcPlayIcPause = androidx.appcompat.content.res.AppCompatResources.getDrawable(vmIsPausedGetValue ? playerPausePlay.getContext() : playerPausePlay.getContext(), vmIsPausedGetValue ? R.drawable.ic_play : R.drawable.ic_pause);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaProgressRemaining
                        vmMediaProgressRemaining = vmValue.getMediaProgressRemaining();
                    }
                    updateLiveDataRegistration(11, vmMediaProgressRemaining);


                    if (vmMediaProgressRemaining != null) {
                        // read vm.mediaProgressRemaining.getValue()
                        vmMediaProgressRemainingGetValue = vmMediaProgressRemaining.getValue();
                    }
            }
            // With no value yet, the max unboxes to 0.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaProgressMax
                        vmMediaProgressMax = vmValue.getMediaProgressMax();
                    }
                    updateLiveDataRegistration(2, vmMediaProgressMax);


                    // read vm.mediaProgressMax.getValue()
                    vmMediaProgressMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMediaProgressMax != null ? vmMediaProgressMax.getValue() : null);
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000: first pass, new vm, or a change in
            // mediaProgressTime.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaProgressTime
                        vmMediaProgressTime = vmValue.getMediaProgressTime();
                    }
                    updateLiveDataRegistration(12, vmMediaProgressTime);


                    if (vmMediaProgressTime != null) {
                        // read vm.mediaProgressTime.getValue()
                        vmMediaProgressTimeGetValue = vmMediaProgressTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vmValue != null) {
                        // read vm.mediaAuthor
                        vmMediaAuthor = vmValue.getMediaAuthor();
                    }
                    updateLiveDataRegistration(3, vmMediaAuthor);


                    if (vmMediaAuthor != null) {
                        // read vm.mediaAuthor.getValue()
                        vmMediaAuthorGetValue = vmMediaAuthor.getValue();
                    }
            }
        }
        // Click listeners are attached only on the first pass because the wrappers never change;
        // each one reads mVm when clicked.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.playerChapters.setOnClickListener(mCallback34);
            this.playerForward.setOnClickListener(mCallback31);
            this.playerPausePlay.setOnClickListener(mCallback30);
            this.playerRewind.setOnClickListener(mCallback29);
            this.playerSleep.setOnClickListener(mCallback33);
            this.playerSpeed.setOnClickListener(mCallback32);
        }
        // Each write uses the same mask as its read block above. If the masks differed, a view
        // could receive the null, 0 or false default from a block that did not run.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.playerChapters.setVisibility(vmChaptersAvailableVisibleInvisible);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerError, vmErrorMessageGetValue);
        }
        // One state value sets the visibility of the error text, the forward, play/pause and
        // rewind buttons, and the loading indicator.
        if ((dirtyFlags & 0x6200L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.playerError, vmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.playerForward, vmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.playerPausePlay, vmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.playerPausePlayLoading, vmPlayerStateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.playerRewind, vmPlayerStateGetValue);
        }
        // One flag enables or disables forward, the seek bar, play/pause and rewind; speed, sleep
        // and chapters are not touched here.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.playerForward.setEnabled(vmIsPlaybackControlsEnabledGetValue);
            this.playerMediaProgress.setEnabled(vmIsPlaybackControlsEnabledGetValue);
            this.playerPausePlay.setEnabled(vmIsPlaybackControlsEnabledGetValue);
            this.playerRewind.setEnabled(vmIsPlaybackControlsEnabledGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerMediaAuthor, vmMediaAuthorGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerMediaCurrentTime, vmMediaProgressTimeGetValue);
        }
        // The max is written before the progress below. A SeekBar clamps progress to its max, so
        // with an old max of 100, a new max of 3600 and a progress of 1800, writing the progress
        // first would leave it at 100.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.playerMediaProgress.setMax(vmMediaProgressMaxGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.playerMediaProgress, vmMediaProgressGetValue);
        }
        // With a null vm all three handlers are null, so the seek bar is given no handlers for
        // start, stop or progress events.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playerMediaProgress, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)vmMStartTrackingTouchImplSetValueVmOnStartTrackingTouch, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)vmMStopTrackingTouchImplSetValueVmOnStopTrackingTouch, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)vmMProgressChangedImplSetValueVmProgressChanged, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerMediaRemainingTime, vmMediaProgressRemainingGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerMediaTitle, vmMediaTitleGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerMediaTrack, vmMediaTrackGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playerPausePlay, vmIsPausedIcPlayIcPause);
        }
        // The imageUrl value may be null when the model has none. ic_books is passed along as a
        // drawable argument with the two flags.
        if ((dirtyFlags & 0x6001L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.playerPoster, vmImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playerPoster.getContext(), R.drawable.ic_books), false, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. Each case copies mVm and
        // does nothing when it is null, so clicks before a model is set are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.rewind();
                }
                break;
            }
            // Id 2 is the wrapper attached to playerPausePlay.
            case 2: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.playPauseToggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.fastForward();
                }
                break;
            }
            // Ids 4, 5 and 6 belong to the speed, sleep and chapters buttons, which stay clickable
            // whatever isPlaybackControlsEnabled holds.
            case 4: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openPlaybackSpeedDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openSleepTimerDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.player.PlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openChaptersPlaylist();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The model that seek bar progress events are forwarded to. It is replaced on each vm
         * change rather than the holder being rebuilt.
         */
        private audio.anyplay.features.player.PlayerViewModel value;
        /**
         * Returns null for a null model so the adapter is passed null for this handler; otherwise
         * it returns this holder.
         */
        public OnProgressChangedImpl setValue(audio.anyplay.features.player.PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Passes the bar, the new progress and whether the user made the change straight to
            // the model.
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Same pattern as OnProgressChangedImpl, for the moment a drag on the seek bar begins.
     */
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private audio.anyplay.features.player.PlayerViewModel value;
        public OnStartTrackingTouchImpl setValue(audio.anyplay.features.player.PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStartTrackingTouch(arg0);
        }
    }
    /**
     * Same pattern, for the moment a drag on the seek bar ends.
     */
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private audio.anyplay.features.player.PlayerViewModel value;
        public OnStopTrackingTouchImpl setValue(audio.anyplay.features.player.PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0);
        }
    }
}
