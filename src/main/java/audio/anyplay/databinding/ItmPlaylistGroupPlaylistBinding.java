/*
 * Declares the binding for the itm_playlist_group_playlist layout: a playlist title view and a
 * RecyclerView for its audiobooks, with a playlist and a playlists-group detail view model as
 * bindable variables. The setters are abstract and left to a concrete subclass; the getters return
 * the last value stored in each protected field. The static inflate and bind overloads resolve
 * this layout's resource id through the library and cast the result to this type, using the
 * default component when none is given.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.playlists.Playlist;
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel;

public abstract class ItmPlaylistGroupPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playlistAudiobooks;
    @NonNull
    public final android.widget.TextView playlistTitle;
    @Bindable
    protected PlaylistsGroupDetailViewModel mPlaylistGroupDetailVM;
    @Bindable
    protected Playlist mPlaylist;

    protected ItmPlaylistGroupPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView playlistAudiobooks
        , android.widget.TextView playlistTitle
    ) {
        // The base class receives the number of observable fields to track; both view references
        // are final and tied to this inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistAudiobooks = playlistAudiobooks;
        this.playlistTitle = playlistTitle;
    }
    public abstract void setPlaylistGroupDetailVM(@Nullable PlaylistsGroupDetailViewModel PlaylistGroupDetailVM);
    @Nullable
    public PlaylistsGroupDetailViewModel getPlaylistGroupDetailVM() {
        return mPlaylistGroupDetailVM;
    }
    public abstract void setPlaylist(@Nullable Playlist Playlist);
    @Nullable
    public Playlist getPlaylist() {
        return mPlaylist;
    }

    @NonNull
    public static ItmPlaylistGroupPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view comes
        // back unattached.
        return ((ItmPlaylistGroupPlaylistBinding)androidx.databinding.ViewDataBinding.<ItmPlaylistGroupPlaylistBinding>inflateInternal(inflater, R.layout.itm_playlist_group_playlist, root, attachToRoot, component));
    }
    @NonNull
    public static ItmPlaylistGroupPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no parent layout parameters.
        return ((ItmPlaylistGroupPlaylistBinding)androidx.databinding.ViewDataBinding.<ItmPlaylistGroupPlaylistBinding>inflateInternal(inflater, R.layout.itm_playlist_group_playlist, null, false, component));
    }
    @NonNull
    public static ItmPlaylistGroupPlaylistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmPlaylistGroupPlaylistBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of an inflated itm_playlist_group_playlist layout.
        return (ItmPlaylistGroupPlaylistBinding)bind(component, view, R.layout.itm_playlist_group_playlist);
    }
}
