/*
 * Declares the binding for a playlist search-result row: public final references to its five
 * views, three bindable model fields, and static factories that inflate itm_search_playlist_v2 or
 * attach to an existing view. The setters are abstract so the concrete subclass can mark dirty
 * state and request a rebind when a model changes, while the getters just return the stored
 * fields. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * differing only in parent, attach flag and component.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.search.Search;
import audio.anyplay.features.search.SearchResultViewModel;
import audio.anyplay.features.search.SearchViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItmSearchPlaylistV2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView arrowRight;

  @NonNull
  public final TextView playlistAuthor;

  @NonNull
  public final ShapeableImageView playlistCover;

  @NonNull
  public final TextView playlistDescription;

  @NonNull
  public final AppCompatTextView playlistTitle;

  @Bindable
  protected SearchResultViewModel mVm;

  @Bindable
  protected SearchViewModel mSearchVM;

  @Bindable
  protected Search mSearchResult;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive already resolved from the layout and are each stored once in a final field.
   */
  protected ItmSearchPlaylistV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView arrowRight, TextView playlistAuthor, ShapeableImageView playlistCover,
      TextView playlistDescription, AppCompatTextView playlistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.playlistAuthor = playlistAuthor;
    this.playlistCover = playlistCover;
    this.playlistDescription = playlistDescription;
    this.playlistTitle = playlistTitle;
  }

  public abstract void setVm(@Nullable SearchResultViewModel vm);

  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  public abstract void setSearchVM(@Nullable SearchViewModel searchVM);

  @Nullable
  public SearchViewModel getSearchVM() {
    return mSearchVM;
  }

  public abstract void setSearchResult(@Nullable Search searchResult);

  @Nullable
  public Search getSearchResult() {
    return mSearchResult;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ItmSearchPlaylistV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmSearchPlaylistV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmSearchPlaylistV2Binding>inflateInternal(inflater, R.layout.itm_search_playlist_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItmSearchPlaylistV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmSearchPlaylistV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItmSearchPlaylistV2Binding>inflateInternal(inflater, R.layout.itm_search_playlist_v2, null, false, component);
  }

  /**
   * The cast inside the component overload assumes the view was inflated from
   * itm_search_playlist_v2.
   */
  @NonNull
  public static ItmSearchPlaylistV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmSearchPlaylistV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItmSearchPlaylistV2Binding)bind(component, view, R.layout.itm_search_playlist_v2);
  }
}
