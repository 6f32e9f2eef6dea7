/*
 * Declares the binding type for the playlist-groups layout, which exposes one RecyclerView and no
 * variables. Every static factory resolves to ViewDataBinding with the layout
 * R.layout.fg_search_discovery_playlist_groups, either inflating the layout or binding an existing
 * view, and the concrete subclass supplies the binding logic.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;

public abstract class FgSearchDiscoveryPlaylistGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView playlistGroups;

  /**
   * Subclasses pass the view they found in the layout; the field is final and is set only here.
   */
  protected FgSearchDiscoveryPlaylistGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView playlistGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistGroups = playlistGroups;
  }

  @NonNull
  public static FgSearchDiscoveryPlaylistGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSearchDiscoveryPlaylistGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, so the result is tied to
    // this layout id and no other.
    return ViewDataBinding.<FgSearchDiscoveryPlaylistGroupsBinding>inflateInternal(inflater, R.layout.fg_search_discovery_playlist_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FgSearchDiscoveryPlaylistGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSearchDiscoveryPlaylistGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FgSearchDiscoveryPlaylistGroupsBinding>inflateInternal(inflater, R.layout.fg_search_discovery_playlist_groups, null, false, component);
  }

  public static FgSearchDiscoveryPlaylistGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSearchDiscoveryPlaylistGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast holds because the lookup
    // is keyed by this layout id.
    return (FgSearchDiscoveryPlaylistGroupsBinding)bind(component, view, R.layout.fg_search_discovery_playlist_groups);
  }
}
