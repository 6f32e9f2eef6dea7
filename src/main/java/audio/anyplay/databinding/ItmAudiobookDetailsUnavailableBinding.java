/*
 * Gives typed access to a layout with a single text view, the field audiobookAuthors, and one
 * bindable string, the message. Instances come from the inflate overloads, which inflate
 * itm_audiobook_details_unavailable, or from bind on a view already built from that layout; both
 * delegate to ViewDataBinding. The abstract setMessage is left to a subclass, which stores the
 * value and writes it into that text view.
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

public abstract class ItmAudiobookDetailsUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audiobookAuthors;

  /**
   * Holds the last value given to setMessage and is returned as is by getMessage. It is null until
   * a setter runs.
   */
  @Bindable
  protected String mMessage;

  protected ItmAudiobookDetailsUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView audiobookAuthors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookAuthors = audiobookAuthors;
  }

  /**
   * The implementation must mark the message dirty and request a rebind, or the text view keeps
   * its old content.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItmAudiobookDetailsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAudiobookDetailsUnavailableBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobook_details_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ItmAudiobookDetailsUnavailableBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_audiobook_details_unavailable, null, false, component);
  }

  public static ItmAudiobookDetailsUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from itm_audiobook_details_unavailable, because the base
    // bind chooses the binding by that layout id.
    return (ItmAudiobookDetailsUnavailableBinding)bind(component, view, audio.anyplay.R.layout.itm_audiobook_details_unavailable);
  }
}
