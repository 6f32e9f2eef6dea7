/*
 * Declares typed references to the views of the my-audiobooks screen and a bindable
 * MyAudiobooksViewModel, leaving setVm for a subclass to implement. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.fg_my_audiobooks. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor stores
 * the views that the subclass finds in the inflated tree, so a caller gets the same set of view
 * references from any entry point.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.anyplay.R;
import audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgMyAudiobooksBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout cmnSwipeRefresh;

  @NonNull
  public final MaterialToolbar cmnToolbar;

  @NonNull
  public final CoordinatorLayout contentOngoingAudioBooks;

  @NonNull
  public final AppBarLayout dummyToolbar;

  @NonNull
  public final LinearLayout emptyStateMessage;

  @NonNull
  public final MaterialTextView emptyStateSubtitle;

  @NonNull
  public final MaterialTextView emptyStateTitle;

  @NonNull
  public final RecyclerView ongoingAudiobooks;

  /**
   * Protected so the subclass's setVm can store it; it stays null until setVm is called, and getVm
   * returns it directly.
   */
  @Bindable
  protected MyAudiobooksViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * stored unchanged in its matching field.
   */
  protected FgMyAudiobooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout cmnSwipeRefresh, MaterialToolbar cmnToolbar,
      CoordinatorLayout contentOngoingAudioBooks, AppBarLayout dummyToolbar,
      LinearLayout emptyStateMessage, MaterialTextView emptyStateSubtitle,
      MaterialTextView emptyStateTitle, RecyclerView ongoingAudiobooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmnSwipeRefresh = cmnSwipeRefresh;
    this.cmnToolbar = cmnToolbar;
    this.contentOngoingAudioBooks = contentOngoingAudioBooks;
    this.dummyToolbar = dummyToolbar;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.ongoingAudiobooks = ongoingAudiobooks;
  }

  public abstract void setVm(@Nullable MyAudiobooksViewModel vm);

  @Nullable
  public MyAudiobooksViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgMyAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return (FgMyAudiobooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_my_audiobooks, null, false, component);
  }

  @NonNull
  public static FgMyAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, so with attachToRoot true the
    // inflated view is added to root.
    return (FgMyAudiobooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_my_audiobooks, root, attachToRoot, component);
  }

  @NonNull
  public static FgMyAudiobooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMyAudiobooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by the fg_my_audiobooks layout id; the component may be null
    // and is passed through unchanged.
    return (FgMyAudiobooksBinding)bind(component, view, R.layout.fg_my_audiobooks);
  }
}
