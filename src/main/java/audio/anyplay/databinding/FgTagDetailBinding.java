/*
 * Declares the view references and two bindable variables, a TagDetailViewModel and a
 * TagBooksPagingAdapter, for the fg_tag_detail layout, together with static factories that inflate
 * or bind it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fg_tag_detail, using either the caller's component or the default one. The protected
 * constructor stores the views passed in by a subclass. setVm and setAdapter are abstract, and
 * getVm and getAdapter return the stored fields.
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
import audio.anyplay.features.tags.TagBooksPagingAdapter;
import audio.anyplay.features.tags.TagDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FgTagDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points to the same view
   * for the whole life of the binding.
   */
  public final RecyclerView authorAudioBooks;

  public final SwipeRefreshLayout authorAudioBooksSwipeRefresh;

  public final ImageView authorCover;

  public final CoordinatorLayout authorDetailCoordinator;

  public final Toolbar authorToolbar;

  public final AppBarLayout collapsingAuthorAppBar;

  public final CollapsingToolbarLayout collapsingAuthorToolbar;

  public final View dummyLoading;

  @Bindable
  protected TagDetailViewModel mVm;

  @Bindable
  protected TagBooksPagingAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast and are stored as given.
   */
  protected FgTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable TagDetailViewModel vm);

  @Nullable
  public TagDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TagBooksPagingAdapter adapter);

  @Nullable
  public TagBooksPagingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FgTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<FgTagDetailBinding>inflateInternal(inflater, R.layout.fg_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached, and layout params that need a parent
    // are not applied.
    return ViewDataBinding.<FgTagDetailBinding>inflateInternal(inflater, R.layout.fg_tag_detail, null, false, component);
  }

  @NonNull
  public static FgTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of an fg_tag_detail layout; the base bind looks up the
    // binding by that layout id.
    return (FgTagDetailBinding)bind(component, view, R.layout.fg_tag_detail);
  }
}
