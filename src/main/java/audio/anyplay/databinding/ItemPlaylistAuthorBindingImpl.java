/*
 * Keeps an author row in step with the view model's playlistV2 LiveData, showing the authors text
 * and avatar and the description. It hides author text and avatar together when authors is null,
 * and hides the description when its trimmed text is empty. setVm and the LiveData observer (local
 * field 0) each set a dirty bit and ask for a rebind. executeBindings then snapshots and clears
 * the bits under the lock, re-registers the observer, reads the current Playlist and writes
 * visibility and text to the three views.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlaylistAuthorBindingImpl extends ItemPlaylistAuthorBinding {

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

    public ItemPlaylistAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root layout at index 0 and the description, avatar and author
        // views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the playlistV2 LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root ConstraintLayout has no public handle, so it is kept privately just to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistAuthor.setTag(null);
        this.playlistAvatar.setTag(null);
        this.playlistDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, 0x2 marks a new view model and 0x1 a LiveData
                // change; executeBindings runs its pass when any of them is set (mask 0x7).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted, the same id setVm reports through notifyPropertyChanged.
        if (46 == variableId) {
            setVm((audio.anyplay.features.playlist.PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.playlist.PlaylistDetailViewModel Vm) {
        // Bit 0x2 makes the next pass re-read vm.getPlaylistV2() and move the observer onto the
        // new view model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the playlistV2 LiveData registered in executeBindings; any
                // other local field causes no rebind.
                return onChangeVmPlaylistV2((androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlaylistV2(androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist> VmPlaylistV2, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist> vmPlaylistV2 = null;
        audio.anyplay.features.playlist.PlaylistDetailViewModel vm = mVm;
        java.lang.String vmPlaylistV2GetValueAuthors = null;
        java.lang.String trimmedDescription = null;
        java.lang.String vmPlaylistV2GetValueAuthorAvatarUrl = null;
        int descriptionVisibility = 0;
        int authorsVisibility = 0;
        boolean authorsIsNull = false;
        boolean trimmedDescriptionIsEmpty = false;
        java.lang.String vmPlaylistV2GetValueDescription = null;
        audio.anyplay.domain.playlists.Playlist vmPlaylistV2GetValue = null;

        // There is no per-bit path: every view depends on both the view model and its LiveData, so
        // any of the three bits re-reads everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.playlistV2
                    vmPlaylistV2 = vm.getPlaylistV2();
                }
                // Runs even when vmPlaylistV2 is null, so a cleared or replaced view model drops
                // the old observer and local field 0 always follows the current LiveData.
                updateLiveDataRegistration(0, vmPlaylistV2);


                // With no view model, no LiveData or no value yet, every string stays null, which
                // leaves authorsIsNull true and trimmedDescriptionIsEmpty false.
                if ((vmPlaylistV2) != (null)) {
                    // read vm.playlistV2.getValue()
                    vmPlaylistV2GetValue = vmPlaylistV2.getValue();
                }


                if (vmPlaylistV2GetValue != null) {
                    // read vm.playlistV2.getValue().getDescription()
                    vmPlaylistV2GetValueDescription = vmPlaylistV2GetValue.getDescription();
                    // read vm.playlistV2.getValue().getAuthorAvatarUrl()
                    vmPlaylistV2GetValueAuthorAvatarUrl = vmPlaylistV2GetValue.getAuthorAvatarUrl();
                    // read vm.playlistV2.getValue().getAuthors()
                    vmPlaylistV2GetValueAuthors = vmPlaylistV2GetValue.getAuthors();
                }
                // read vm.playlistV2.getValue().getDescription().trim()
                trimmedDescription = (vmPlaylistV2GetValueDescription != null) ? vmPlaylistV2GetValueDescription.trim() : null;

                // read vm.playlistV2.getValue().getAuthors() == null
                authorsIsNull = (vmPlaylistV2GetValueAuthors) == (null);
                // Bits 0x8 and 0x10 record which side of the authors test was taken; they go only
                // into the local copy and nothing later in this pass reads them.
                if((dirtyFlags & 0x7L) != 0) {
                    if(authorsIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read vm.playlistV2.getValue().getDescription().trim().isEmpty()
                if (trimmedDescription != null) {
                    trimmedDescriptionIsEmpty = trimmedDescription.isEmpty();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(trimmedDescriptionIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read vm.playlistV2.getValue().getAuthors() == null ? View.GONE : View.VISIBLE
            authorsVisibility = ((authorsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read vm.playlistV2.getValue().getDescription().trim().isEmpty() ? View.GONE : View.VISIBLE
            descriptionVisibility = ((trimmedDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.playlistAuthor.setVisibility(authorsVisibility);
            this.playlistAuthor.setText(vmPlaylistV2GetValueAuthors);
            // The avatar shares the authors visibility, so it is hidden exactly when the author
            // text is.
            this.playlistAvatar.setVisibility(authorsVisibility);
            // Receives a null URL whenever no Playlist is loaded; what is drawn then is decided
            // inside loadAvatarImage.
            audio.anyplay.features.shared.BindingUtilsKt.loadAvatarImage(this.playlistAvatar, vmPlaylistV2GetValueAuthorAvatarUrl);
            this.playlistDescription.setVisibility(descriptionVisibility);
            // The untrimmed description is shown; trimming only decides visibility.
            this.playlistDescription.setText(vmPlaylistV2GetValueDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
