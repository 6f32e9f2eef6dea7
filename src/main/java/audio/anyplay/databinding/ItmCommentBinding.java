/*
 * Gives typed access to a comment row layout with a body text, a rating bar and a user text, plus
 * one bindable Comment value. The inflate overloads build itm_comment, and bind attaches to a view
 * already built from it, each through ViewDataBinding with the default binding component unless
 * one is passed. setComment is abstract, so storing the comment and filling the three views falls
 * to a subclass.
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

import audio.anyplay.domain.comments.Comment;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItmCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView commentBody;

  @NonNull
  public final AppCompatRatingBar commentRating;

  @NonNull
  public final MaterialTextView commentUser;

  /**
   * Returned as is by getComment. It is null until setComment stores a value.
   */
  @Bindable
  protected Comment mComment;

  protected ItmCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView commentBody, AppCompatRatingBar commentRating, MaterialTextView commentUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.commentRating = commentRating;
    this.commentUser = commentUser;
  }

  /**
   * The implementation must store the value and request a rebind, or the body, rating and user
   * views keep their old content.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view.
    return ViewDataBinding.<ItmCommentBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItmCommentBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_comment, null, false, component);
  }

  public static ItmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from itm_comment, because the base bind picks the
    // binding by that layout id.
    return (ItmCommentBinding)bind(component, view, audio.anyplay.R.layout.itm_comment);
  }
}
