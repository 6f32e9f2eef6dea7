/*
 * Declares the typed handle for the category detail layout. It exposes that layout's views under
 * the same field names the author detail handle uses, plus a category view model and a category
 * paging adapter as bindable variables. The inflate and bind factories resolve fg_category_detail
 * and return the concrete subclass. Callers then pass data in through setVm and setAdapter. The
 * getters return only what was last stored, and applying those values to the views is left to the
 * subclass.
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
import audio.anyplay.features.categories.CategoryBooksPagingAdapter;
import audio.anyplay.features.categories.CategoryDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FgCategoryDetailBinding extends ViewDataBinding {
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
   * This is the placeholder that the subclass shows or hides from the category state while content
   * loads.
   */
  @NonNull
  public final View dummyLoading;

  /**
   * The subclass reads this view model for the title and category state and calls it on
   * pull-to-refresh. While it is null, none of that happens.
   */
  @Bindable
  protected CategoryDetailViewModel mVm;

  /**
   * The subclass passes this adapter unchanged to the book list binding, including when it is
   * null.
   */
  @Bindable
  protected CategoryBooksPagingAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed data slots. The category subclass passes 2, for the
   * title and the category state.
   */
  protected FgCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value, mark it dirty and schedule a rebind, so getVm returns the new
   * value before the views catch up.
   */
  public abstract void setVm(@Nullable CategoryDetailViewModel vm);

  @Nullable
  public CategoryDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CategoryBooksPagingAdapter adapter);

  @Nullable
  public CategoryBooksPagingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FgCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil. attachToRoot true adds the
    // inflated view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgCategoryDetailBinding>inflateInternal(inflater, R.layout.fg_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is never attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FgCategoryDetailBinding>inflateInternal(inflater, R.layout.fg_category_detail, null, false, component);
  }

  public static FgCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fg_category_detail. The cast holds only if that
    // layout's binding is of this type.
    return (FgCategoryDetailBinding)bind(component, view, R.layout.fg_category_detail);
  }
}
