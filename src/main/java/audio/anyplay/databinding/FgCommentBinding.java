/*
 * Declares the typed view fields and the three bindable variables of the fg_comment layout, plus
 * the static factories that produce a binding for it. Callers get an instance through inflate,
 * which builds a new view tree from R.layout.fg_comment, or through bind, which wraps a view
 * already inflated from that layout. The variants without a component argument use the default
 * component. The view model, audiobook and comment are handed in through the abstract setters,
 * which the concrete subclass uses to store them and schedule a rebind; the getters only read the
 * stored fields back.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Audiobook;
import audio.anyplay.domain.comments.Comment;
import audio.anyplay.features.comments.CommentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FgCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView audiobookCoverImage;

  @NonNull
  public final MaterialTextView audiobookLike;

  @NonNull
  public final MaterialTextView audiobookTextRating;

  @NonNull
  public final MaterialTextView audiobookTitle;

  @NonNull
  public final LinearLayoutCompat authorDetailCoordinator;

  @NonNull
  public final Toolbar authorToolbar;

  @NonNull
  public final AppBarLayout collapsingAuthorAppBar;

  @NonNull
  public final ConstraintLayout commentContent;

  @NonNull
  public final AppCompatRatingBar commentRating;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TextInputEditText descriptionEdit;

  /**
   * A nested binding for the included error layout, so it has its own variables and flags; the
   * concrete subclass forwards invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ViewCmnErrorBinding dummyError;

  @NonNull
  public final View dummyLoading;

  /**
   * Backing fields for the layout variables are written only by the setters, which also mark the
   * matching dirty bit, so assigning them directly would leave the views showing stale values.
   */
  @Bindable
  protected CommentViewModel mVm;

  @Bindable
  protected Audiobook mAb;

  @Bindable
  protected Comment mComment;

  /**
   * _localFieldCount sets how many observable sources the base class can watch; the subclass
   * passes one per LiveData or nested binding it registers.
   */
  protected FgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView audiobookCoverImage, MaterialTextView audiobookLike,
      MaterialTextView audiobookTextRating, MaterialTextView audiobookTitle,
      LinearLayoutCompat authorDetailCoordinator, Toolbar authorToolbar,
      AppBarLayout collapsingAuthorAppBar, ConstraintLayout commentContent,
      AppCompatRatingBar commentRating, MaterialTextView description,
      TextInputEditText descriptionEdit, ViewCmnErrorBinding dummyError, View dummyLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookCoverImage = audiobookCoverImage;
    this.audiobookLike = audiobookLike;
    this.audiobookTextRating = audiobookTextRating;
    this.audiobookTitle = audiobookTitle;
    this.authorDetailCoordinator = authorDetailCoordinator;
    this.authorToolbar = authorToolbar;
    this.collapsingAuthorAppBar = collapsingAuthorAppBar;
    this.commentContent = commentContent;
    this.commentRating = commentRating;
    this.description = description;
    this.descriptionEdit = descriptionEdit;
    this.dummyError = dummyError;
    this.dummyLoading = dummyLoading;
  }

  /**
   * Null is accepted; bound expressions then fall back to null text, a zero rating and a disabled
   * save button, and the rating and click callbacks do nothing.
   */
  public abstract void setVm(@Nullable CommentViewModel vm);

  @Nullable
  public CommentViewModel getVm() {
    return mVm;
  }

  public abstract void setAb(@Nullable Audiobook ab);

  @Nullable
  public Audiobook getAb() {
    return mAb;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * With attachToParent false the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgCommentBinding>inflateInternal(inflater, R.layout.fg_comment, parent, attachToParent, component);
  }

  @NonNull
  public static FgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgCommentBinding>inflateInternal(inflater, R.layout.fg_comment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must come from fg_comment so
   * the casts in the subclass match the real view types.
   */
  public static FgCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgCommentBinding)bind(component, view, R.layout.fg_comment);
  }
}
