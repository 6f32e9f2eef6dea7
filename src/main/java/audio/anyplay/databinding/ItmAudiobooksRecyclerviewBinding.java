/*
 * Gives typed access to a feed row layout made of a list, a banner title and button, and a list
 * title with a see-all label. It also holds three bindable values: a row position, a FeedEntry and
 * a FeedViewModel. The inflate overloads build itm_audiobooks_recyclerview, and bind attaches to a
 * view already built from it, both through ViewDataBinding. Getters return the stored fields,
 * while the abstract setters belong to a subclass that stores each value and schedules the view
 * update.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.domain.feed.FeedEntry;
import audio.anyplay.features.browse.feed.FeedViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ItmAudiobooksRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audiobooksList;

  @NonNull
  public final MaterialButton bannerButton;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView listTitleSeeAll;

  /**
   * A primitive int, so it starts at 0 and can't hold null. The subclass hands it to the view
   * model when deciding whether the banner shows.
   */
  @Bindable
  protected int mPosition;

  /**
   * Supplies the list title text and is passed to the view model when the title or the see-all
   * label is clicked.
   */
  @Bindable
  protected FeedEntry mFeed;

  /**
   * Supplies the trial state and the banner decision, and receives every click. While it is null
   * the row hides the banner and ignores clicks.
   */
  @Bindable
  protected FeedViewModel mFeedVM;

  protected ItmAudiobooksRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView audiobooksList, MaterialButton bannerButton,
      TextView bannerTitle, TextView listTitle, TextView listTitleSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobooksList = audiobooksList;
    this.bannerButton = bannerButton;
    this.bannerTitle = bannerTitle;
    this.listTitle = listTitle;
    this.listTitleSeeAll = listTitleSeeAll;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setFeed(@Nullable FeedEntry feed);

  @Nullable
  public FeedEntry getFeed() {
    return mFeed;
  }

  /**
   * The implementation must mark both the button text and the banner visibility dirty, since both
   * read this value.
   */
  public abstract void setFeedVM(@Nullable FeedViewModel feedVM);

  @Nullable
  public FeedViewModel getFeedVM() {
    return mFeedVM;
  }

  @NonNull
  public static ItmAudiobooksRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobooksRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobooksRecyclerviewBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobooks_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobooksRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobooksRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ItmAudiobooksRecyclerviewBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobooks_recyclerview, null, false, component);
  }

  public static ItmAudiobooksRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobooksRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from itm_audiobooks_recyclerview, because the base bind
    // selects the binding by that layout id.
    return (ItmAudiobooksRecyclerviewBinding)bind(component, view, audio.anyplay.R.layout.itm_audiobooks_recyclerview);
  }
}
