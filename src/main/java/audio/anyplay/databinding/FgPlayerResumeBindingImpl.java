/*
 * Binds a resume screen of the player to a PlayerViewModel: three text views show a local resume
 * point, a remote bookmark line and a start-over action, and each click calls one view-model
 * method. Setting vm, or a change in any of four observed LiveData strings, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and rereads only the values whose masks are hit. It re-registers the LiveData observers, formats
 * the two labels from string resources, and pushes text and listeners to the views. Clicks arrive
 * through numbered callbacks that all lead into _internalCallbackOnClick.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgPlayerResumeBindingImpl extends FgPlayerResumeBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included-layout table and no id map for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Maps four views from root (index 0 is the ConstraintLayout root, 1 to 3 are the text views)
     * and hands the array to the private constructor.
     */
    public FgPlayerResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FgPlayerResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of LiveData slots observed, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.playerResumeChapter.setTag(null);
        this.playerResumeChapterFromRemoteBookmark.setTag(null);
        this.playerStartOver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback37 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback35 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets the listeners and both
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20; this bit is in every mask checked in
                // executeBindings (0x31, 0x3e, 0x20), so one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone 0x20 from invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted and goes to setVm; any other id returns false without
        // changing state.
        if (46 == variableId) {
            setVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel Vm) {
        // The field write happens outside the lock; only the flag update is synchronized. Bit 0x10
        // is in both label masks, so a new vm rereads all four LiveData values and re-registers
        // their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResumeAtLocal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRemoteDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRemoteCreatedAt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmResumeAtRemote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResumeAtLocal(androidx.lifecycle.LiveData<java.lang.String> VmResumeAtLocal, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other id is ignored. The three
        // handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoteDeviceName(androidx.lifecycle.LiveData<java.lang.String> VmRemoteDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoteCreatedAt(androidx.lifecycle.LiveData<java.lang.String> VmRemoteCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResumeAtRemote(androidx.lifecycle.LiveData<java.lang.String> VmResumeAtRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResumeAtLocalGetValueVmGetResumeAtLocal = null;
        java.lang.String playerStartOverAndroidResourcesGetString = null;
        java.lang.String javaLangStringFormatPlayerResumeChapterAndroidResourcesGetStringPlayerResumePlaybackAtVmResumeAtLocalGetValue = null;
        java.lang.String javaLangStringFormatPlayerResumeChapterFromRemoteBookmarkAndroidResourcesGetStringPlayerResumePlaybackFromVmRemoteDeviceNameGetValueVmResumeAtRemoteGetValueVmRemoteCreatedAtGetValue = null;
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        java.lang.String vmRemoteDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmResumeAtLocal = null;
        java.lang.String vmResumeAtRemoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRemoteCreatedAt = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRemoteDeviceName = null;
        java.lang.String vmRemoteCreatedAtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmResumeAtRemote = null;

        // 0x3f covers all six bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is resumeAtLocal, vm or invalidate. Example: a change to resumeAtLocal alone
            // sets 0x1, so this block runs and the 0x3e block does not, leaving the remote label
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.resumeAtLocal
                    vmResumeAtLocal = vm != null ? vm.getResumeAtLocal() : null;
                    // Re-registering slot 0 points the observer at whatever LiveData the current
                    // vm returns, or passes null when vm is null, so later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmResumeAtLocal);


                    if (vmResumeAtLocal != null) {
                        // read vm.resumeAtLocal.getValue()
                        vmResumeAtLocalGetValueVmGetResumeAtLocal = vmResumeAtLocal.getValue();
                    }


                    // read @string/player_resume_playback_at
                    playerStartOverAndroidResourcesGetString = playerResumeChapter.getResources().getString(R.string.player_resume_playback_at);
                    // read String.format(@string/player_resume_playback_at, vm.resumeAtLocal.getValue())
                    javaLangStringFormatPlayerResumeChapterAndroidResourcesGetStringPlayerResumePlaybackAtVmResumeAtLocalGetValue = java.lang.String.format(playerStartOverAndroidResourcesGetString, vmResumeAtLocalGetValueVmGetResumeAtLocal);
            }
            // 0x3e covers the three remote LiveData plus vm and invalidate. A change in any one of
            // the three rereads and re-registers all three, because they feed one formatted
            // string.
            if ((dirtyFlags & 0x3eL) != 0) {


                    // read vm.remoteDeviceName
                    vmRemoteDeviceName = vm != null ? vm.getRemoteDeviceName() : null;
                    // read vm.remoteCreatedAt
                    vmRemoteCreatedAt = vm != null ? vm.getRemoteCreatedAt() : null;
                    // read vm.resumeAtRemote
                    vmResumeAtRemote = vm != null ? vm.getResumeAtRemote() : null;
                    updateLiveDataRegistration(1, vmRemoteDeviceName);
                    updateLiveDataRegistration(2, vmRemoteCreatedAt);
                    updateLiveDataRegistration(3, vmResumeAtRemote);


                    // When vm or a LiveData is null, its value stays null and is still passed to
                    // String.format below; playerStartOverAndroidResourcesGetString is reused to
                    // hold this second format string.
                    if (vmRemoteDeviceName != null) {
                        // read vm.remoteDeviceName.getValue()
                        vmRemoteDeviceNameGetValue = vmRemoteDeviceName.getValue();
                    }


                    if (vmRemoteCreatedAt != null) {
                        // read vm.remoteCreatedAt.getValue()
                        vmRemoteCreatedAtGetValue = vmRemoteCreatedAt.getValue();
                    }


                    if (vmResumeAtRemote != null) {
                        // read vm.resumeAtRemote.getValue()
                        vmResumeAtRemoteGetValue = vmResumeAtRemote.getValue();
                    }


                    // read @string/player_resume_playback_from
                    playerStartOverAndroidResourcesGetString = playerResumeChapterFromRemoteBookmark.getResources().getString(R.string.player_resume_playback_from);
                    // read String.format(@string/player_resume_playback_from, vm.remoteDeviceName.getValue(), vm.resumeAtRemote.getValue(), vm.remoteCreatedAt.getValue())
                    javaLangStringFormatPlayerResumeChapterFromRemoteBookmarkAndroidResourcesGetStringPlayerResumePlaybackFromVmRemoteDeviceNameGetValueVmResumeAtRemoteGetValueVmRemoteCreatedAtGetValue = java.lang.String.format(playerStartOverAndroidResourcesGetString, vmRemoteDeviceNameGetValue, vmResumeAtRemoteGetValue, vmRemoteCreatedAtGetValue);
            }
        }
        // Listeners are attached only when the invalidate bit is set; the callback fields are
        // final, so later passes have nothing new to attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.playerResumeChapter.setOnClickListener(mCallback35);
            this.playerResumeChapterFromRemoteBookmark.setOnClickListener(mCallback36);
            this.playerStartOver.setOnClickListener(mCallback37);
        }
        // Each write is guarded by the same mask as its read block, so a label whose block was
        // skipped keeps its current text rather than receiving a null string.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerResumeChapter, javaLangStringFormatPlayerResumeChapterAndroidResourcesGetStringPlayerResumePlaybackAtVmResumeAtLocalGetValue);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerResumeChapterFromRemoteBookmark, javaLangStringFormatPlayerResumeChapterFromRemoteBookmarkAndroidResourcesGetStringPlayerResumePlaybackFromVmRemoteDeviceNameGetValueVmResumeAtRemoteGetValueVmRemoteCreatedAtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With vm null the click does nothing; the local copy means the null check and the call
        // act on the same instance.
        boolean vmNull = false;
        // localize variables for thread safety
        // vm
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        // vm != null
        vmNull = vm != null;




        // A source id other than 1, 2 or 3 falls through with no action.
        switch(sourceId) {
            case 2: {
                // vm.resumePlayFromRemoteBookmark()
                if (vmNull) {
                    vm.resumePlayFromRemoteBookmark();
                }
                break;
            }
            case 3: {
                // vm.playAudiobookFromBeginning()
                if (vmNull) {
                    vm.playAudiobookFromBeginning();
                }
                break;
            }
            case 1: {
                // vm.resumePlayFromLocalBookmark()
                if (vmNull) {
                    vm.resumePlayFromLocalBookmark();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resumeAtLocal
        flag 1 (0x2L): vm.remoteDeviceName
        flag 2 (0x4L): vm.remoteCreatedAt
        flag 3 (0x8L): vm.resumeAtRemote
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
