/*
 * Gives typed access to one comment row: a rating bar, a user name text and a body text, plus a
 * slot for the bindable Comment. The static inflate and bind overloads all resolve to the same
 * layout resource and differ only in whether a parent, an attach flag and a binding component are
 * given. The subclass implements setComment, which stores the comment and schedules the rebind
 * that fills the three views.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.comments.Comment;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItmAudiobookDetailsCommentsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView commentBody;

  @NonNull
  public final AppCompatRatingBar commentRating;

  @NonNull
  public final MaterialTextView commentUser;

  /**
   * Read by getComment; setComment in the subclass writes it and marks the binding dirty, so the
   * row refreshes on the next pass.
   */
  @Bindable
  protected Comment mComment;

  protected ItmAudiobookDetailsCommentsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView commentBody, AppCompatRatingBar commentRating,
      MaterialTextView commentUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.commentRating = commentRating;
    this.commentUser = commentUser;
  }

  /**
   * May be null; the subclass then shows empty texts and a zero rating.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItmAudiobookDetailsCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsCommentsItemBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_comments_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAudiobookDetailsCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false, as a list adapter would need before handing the row
    // to its parent.
    return ViewDataBinding.<ItmAudiobookDetailsCommentsItemBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_comments_item, null, false, component);
  }

  public static ItmAudiobookDetailsCommentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsCommentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast narrows the returned
    // base type.
    return (ItmAudiobookDetailsCommentsItemBinding)bind(component, view, R.layout.itm_audiobook_details_comments_item);
  }
}
