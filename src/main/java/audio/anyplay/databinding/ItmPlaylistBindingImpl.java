/*
 * Binds one playlist row: a title TextView shows the playlist's title, and the audiobook
 * RecyclerView is located but not filled by any method in this class. Each setter stores its
 * variable, sets a dirty bit and schedules a rebind. executeBindings later reads and clears those
 * bits under the object's lock and updates only the views they affect. A tap on the title goes
 * through the OnClickListener wrapper into _internalCallbackOnClick, which passes the current
 * playlist to the view model.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmPlaylistBindingImpl extends ItmPlaylistBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has only an id, not a binding tag, so it is registered here to land in
        // slot 2 of the bindings array; the root and the title are found by tag as slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playlistAudiobooks, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    public ItmPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of three views, which the
        // private constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags the layout used for mapping are cleared here, and then the root is tagged with
        // this binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.playlistTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The callback must exist before invalidateAll, because the first rebind that
        // invalidateAll forces attaches mCallback61 to the title; invalidateAll also replaces the
        // all-ones starting flags with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself satisfies both checks in executeBindings (0x4 and 0x6), so a
                // full refresh reattaches the listener and reloads the title without any variable
                // bit being set.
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
        // Maps the numeric variable id to the typed setter; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (46 == variableId) {
            setVm((audio.anyplay.features.my.playlists.MyPlaylistsViewModel) variable);
        }
        else if (31 == variableId) {
            setPlaylist((audio.anyplay.domain.playlists.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.my.playlists.MyPlaylistsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is outside both masks, 0x4 and 0x6, so changing only the view model updates
            // no view; the view model is read only when the title is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable audio.anyplay.domain.playlists.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock, so a setter that runs during
            // this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistTitle = null;
        // localize variables for thread safety
        // vm
        audio.anyplay.features.my.playlists.MyPlaylistsViewModel Vm = mVm;
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // playlist != null
        boolean PlaylistJavaLangObjectNull = false;



        PlaylistJavaLangObjectNull = (Playlist) != (null);
        // Example: after only setPlaylist the flags are 0x2. 0x2 & 0x6 is nonzero, so the title is
        // read, while 0x2 & 0x4 is zero, so the listener is not reattached. A null playlist leaves
        // the string null and clears the title text.
        if (((dirtyFlags & 0x6L) != 0) && PlaylistJavaLangObjectNull) {


            playlistTitle = Playlist.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.playlistTitle.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistTitle, playlistTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.my.playlists.MyPlaylistsViewModel Vm = mVm;
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // vm != null
        boolean VmJavaLangObjectNull = false;



        // The view model is copied into a local once, so the null check and the call use the same
        // instance. The playlist is passed on even when it is null. sourceId is ignored because
        // callback 1 is the only one.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.openPlaylist(Playlist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): playlist
        flag 2 (0x4L): null
    flag mapping end*/
}
