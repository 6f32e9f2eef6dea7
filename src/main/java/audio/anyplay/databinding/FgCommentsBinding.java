/*
 * Holds the typed views and the two layout variables of the comments-list screen, plus factories
 * that create the binding from R.layout.fg_comments. inflate builds a new view tree, either under
 * a parent that supplies layout params or with no parent, and bind wraps a view already inflated
 * from that layout. The variants without a component argument use the default component. The view
 * model and the paging adapter are handed in through the abstract setters, which the concrete
 * subclass uses for the list and the refresh callback, and are read back through the getters.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.anyplay.R;
import audio.anyplay.features.comments.CommentsPagingAdapter;
import audio.anyplay.features.comments.CommentsViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FgCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorAudioBooks;

  @NonNull
  public final SwipeRefreshLayout authorAudioBooksSwipeRefresh;

  @NonNull
  public final LinearLayoutCompat authorDetailCoordinator;

  @NonNull
  public final Toolbar authorToolbar;

  @NonNull
  public final AppBarLayout collapsingAuthorAppBar;

  /**
   * The view model is read only when a swipe refresh fires, so replacing it takes effect on the
   * next refresh rather than through any view update.
   */
  @Bindable
  protected CommentsViewModel mVm;

  /**
   * The adapter is the one variable written into a view: setting it hands it to the RecyclerView
   * on the next binding pass.
   */
  @Bindable
  protected CommentsPagingAdapter mAdapter;

  /**
   * _localFieldCount is 0 here, since the subclass observes no LiveData.
   */
  protected FgCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorAudioBooks, SwipeRefreshLayout authorAudioBooksSwipeRefresh,
      LinearLayoutCompat authorDetailCoordinator, Toolbar authorToolbar,
      AppBarLayout collapsingAuthorAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAudioBooks = authorAudioBooks;
    this.authorAudioBooksSwipeRefresh = authorAudioBooksSwipeRefresh;
    this.authorDetailCoordinator = authorDetailCoordinator;
    this.authorToolbar = authorToolbar;
    this.collapsingAuthorAppBar = collapsingAuthorAppBar;
  }

  public abstract void setVm(@Nullable CommentsViewModel vm);

  @Nullable
  public CommentsViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CommentsPagingAdapter adapter);

  @Nullable
  public CommentsPagingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToParent false the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FgCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgCommentsBinding>inflateInternal(inflater, R.layout.fg_comments, parent, attachToParent, component);
  }

  @NonNull
  public static FgCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgCommentsBinding>inflateInternal(inflater, R.layout.fg_comments, null, false, component);
  }

  /**
   * The view must have been inflated from fg_comments, or the typed fields will not match the real
   * view types.
   */
  public static FgCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgCommentsBinding)bind(component, view, R.layout.fg_comments);
  }
}
