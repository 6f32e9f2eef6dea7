/*
 * Drives the player control buttons: favorite state, whether the play button is enabled or
 * visible, its label, and click routing to the title detail view model. The setters for favorite,
 * play enabled, play visible, play title and the view model each store the value, raise one dirty
 * bit under the lock and request a rebind. executeBindings snapshots and clears the bits, then
 * updates only the buttons whose bits are set. Click listeners are installed only on a full
 * refresh and share one callback, _internalCallbackOnClick, which tells the buttons apart by a
 * numeric id and calls the view model as read at click time.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAudiobookDetailsPlayerControlsBindingImpl extends ItmAudiobookDetailsPlayerControlsBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each button has its own listener with its own id: 1 for add to playlist, 2 for play, 3 for
     * favorite, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItmAudiobookDetailsPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 3 are the buttons; no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters are not in the same order: add to playlist is slot 1, play is slot
        // 2, and like is slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.addToPlaylistAudiobook.setTag(null);
        this.likeAudiobook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playAudiobook.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values that _internalCallbackOnClick switches on, so changing
        // one means changing its case.
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback2 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // The full refresh makes the first pass attach the listeners; without bit 0x40, no button
        // would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and an id not listed returns false. The casts throw if the
        // value has the wrong type.
        if (20 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setPlayEnabled((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setPlayVisible((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAudioBook((audio.anyplay.domain.audiobooks.Audiobook) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
        }
        else if (28 == variableId) {
            setPlayTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayEnabled(@Nullable java.lang.Boolean PlayEnabled) {
        this.mPlayEnabled = PlayEnabled;
        synchronized(this) {
            // Bit layout: 0x1 favorite, 0x2 enabled, 0x4 visible, 0x10 view model, 0x20 title,
            // with 0x40 reserved for full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPlayVisible(@Nullable java.lang.Boolean PlayVisible) {
        this.mPlayVisible = PlayVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPlayTitle(@Nullable java.lang.String PlayTitle) {
        this.mPlayTitle = PlayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This bit requests a rebind, yet no block in executeBindings tests 0x10. Clicks read
            // mVm directly, so a new model takes effect without touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook) {
        // Stored only: no bit is raised, and nothing in executeBindings depends on it.
        this.mAudioBook = AudioBook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean playVisibleGetValue = false;
        boolean playEnabledGetValue = false;
        boolean isFavoriteGetValue = false;
        int playAudiobookVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the bits are cleared, so a setter racing with this pass
        // updates its field and also raises a bit for the next pass.
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean playEnabled = mPlayEnabled;
        java.lang.Boolean playVisible = mPlayVisible;
        java.lang.String playTitle = mPlayTitle;

        // Each mask pairs one value bit with the full-refresh bit 0x40; for example, 0x41 means
        // favorite or full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
                // read safeUnbox(isFavorite)
                isFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(playEnabled)
                playEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playEnabled);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read safeUnbox(playVisible)
                playVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playVisible);
                if(playVisibleGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // Worked case: setPlayVisible(null) unboxes to false, so the play button becomes
                // GONE and takes no space in the layout.
                playAudiobookVisibility = playVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full refresh re-attaches the listeners; they are fixed objects, so changes to
        // single values never need to.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addToPlaylistAudiobook.setOnClickListener(mCallback1);
            this.likeAudiobook.setOnClickListener(mCallback3);
            this.playAudiobook.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The favorite state reaches the like button through the shared isActivated adapter.
            audio.anyplay.features.shared.BindingUtilsKt.isActivated(this.likeAudiobook, isFavoriteGetValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.playAudiobook.setEnabled(playEnabledGetValue);
        }
        // 0x60 is title (0x20) plus full refresh (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playAudiobook, playTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.playAudiobook.setVisibility(playAudiobookVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId,  android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // Routes by the id each listener was built with; an unknown id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.addTitleToPlaylist();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.playAudiobook();
                }
                break;
            }
            case 3: {
                // Toggling goes through the view model; the like button's activated state changes
                // only when isFavorite is set again.
                if (vmJavaLangObjectNull) {
                    vm.toggleFavoriteAudiobook();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): playEnabled
        flag 2 (0x4L): playVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): playTitle
        flag 6 (0x40L): null
        flag 7 (0x80L): playVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): playVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
