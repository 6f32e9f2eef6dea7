/*
 * Declares the binding for the rating item layout. It holds the rating bar found in that layout
 * and a nullable Float rating variable. It offers static factories that either inflate the layout
 * resource or attach to a view already inflated from it. The concrete subclass supplies setRating,
 * which stores the value and schedules a view update; getRating only reads back the stored field.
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

public abstract class ItmAudiobookDetailsRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar audiobookRating;

  /**
   * Null until a rating is set; the subclass turns null into 0 when it pushes the value to the
   * bar.
   */
  @Bindable
  protected Float mRating;

  protected ItmAudiobookDetailsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar audiobookRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiobookRating = audiobookRating;
  }

  public abstract void setRating(@Nullable Float Rating);

  @Nullable
  public Float getRating() {
    return mRating;
  }

  @NonNull
  public static ItmAudiobookDetailsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the rating item layout into root, attaching it only when
    // attachToRoot is true, and returns the binding object built for the new view tree.
    return ViewDataBinding.<ItmAudiobookDetailsRatingBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAudiobookDetailsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmAudiobookDetailsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached and is never attached by this call.
    return ViewDataBinding.<ItmAudiobookDetailsRatingBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_rating, null, false, component);
  }

  public static ItmAudiobookDetailsRatingBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmAudiobookDetailsRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the rating item layout; the cast relies
    // on the view coming from that layout.
    return (ItmAudiobookDetailsRatingBinding)bind(component, view, R.layout.itm_audiobook_details_rating);
  }
}
