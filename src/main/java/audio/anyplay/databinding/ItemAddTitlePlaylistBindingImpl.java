/*
 * Binds one row of a list of playlists, whose click adds an audiobook to the tapped playlist.
 * Three setters store the view model, the playlist and the audiobook id, and each sets its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock. It refreshes the title and count texts only when the playlist bit or the
 * initial bit is set. The row click goes through mCallback28 to _internalCallbackOnClick, which
 * reads all three fields at the moment of the click.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Implements the callback listener interface so that the shared click-callback object can route
 * the root layout's clicks back into this instance.
 */
public class ItemAddTitlePlaylistBindingImpl extends ItemAddTitlePlaylistBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemAddTitlePlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the size of the view slot array: the root LinearLayout plus the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddTitlePlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the book-count text and slot 1 the playlist name, so the order here must
        // match the order of the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the layout tags that mapBindings used to locate these views,
        // so the views no longer carry them.
        this.itemAddTitlePlaylistBookCount.setTag(null);
        this.itemAddTitlePlaylistName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId to _internalCallbackOnClick; this row has one
        // clickable view, so that method ignores it.
        mCallback28 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with the initial bit 0x8, which executeBindings
                // treats as "refresh texts and attach the click listener".
                mDirtyFlags = 0x8L;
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
        if (46 == variableId) {
            setVm((audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel) variable);
        }
        else if (31 == variableId) {
            setPlaylist((audio.anyplay.domain.playlists.Playlist) variable);
        }
        else if (6 == variableId) {
            setAudioBookId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings never tests that bit, so a new view model changes no view.
     * It only takes effect on the next click, which reads mVm directly.
     */
    public void setVm(@Nullable audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setPlaylist(@Nullable audio.anyplay.domain.playlists.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which executeBindings does not test either; the id is only read inside the
     * click handler.
     */
    public void setAudioBookId(@Nullable java.lang.Integer AudioBookId) {
        this.mAudioBookId = AudioBookId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that a setter running after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel vm = mVm;
        audio.anyplay.domain.playlists.Playlist playlist = mPlaylist;
        java.lang.Integer audioBookId = mAudioBookId;
        java.lang.String playlistBooksCount = null;
        java.lang.String playlistTitle = null;
        java.lang.String bookCount = null;

        // The mask 0xa is playlist (0x2) plus initial (0x8), so the text work runs after
        // setPlaylist or invalidateAll but not after setVm or setAudioBookId.
        if ((dirtyFlags & 0xaL) != 0) {
                int playlistBooksCountInt = 0;

                if (playlist != null) {
                    // read playlist.booksCount
                    playlistBooksCountInt = playlist.getBooksCount();
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                }


                // read (playlist.booksCount)
                playlistBooksCount = java.lang.String.valueOf(playlistBooksCountInt);
                // read (@string/add_title_playlist_book_count, (playlist.booksCount))
                bookCount = itemAddTitlePlaylistBookCount.getResources().getString(R.string.add_title_playlist_book_count, playlistBooksCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddTitlePlaylistBookCount, bookCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddTitlePlaylistName, playlistTitle);
        }
        // Only the initial bit attaches the listener; later rebinds keep the same listener on the
        // root view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null && playlist != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel vm = mVm;
        // playlist
        audio.anyplay.domain.playlists.Playlist playlist = mPlaylist;
        // audioBookId
        java.lang.Integer audioBookId = mAudioBookId;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);




        vmJavaLangObjectNull = vmJavaLangObjectNull && (playlist) != (null);
        if (vmJavaLangObjectNull) {



            vm.addTitleToPlaylist(playlist.getId(), audioBookId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): playlist
        flag 2 (0x4L): audioBookId
        flag 3 (0x8L): null
    flag mapping end*/
}
