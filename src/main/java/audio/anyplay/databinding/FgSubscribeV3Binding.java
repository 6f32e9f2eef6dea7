/*
 * Holds typed references to the views of the fg_subscribe_v3 subscription screen, plus two
 * bindable variables: a SubscribeViewModel and an Activity. The concrete subclasses store and act
 * on those variables. The static inflate and bind factories pass the layout resource to the
 * ViewDataBinding machinery, which builds a matching subclass. That subclass's constructor fills
 * these final fields once, so they stay fixed for the life of the binding. Callers then supply the
 * variables through setVm and setActivity, whose bodies live in the subclasses and mark the
 * binding dirty for a later rebind.
 */
package audio.anyplay.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.subscription.SubscribeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that the layout's shared view fields and factories sit in one place, while the
 * concrete bindings supply variable storage, dirty tracking and the click handling.
 */
public abstract class FgSubscribeV3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as a plain View, so only the generic View API (clicks, visibility, layout) is reachable
   * without a cast.
   */
  @NonNull
  public final View closeOfferPremium;

  @NonNull
  public final MaterialButton continueSubscription;

  @NonNull
  public final ImageView moreContent;

  /**
   * None of the binding classes shown configure this list. It is only handed out as a reference.
   */
  @NonNull
  public final RecyclerView offeringsList;

  @NonNull
  public final MaterialTextView subAnyplay;

  @NonNull
  public final MaterialTextView subBookWorms;

  @NonNull
  public final MaterialTextView subBooksFrom;

  @NonNull
  public final MaterialTextView subCancelAnytime;

  @NonNull
  public final MaterialTextView subFullAccess;

  @NonNull
  public final AppCompatImageView subImage;

  @NonNull
  public final MaterialTextView subLowMonthlyFee;

  @NonNull
  public final MaterialTextView subNewBooksAdded;

  @NonNull
  public final MaterialTextView subNoAds;

  @NonNull
  public final MaterialTextView subOtherSay;

  @NonNull
  public final MaterialTextView subPlus;

  @NonNull
  public final MaterialTextView subPlusTag;

  @NonNull
  public final MaterialTextView subRating;

  @NonNull
  public final AppCompatRatingBar subRatingBar;

  @NonNull
  public final MaterialTextView subReadAsMuch;

  @NonNull
  public final MaterialTextView subReadMore;

  @NonNull
  public final MaterialTextView subRecurrent;

  @NonNull
  public final ConstraintLayout subReview1;

  @NonNull
  public final ShapeableImageView subReview1Avatar;

  @NonNull
  public final MaterialTextView subReview1Name;

  @NonNull
  public final AppCompatRatingBar subReview1RatingBar;

  @NonNull
  public final ShapeableImageView subReview1Shield;

  @NonNull
  public final MaterialTextView subReview1Text;

  @NonNull
  public final ConstraintLayout subReview2;

  @NonNull
  public final ShapeableImageView subReview2Avatar;

  @NonNull
  public final MaterialTextView subReview2Name;

  @NonNull
  public final AppCompatRatingBar subReview2RatingBar;

  @NonNull
  public final ShapeableImageView subReview2Shield;

  @NonNull
  public final MaterialTextView subReview2Text;

  @NonNull
  public final ScrollView subScrollable;

  @NonNull
  public final MaterialTextView subSpeedListening;

  @NonNull
  public final MaterialTextView subStreamOrDownload;

  /**
   * Backs getVm and is written by the subclasses' setVm. The click handler reads it at tap time
   * rather than caching it, so a later setVm takes effect on the next tap without any view update.
   */
  @Bindable
  protected SubscribeViewModel mVm;

  /**
   * Passed unchanged to the view model's purchase call when the subscribe button is tapped. It is
   * still null at that point if setActivity was never called.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the subclass has already located and stores each in its matching final field.
   * _localFieldCount is the number of observable fields the base class should track; both shown
   * subclasses pass 0.
   */
  protected FgSubscribeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, View closeOfferPremium,
      MaterialButton continueSubscription, ImageView moreContent, RecyclerView offeringsList,
      MaterialTextView subAnyplay, MaterialTextView subBookWorms, MaterialTextView subBooksFrom,
      MaterialTextView subCancelAnytime, MaterialTextView subFullAccess, AppCompatImageView subImage,
      MaterialTextView subLowMonthlyFee, MaterialTextView subNewBooksAdded,
      MaterialTextView subNoAds, MaterialTextView subOtherSay, MaterialTextView subPlus,
      MaterialTextView subPlusTag, MaterialTextView subRating, AppCompatRatingBar subRatingBar,
      MaterialTextView subReadAsMuch, MaterialTextView subReadMore, MaterialTextView subRecurrent,
      ConstraintLayout subReview1, ShapeableImageView subReview1Avatar,
      MaterialTextView subReview1Name, AppCompatRatingBar subReview1RatingBar,
      ShapeableImageView subReview1Shield, MaterialTextView subReview1Text,
      ConstraintLayout subReview2, ShapeableImageView subReview2Avatar,
      MaterialTextView subReview2Name, AppCompatRatingBar subReview2RatingBar,
      ShapeableImageView subReview2Shield, MaterialTextView subReview2Text, ScrollView subScrollable,
      MaterialTextView subSpeedListening, MaterialTextView subStreamOrDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.closeOfferPremium = closeOfferPremium;
    this.continueSubscription = continueSubscription;
    this.moreContent = moreContent;
    this.offeringsList = offeringsList;
    this.subAnyplay = subAnyplay;
    this.subBookWorms = subBookWorms;
    this.subBooksFrom = subBooksFrom;
    this.subCancelAnytime = subCancelAnytime;
    this.subFullAccess = subFullAccess;
    this.subImage = subImage;
    this.subLowMonthlyFee = subLowMonthlyFee;
    this.subNewBooksAdded = subNewBooksAdded;
    this.subNoAds = subNoAds;
    this.subOtherSay = subOtherSay;
    this.subPlus = subPlus;
    this.subPlusTag = subPlusTag;
    this.subRating = subRating;
    this.subRatingBar = subRatingBar;
    this.subReadAsMuch = subReadAsMuch;
    this.subReadMore = subReadMore;
    this.subRecurrent = subRecurrent;
    this.subReview1 = subReview1;
    this.subReview1Avatar = subReview1Avatar;
    this.subReview1Name = subReview1Name;
    this.subReview1RatingBar = subReview1RatingBar;
    this.subReview1Shield = subReview1Shield;
    this.subReview1Text = subReview1Text;
    this.subReview2 = subReview2;
    this.subReview2Avatar = subReview2Avatar;
    this.subReview2Name = subReview2Name;
    this.subReview2RatingBar = subReview2RatingBar;
    this.subReview2Shield = subReview2Shield;
    this.subReview2Text = subReview2Text;
    this.subScrollable = subScrollable;
    this.subSpeedListening = subSpeedListening;
    this.subStreamOrDownload = subStreamOrDownload;
  }

  /**
   * The subclasses store the model, set dirty bit 0x1, notify observers of property id 46 and
   * schedule a rebind.
   */
  public abstract void setVm(@Nullable SubscribeViewModel vm);

  /**
   * Returns the last value given to setVm, or null before any call or after setVm(null).
   */
  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  /**
   * The subclasses store the activity, set dirty bit 0x2, notify observers of property id 2 and
   * schedule a rebind.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which may be null. With attachToRoot
   * true the inflated root is added to root immediately; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FgSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fg_subscribe_v3 and binds the result. The object returned
    // is whichever FgSubscribeV3Binding subclass the library maps to that layout.
    return ViewDataBinding.<FgSubscribeV3Binding>inflateInternal(inflater, R.layout.fg_subscribe_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller has to add
   * the returned root view itself.
   */
  @NonNull
  public static FgSubscribeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what the parentless overload above relies on.
    return ViewDataBinding.<FgSubscribeV3Binding>inflateInternal(inflater, R.layout.fg_subscribe_v3, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the view is expected to be the root of an
   * fg_subscribe_v3 layout.
   */
  @NonNull
  public static FgSubscribeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgSubscribeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FgSubscribeV3Binding)bind(component, view, R.layout.fg_subscribe_v3);
  }
}
