/*
 * Keeps the playlist detail views in step with a PlaylistDetailViewModel by observing three of its
 * LiveData values: load state, playlist and effective title. A long bitmask, mDirtyFlags, records
 * what changed. onFieldChange and setVm set bits, requestRebind schedules executeBindings, and
 * executeBindings snapshots and clears the mask, re-reads only the affected LiveData, re-registers
 * observers on it and pushes the values into the matching views. Bit 0x10 forces a full pass,
 * which the constructor triggers through invalidateAll, and bit 0x8, a new view model, dirties
 * every group.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class FgPlaylistDetailBindingImpl extends FgPlaylistDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into the slot given here; slots 0 to 4 hold the views whose tags
        // the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 5);
        sViewsWithIds.put(R.id.playlistToolbar, 6);
        sViewsWithIds.put(R.id.playlistAudioBooks, 7);
    }

    public FgPlaylistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indexes 0 to 7, and the private constructor casts each slot
        // to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgPlaylistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2, matching the ids passed to updateLiveDataRegistration
        // and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.collapsingPlaylistAppBar.setTag(null);
        this.collapsingPlaylistToolbar.setTag(null);
        this.playlistAudioBooksSwipeRefresh.setTag(null);
        this.playlistCover.setTag(null);
        this.playlistDetailCoordinator.setTag(null);
        // setRootTag ties the root view to this binding so a later lookup on that view finds this
        // instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings
                // (0x19, 0x1a, 0x1c), so all three view groups refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings still has work; with no included layouts, the mask is
            // the only thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the binding variable id of vm
        if (46 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException; any other id
            // returns false and leaves the binding untouched.
            setVm((audio.anyplay.features.playlist.PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.playlist.PlaylistDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes each LiveData be re-read
            // and re-registered, dropping observers on the previous model's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // caller schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlaylistV2State((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.playlists.Playlist>>) object, fieldId);
            case 1 :
                return onChangeVmPlaylistV2((androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist>) object, fieldId);
            case 2 :
                return onChangeVmEffectiveTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlaylistV2State(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.playlists.Playlist>> Vm, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaylistV2(androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEffectiveTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.playlistV2State
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.playlists.Playlist>> vmPlaylistV2State = null;
        audio.anyplay.features.playlist.PlaylistDetailViewModel vm = mVm;
        // vm.playlistV2
        androidx.lifecycle.LiveData<audio.anyplay.domain.playlists.Playlist> vmPlaylistV2 = null;
        java.lang.String vmPlaylistV2CoverImageUrl = null;
        // vm.effectiveTitle
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmEffectiveTitle = null;
        java.lang.String vmEffectiveTitleGetValue = null;
        audio.anyplay.domain.playlists.Playlist vmPlaylistV2GetValue = null;
        audio.anyplay.common.architecture.ResourceState vmPlaylistV2StateGetValue = null;

        // 0x1f is the union of all five flags. If only the playlist emitted, the mask is 0x2: 0x2
        // & 0x19 and 0x2 & 0x1c are 0, so only the 0x1a branch runs and only the cover reloads.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.playlistV2State
                    vmPlaylistV2State = vm.getPlaylistV2State();
                }
                // A null vm passes null here, which drops the observer on slot 0; a different
                // LiveData swaps the observer, and the same one keeps it.
                updateLiveDataRegistration(0, vmPlaylistV2State);

                if (vmPlaylistV2State != null) {
                    // read vm.playlistV2State.getValue()
                    vmPlaylistV2StateGetValue = vmPlaylistV2State.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.playlistV2
                    vmPlaylistV2 = vm.getPlaylistV2();
                }
                updateLiveDataRegistration(1, vmPlaylistV2);

                if (vmPlaylistV2 != null) {
                    // read vm.playlistV2.getValue()
                    vmPlaylistV2GetValue = vmPlaylistV2.getValue();
                }
                // Until the playlist has a value the URL stays null, and loadImage below still
                // runs with that null.
                if (vmPlaylistV2GetValue != null) {
                    // read vm.playlistV2.getValue().getCoverImageUrl()
                    vmPlaylistV2CoverImageUrl = vmPlaylistV2GetValue.getCoverImageUrl();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.effectiveTitle
                    vmEffectiveTitle = vm.getEffectiveTitle();
                }
                updateLiveDataRegistration(2, vmEffectiveTitle);

                if (vmEffectiveTitle != null) {
                    // read vm.effectiveTitle.getValue()
                    vmEffectiveTitleGetValue = vmEffectiveTitle.getValue();
                }
            }
        }
        // The app bar, loading placeholder and swipe-refresh all follow the same ResourceState
        // snapshot, which is null when vm or its value is absent.
        if ((dirtyFlags & 0x19L) != 0) {
            audio.anyplay.features.shared.BindingUtilsKt.visibleIn(this.collapsingPlaylistAppBar, vmPlaylistV2StateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmPlaylistV2StateGetValue);
            audio.anyplay.features.shared.BindingUtilsKt.refreshingIn(this.playlistAudioBooksSwipeRefresh, vmPlaylistV2StateGetValue, null, null, true, true, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.collapsingPlaylistToolbar.setTitle(vmEffectiveTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.playlistCover, vmPlaylistV2CoverImageUrl, null, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.playlistV2State
        flag 1 (0x2L): vm.playlistV2
        flag 2 (0x4L): vm.effectiveTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
