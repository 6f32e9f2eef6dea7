/*
 * Binds a playlist row on a playlists-group detail screen: the title text comes from the playlist,
 * and a tap on the title asks the group-detail view model to open that playlist. Here bit 0x1
 * marks the playlist, 0x2 the view model and 0x4 a full refresh, so the title uses the mask 0x5.
 * Each setter sets its bit and schedules a rebind, and executeBindings consumes the bits. The
 * click callback reads the variables only when the title is tapped.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmPlaylistGroupPlaylistBindingImpl extends ItmPlaylistGroupPlaylistBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The audiobook RecyclerView has only an id, so it is mapped to slot 2 here; the root and
        // the title come from tags as slots 0 and 1.
        sViewsWithIds.put(R.id.playlistAudiobooks, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;

    public ItmPlaylistGroupPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmPlaylistGroupPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistTitle.setTag(null);
        // The mapping tags are cleared, and then the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback25 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The callback must exist before invalidateAll, because the forced first pass attaches it
        // to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone replaces the all-ones starting value and passes both checks in
                // executeBindings.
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
        // Id 31 goes to setPlaylist and id 33 to setPlaylistGroupDetailVM; any other id returns
        // false.
        if (31 == variableId) {
            setPlaylist((audio.anyplay.domain.playlists.Playlist) variable);
        }
        else if (33 == variableId) {
            setPlaylistGroupDetailVM((audio.anyplay.features.group.PlaylistsGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable audio.anyplay.domain.playlists.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Bit 0x1 belongs to the playlist here and is part of the 0x5 title mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPlaylistGroupDetailVM(@Nullable audio.anyplay.features.group.PlaylistsGroupDetailViewModel PlaylistGroupDetailVM) {
        this.mPlaylistGroupDetailVM = PlaylistGroupDetailVM;
        synchronized(this) {
            // Bit 0x2 is outside both masks, 0x4 and 0x5, so setting only the view model updates
            // no view; the view model matters only when the title is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String playlistTitle = null;
        // localize variables for thread safety
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // playlistGroupDetailVM
        audio.anyplay.features.group.PlaylistsGroupDetailViewModel PlaylistGroupDetailVM = mPlaylistGroupDetailVM;
        // playlist != null
        boolean PlaylistJavaLangObjectNull = false;



        PlaylistJavaLangObjectNull = (Playlist) != (null);
        // Example: after setPlaylist the flags are 0x1. 0x1 & 0x5 is nonzero, so the title is read
        // and set, while 0x1 & 0x4 is zero, so the listener is left as attached. A null playlist
        // clears the title text.
        if (((dirtyFlags & 0x5L) != 0) && PlaylistJavaLangObjectNull) {


            playlistTitle = Playlist.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.playlistTitle.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistTitle, playlistTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // playlistGroupDetailVM
        audio.anyplay.features.group.PlaylistsGroupDetailViewModel PlaylistGroupDetailVM = mPlaylistGroupDetailVM;
        // playlistGroupDetailVM != null
        boolean PlaylistGroupDetailVMJavaLangObjectNull = false;
        // playlistGroupDetailVM != null && playlist != null
        boolean PlaylistGroupDetailVMJavaLangObjectNullPlaylistJavaLangObjectNull = false;
        // playlist != null
        boolean PlaylistJavaLangObjectNull = false;



        // The locals fix the current objects for this tap. The tap is ignored unless both the view
        // model and the playlist are set; when they are, it passes the playlist's id and title.
        PlaylistJavaLangObjectNull = (Playlist) != (null);
        PlaylistGroupDetailVMJavaLangObjectNull = (PlaylistGroupDetailVM) != (null);
        PlaylistGroupDetailVMJavaLangObjectNullPlaylistJavaLangObjectNull = (PlaylistGroupDetailVMJavaLangObjectNull) && (PlaylistJavaLangObjectNull);
        if (PlaylistGroupDetailVMJavaLangObjectNullPlaylistJavaLangObjectNull) {



            PlaylistGroupDetailVM.openPlaylistDetail(Playlist.getId(), Playlist.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): playlistGroupDetailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
