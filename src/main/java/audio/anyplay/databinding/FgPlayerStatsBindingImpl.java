/*
 * Binds a scrolling debug-statistics panel to a PlayerViewModel: eight TextViews each show one
 * LiveData string from the view model. A click on the inner LinearLayout asks the view model to
 * copy the stats to the clipboard. Each LiveData has its own dirty bit, set by onFieldChange,
 * while setVm and invalidateAll set shared bits. executeBindings swaps the bits out under the
 * lock. For each LiveData whose mask is hit, it re-registers the observer, reads the value and
 * sets the paired text view, so one changed value updates only its own view.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgPlayerStatsBindingImpl extends FgPlayerStatsBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * Both null: mapBindings gets no included-layout table and no id map.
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 is the container that receives the click listener; mboundView2 to mboundView9
     * only display text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps ten views: index 0 is the NestedScrollView root, 1 the LinearLayout, and 2 to 9 the
     * text views.
     */
    public FgPlayerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FgPlayerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching onFieldChange cases 0 to 7; it differs from
        // the 10 views mapped.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every mask tested in executeBindings, so this one bit makes the
                // next pass reread all eight values and attach the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 maps to setVm; any other id reports false.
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 appears in all eight per-value masks, so a new vm rereads every LiveData and
            // moves all eight observers to the new instance's LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        // requestRebind schedules a later executeBindings pass; bits ORed in by several calls
        // before it runs are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateLiveDataRegistration calls in executeBindings;
        // slot 4 is debugBufferLen, which executeBindings keeps in the local vmDebugBuffer.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDebugProvider((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDebugIsPreview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDebugChapter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDebugLicense((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDebugBufferLen((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDebugAudio((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDebugDownloadSpeed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDebugBookId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDebugProvider(androidx.lifecycle.LiveData<java.lang.String> VmDebugProvider, int fieldId) {
        // Only fieldId 0 marks the bit. The other seven handlers follow the same pattern, with
        // bits 0x2 through 0x80 for slots 1 to 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugIsPreview(androidx.lifecycle.LiveData<java.lang.String> VmDebugIsPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugChapter(androidx.lifecycle.LiveData<java.lang.String> VmDebugChapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugLicense(androidx.lifecycle.LiveData<java.lang.String> VmDebugLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugBufferLen(androidx.lifecycle.LiveData<java.lang.String> VmDebugBufferLen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugAudio(androidx.lifecycle.LiveData<java.lang.String> VmDebugAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugDownloadSpeed(androidx.lifecycle.LiveData<java.lang.String> VmDebugDownloadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugBookId(androidx.lifecycle.LiveData<java.lang.String> VmDebugBookId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a change that arrives mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDebugProviderGetValue = null;
        java.lang.String vmDebugIsPreviewGetValue = null;
        java.lang.String vmDebugChapterGetValue = null;
        java.lang.String vmDebugLicenseGetValue = null;
        java.lang.String vmDebugBufferLenGetValue = null;
        java.lang.String vmDebugAudioGetValue = null;
        java.lang.String vmDebugDownloadSpeedGetValue = null;
        java.lang.String vmDebugBookIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugBuffer = null;
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugProvider = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugChapter = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugDownloadSpeed = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugBookId = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugLicense = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugIsPreview = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDebugAudio = null;

        // 0x3ff spans all ten bits; a pass with no bit set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x100 and 0x200. Example: a change to
            // debugLicense sets 0x8; 0x308 matches, so only that block and the mboundView6 write
            // run, and the other seven views keep their text.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read vm.debugProvider
                    vmDebugProvider = vm != null ? vm.getDebugProvider() : null;
                    // Points slot 0 at the current vm's LiveData, or null when vm is null, so
                    // later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmDebugProvider);


                    // A null vm or LiveData leaves the value null, and that null is what setText
                    // receives below.
                    if (vmDebugProvider != null) {
                        // read vm.debugProvider.getValue()
                        vmDebugProviderGetValue = vmDebugProvider.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read vm.debugIsPreview
                    vmDebugIsPreview = vm != null ? vm.getDebugIsPreview() : null;
                    updateLiveDataRegistration(1, vmDebugIsPreview);


                    if (vmDebugIsPreview != null) {
                        // read vm.debugIsPreview.getValue()
                        vmDebugIsPreviewGetValue = vmDebugIsPreview.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read vm.debugChapter
                    vmDebugChapter = vm != null ? vm.getDebugChapter() : null;
                    updateLiveDataRegistration(2, vmDebugChapter);


                    if (vmDebugChapter != null) {
                        // read vm.debugChapter.getValue()
                        vmDebugChapterGetValue = vmDebugChapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read vm.debugLicense
                    vmDebugLicense = vm != null ? vm.getDebugLicense() : null;
                    updateLiveDataRegistration(3, vmDebugLicense);


                    if (vmDebugLicense != null) {
                        // read vm.debugLicense.getValue()
                        vmDebugLicenseGetValue = vmDebugLicense.getValue();
                    }
            }
            // Reads vm.getDebugBufferLen into vmDebugBuffer, registered in slot 4 with bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {


                    // read vm.debugBufferLen
                    vmDebugBuffer = vm != null ? vm.getDebugBufferLen() : null;
                    updateLiveDataRegistration(4, vmDebugBuffer);


                    if (vmDebugBuffer != null) {
                        // read vm.debugBufferLen.getValue()
                        vmDebugBufferLenGetValue = vmDebugBuffer.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read vm.debugAudio
                    vmDebugAudio = vm != null ? vm.getDebugAudio() : null;
                    updateLiveDataRegistration(5, vmDebugAudio);


                    if (vmDebugAudio != null) {
                        // read vm.debugAudio.getValue()
                        vmDebugAudioGetValue = vmDebugAudio.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read vm.debugDownloadSpeed
                    vmDebugDownloadSpeed = vm != null ? vm.getDebugDownloadSpeed() : null;
                    updateLiveDataRegistration(6, vmDebugDownloadSpeed);


                    if (vmDebugDownloadSpeed != null) {
                        // read vm.debugDownloadSpeed.getValue()
                        vmDebugDownloadSpeedGetValue = vmDebugDownloadSpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read vm.debugBookId
                    vmDebugBookId = vm != null ? vm.getDebugBookId() : null;
                    updateLiveDataRegistration(7, vmDebugBookId);


                    if (vmDebugBookId != null) {
                        // read vm.debugBookId.getValue()
                        vmDebugBookIdGetValue = vmDebugBookId.getValue();
                    }
            }
        }
        // The click listener is attached only when the invalidate bit is set; mCallback1 is final,
        // so there is nothing new to attach on later passes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Views are filled in layout order, not slot order: mboundView2 debugProvider, 3
        // debugBufferLen, 4 debugDownloadSpeed, 5 debugBookId, 6 debugLicense, 7 debugChapter, 8
        // debugAudio, 9 debugIsPreview.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDebugProviderGetValue);
        }
        // Each write uses the same mask as its read block, so a value left null because its block
        // was skipped never overwrites the current text.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDebugBufferLenGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDebugDownloadSpeedGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDebugBookIdGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDebugLicenseGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDebugChapterGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDebugAudioGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDebugIsPreviewGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm is copied once; with vm null the click is dropped. sourceId is not checked, since
        // mCallback1 is the only callback.
        boolean vmNull1 = false;
        // localize variables for thread safety
        // vm
        audio.anyplay.features.player.PlayerViewModel vm = mVm;
        // vm != null
        vmNull1 = vm != null;




        // vm.copyDebugStatsToClipboard()
        if (vmNull1) {
            vm.copyDebugStatsToClipboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.debugProvider
        flag 1 (0x2L): vm.debugIsPreview
        flag 2 (0x4L): vm.debugChapter
        flag 3 (0x8L): vm.debugLicense
        flag 4 (0x10L): vm.debugBufferLen
        flag 5 (0x20L): vm.debugAudio
        flag 6 (0x40L): vm.debugDownloadSpeed
        flag 7 (0x80L): vm.debugBookId
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
