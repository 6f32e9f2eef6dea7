/*
 * Binds a playlist card in the feed: the card shows the playlist's cover image and title, and a
 * tap anywhere on the card asks the feed view model to open that playlist's detail. Setters set a
 * dirty bit (0x1 for the view model, 0x2 for the playlist) and schedule a rebind. Bit 0x4 marks a
 * full refresh. executeBindings consumes the bits and updates only the views they affect. The
 * click goes through the OnClickListener wrapper into _internalCallbackOnClick, which reads the
 * variables at tap time rather than at bind time.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmPlaylistGroupBindingImpl extends ItmPlaylistGroupBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; the card, the image and the title are all located by the
        // tags the layout carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;

    public ItmPlaylistGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, 0 for the card, 1 for the cover image and 2 for the title,
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmPlaylistGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistGroupImage.setTag(null);
        this.playlistGroupTitle.setTag(null);
        // The mapping tags are cleared, and then the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // The listener is created first, because the rebind forced by invalidateAll's 0x4 bit
        // attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x4 alone passes both checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means the views have not yet caught up with the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setFeedVM and id 31 to setPlaylist; unknown ids return false.
        if (16 == variableId) {
            setFeedVM((audio.anyplay.features.browse.feed.FeedViewModel) variable);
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
    public void setFeedVM(@Nullable audio.anyplay.features.browse.feed.FeedViewModel FeedVM) {
        this.mFeedVM = FeedVM;
        synchronized(this) {
            // Bit 0x1 is outside both masks, so changing only the feed view model refreshes
            // nothing; the view model is used when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        // No observable fields are registered, so field callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any bit a concurrent setter sets for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String playlistCoverImageUrl = null;
        java.lang.String playlistTitle = null;
        // localize variables for thread safety
        // feedVM
        audio.anyplay.features.browse.feed.FeedViewModel FeedVM = mFeedVM;
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // playlist != null
        boolean PlaylistJavaLangObjectNull = false;



        PlaylistJavaLangObjectNull = (Playlist) != (null);
        // Example: after setPlaylist the flags are 0x2, which passes the 0x6 check, so both
        // strings are read. A null playlist leaves both strings null, and the image and the title
        // are then updated with null.
        if (((dirtyFlags & 0x6L) != 0) && PlaylistJavaLangObjectNull) {


            playlistCoverImageUrl = Playlist.getCoverImageUrl();
            playlistTitle = Playlist.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the whole card, the root view, and only a full refresh (bit
            // 0x4) reattaches it.
            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover URL goes to the project's loadImage adapter with fixed null and false
            // arguments.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.playlistGroupImage, playlistCoverImageUrl, null, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistGroupTitle, playlistTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // feedVM
        audio.anyplay.features.browse.feed.FeedViewModel FeedVM = mFeedVM;
        // playlist
        audio.anyplay.domain.playlists.Playlist Playlist = mPlaylist;
        // feedVM != null
        boolean FeedVMJavaLangObjectNull = false;
        // feedVM != null && playlist != null
        boolean FeedVMJavaLangObjectNullPlaylistJavaLangObjectNull = false;
        // playlist != null
        boolean PlaylistJavaLangObjectNull = false;



        // Both fields are copied into locals, so the checks and the call see the same objects. The
        // tap does nothing unless the view model and the playlist are both set; when they are, it
        // passes the playlist's id and title.
        PlaylistJavaLangObjectNull = (Playlist) != (null);
        FeedVMJavaLangObjectNull = (FeedVM) != (null);
        FeedVMJavaLangObjectNullPlaylistJavaLangObjectNull = (FeedVMJavaLangObjectNull) && (PlaylistJavaLangObjectNull);
        if (FeedVMJavaLangObjectNullPlaylistJavaLangObjectNull) {



            FeedVM.openPlaylistDetail(Playlist.getId(), Playlist.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedVM
        flag 1 (0x2L): playlist
        flag 2 (0x4L): null
    flag mapping end*/
}
