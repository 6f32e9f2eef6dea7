/*
 * Declares the binding for the itm_playlist_group layout: public references to its cover image and
 * title views, plus two bindable variables, a playlist and a feed view model. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; each getter returns
 * the last value stored in its protected field. Every static inflate and bind method ends in the
 * library's inflateInternal or bind call with this layout's resource id and casts the result,
 * using the default binding component when none is passed.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.playlists.Playlist;
import audio.anyplay.features.browse.feed.FeedViewModel;

public abstract class ItmPlaylistGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView playlistGroupImage;
    @NonNull
    public final android.widget.TextView playlistGroupTitle;
    @Bindable
    protected Playlist mPlaylist;
    @Bindable
    protected FeedViewModel mFeedVM;

    protected ItmPlaylistGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView playlistGroupImage
        , android.widget.TextView playlistGroupTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to watch; the view
        // fields are final, so they stay tied to this inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistGroupImage = playlistGroupImage;
        this.playlistGroupTitle = playlistGroupTitle;
    }
    public abstract void setPlaylist(@Nullable Playlist Playlist);
    @Nullable
    public Playlist getPlaylist() {
        return mPlaylist;
    }
    public abstract void setFeedVM(@Nullable FeedViewModel FeedVM);
    @Nullable
    public FeedViewModel getFeedVM() {
        return mFeedVM;
    }

    @NonNull
    public static ItmPlaylistGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout resource producing this binding type. With attachToRoot
        // false the view is returned unattached, and root only supplies layout parameters.
        return ((ItmPlaylistGroupBinding)androidx.databinding.ViewDataBinding.<ItmPlaylistGroupBinding>inflateInternal(inflater, R.layout.itm_playlist_group, root, attachToRoot, component));
    }
    @NonNull
    public static ItmPlaylistGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no parent layout
        // parameters.
        return ((ItmPlaylistGroupBinding)androidx.databinding.ViewDataBinding.<ItmPlaylistGroupBinding>inflateInternal(inflater, R.layout.itm_playlist_group, null, false, component));
    }
    @NonNull
    public static ItmPlaylistGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated itm_playlist_group layout.
        return (ItmPlaylistGroupBinding)bind(component, view, R.layout.itm_playlist_group);
    }
}
