/*
 * Gives typed access to a layout with two text views, one for a title and one for authors, plus
 * the two strings a concrete subclass writes into them. Callers get an instance from an inflate
 * overload, which inflates itm_audiobook_details_title, or from bind, which attaches to a view
 * already built from that layout; both paths go through the ViewDataBinding base. The getters
 * return the stored fields directly. The abstract setters leave it to a subclass to record each
 * value and schedule the view update.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItmAudiobookDetailsTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audiobookAuthors;

  @NonNull
  public final AppCompatTextView audiobookTitle;

  /**
   * Read by getTitle and written by the subclass setter. It may be null, and no view changes until
   * the subclass runs its pending bindings.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAuthors;

  protected ItmAudiobookDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView audiobookAuthors, AppCompatTextView audiobookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookAuthors = audiobookAuthors;
    this.audiobookTitle = audiobookTitle;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind, or the title view
   * keeps its old text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAuthors(@Nullable String authors);

  @Nullable
  public String getAuthors() {
    return mAuthors;
  }

  @NonNull
  public static ItmAudiobookDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view to it.
    return ViewDataBinding.<ItmAudiobookDetailsTitleBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobook_details_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsTitleBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobook_details_title, null, false, component);
  }

  public static ItmAudiobookDetailsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from itm_audiobook_details_title, because the base bind
    // picks the binding by that layout id.
    return (ItmAudiobookDetailsTitleBinding)bind(component, view, audio.anyplay.R.layout.itm_audiobook_details_title);
  }
}
