/*
 * Declares the typed binding for a playlist group card: one public card view plus two bindable
 * slots, a view model used on click and the group whose data is shown. Subclasses implement both
 * setters. Every static inflate and bind factory resolves to the itm_discovery_playlist_group
 * layout and uses the default binding component when none is passed.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.domain.groups.Group;
import audio.anyplay.features.discover.DiscoverPlaylistGroupViewModel;

public abstract class ItmDiscoveryPlaylistGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView playlistsGroupCard;

    /**
     * Read by the implementation only when the card is clicked; while null, clicks do nothing.
     */
    @Bindable
    protected DiscoverPlaylistGroupViewModel mSearchDiscoveryPlaylistGroupViewModel;
    /**
     * Supplies the cover URL and title shown on the card, and the id and title passed on click.
     */
    @Bindable
    protected Group mPlaylistGroup;

    protected ItmDiscoveryPlaylistGroupBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, com.google.android.material.card.MaterialCardView playlistsGroupCard) {
        // Forwards the observable-field count chosen by the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistsGroupCard = playlistsGroupCard;
    }

    /**
     * Implementations store the value and request a rebind; the getters below return the stored
     * field, which may be null.
     */
    public abstract void setSearchDiscoveryPlaylistGroupViewModel(@Nullable DiscoverPlaylistGroupViewModel SearchDiscoveryPlaylistGroupViewModel);
    public abstract void setPlaylistGroup(@Nullable audio.anyplay.domain.groups.Group PlaylistGroup);

    @Nullable
    public DiscoverPlaylistGroupViewModel getSearchDiscoveryPlaylistGroupViewModel() {
        return mSearchDiscoveryPlaylistGroupViewModel;
    }

    @Nullable
    public Group getPlaylistGroup() {
        return mPlaylistGroup;
    }

    @NonNull
    public static ItmDiscoveryPlaylistGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component for callers that have none of
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDiscoveryPlaylistGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<ItmDiscoveryPlaylistGroupBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_discovery_playlist_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItmDiscoveryPlaylistGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDiscoveryPlaylistGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<ItmDiscoveryPlaylistGroupBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_discovery_playlist_group, null, false, component);
    }
    @NonNull
    public static ItmDiscoveryPlaylistGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDiscoveryPlaylistGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from itm_discovery_playlist_group.
        return (ItmDiscoveryPlaylistGroupBinding)bind(component, view, audio.anyplay.R.layout.itm_discovery_playlist_group);
    }
}
