/*
 * Declares typed handles for the three views of the item_playlist_author layout and a nullable
 * PlaylistDetailViewModel variable, plus static factories that inflate that layout or bind an
 * existing view to it. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads. Those pass the layout id to ViewDataBinding, so every path ends
 * in the same inflateInternal or bind call. Subclasses supply setVm, which is where a redraw gets
 * scheduled.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.features.playlist.PlaylistDetailViewModel;

public abstract class ItemPlaylistAuthorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView playlistAuthor;
    @NonNull
    public final android.widget.ImageView playlistAvatar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView playlistDescription;
    /**
     * Marked Bindable, which gives it an id that setVariable and notifyPropertyChanged use; it is
     * read back through getVm.
     */
    @Bindable
    protected PlaylistDetailViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the three views
     * arrive already resolved from the layout.
     */
    protected ItemPlaylistAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView playlistAuthor,
        android.widget.ImageView playlistAvatar, com.google.android.material.textview.MaterialTextView playlistDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistAuthor = playlistAuthor;
        this.playlistAvatar = playlistAvatar;
        this.playlistDescription = playlistDescription;
    }
    /**
     * Abstract so the subclass can set its dirty bit and request a rebind whenever the view model
     * is replaced.
     */
    public abstract void setVm(@Nullable PlaylistDetailViewModel vm);
    @Nullable
    public PlaylistDetailViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemPlaylistAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only supplies layout params.
        return ViewDataBinding.<ItemPlaylistAuthorBinding>inflateInternal(inflater, audio.anyplay.R.layout.item_playlist_author, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlaylistAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<ItemPlaylistAuthorBinding>inflateInternal(inflater, audio.anyplay.R.layout.item_playlist_author, null, false, component);
    }
    @NonNull
    public static ItemPlaylistAuthorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to item_playlist_author; the result is
        // cast to this type.
        return (ItemPlaylistAuthorBinding)bind(component, view, audio.anyplay.R.layout.item_playlist_author);
    }
}
