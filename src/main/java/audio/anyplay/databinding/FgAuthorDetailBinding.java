/*
 * Declares the typed handle for the author detail layout. It holds public references to the
 * coordinator, app bar, collapsing toolbar, cover image, swipe-refresh list and loading
 * placeholder, plus two bindable variables: a view model and a paging adapter. Callers get an
 * instance from the inflate or bind factories, which resolve fg_author_detail and return the
 * concrete subclass. Callers then supply data through setVm and setAdapter. The getters only
 * return what was last stored, and applying those values to the views is left to the subclass.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.anyplay.R;
import audio.anyplay.features.author.AuthorBooksPagingAdapter;
import audio.anyplay.features.author.AuthorDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FgAuthorDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorAudioBooks;

  @NonNull
  public final SwipeRefreshLayout authorAudioBooksSwipeRefresh;

  @NonNull
  public final ImageView authorCover;

  @NonNull
  public final CoordinatorLayout authorDetailCoordinator;

  @NonNull
  public final Toolbar authorToolbar;

  @NonNull
  public final AppBarLayout collapsingAuthorAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingAuthorToolbar;

  /**
   * This is the placeholder that the subclass shows or hides from the author state while the
   * content loads.
   */
  @NonNull
  public final View dummyLoading;

  /**
   * The subclass reads this view model to bind the title and author state and when a
   * pull-to-refresh fires. While it is null, none of that happens.
   */
  @Bindable
  protected AuthorDetailViewModel mVm;

  /**
   * The subclass passes this adapter unchanged to the book list binding, including when it is
   * null.
   */
  @Bindable
  protected AuthorBooksPagingAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed data slots the subclass uses. The author subclass
   * passes 2, one for the title and one for the author state.
   */
  protected FgAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorAudioBooks, SwipeRefreshLayout authorAudioBooksSwipeRefresh,
      ImageView authorCover, CoordinatorLayout authorDetailCoordinator, Toolbar authorToolbar,
      AppBarLayout collapsingAuthorAppBar, CollapsingToolbarLayout collapsingAuthorToolbar,
      View dummyLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAudioBooks = authorAudioBooks;
    this.authorAudioBooksSwipeRefresh = authorAudioBooksSwipeRefresh;
    this.authorCover = authorCover;
    this.authorDetailCoordinator = authorDetailCoordinator;
    this.authorToolbar = authorToolbar;
    this.collapsingAuthorAppBar = collapsingAuthorAppBar;
    this.collapsingAuthorToolbar = collapsingAuthorToolbar;
    this.dummyLoading = dummyLoading;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the getter sees the
   * new value at once even before the views change.
   */
  public abstract void setVm(@Nullable AuthorDetailViewModel vm);

  @Nullable
  public AuthorDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable AuthorBooksPagingAdapter adapter);

  @Nullable
  public AuthorBooksPagingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FgAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. As with LayoutInflater, attachToRoot
    // true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgAuthorDetailBinding>inflateInternal(inflater, R.layout.fg_author_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FgAuthorDetailBinding>inflateInternal(inflater, R.layout.fg_author_detail, null, false, component);
  }

  public static FgAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fg_author_detail. The cast relies on the binding for
    // that layout being of this type.
    return (FgAuthorDetailBinding)bind(component, view, R.layout.fg_author_detail);
  }
}
