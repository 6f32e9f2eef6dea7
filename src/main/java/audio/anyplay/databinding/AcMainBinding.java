/*
 * Declares the typed view holder for the ac_main layout: final references to the billing-issue
 * card and its two texts, the connection message, the coordinator, the player container and the
 * bottom navigation with its divider, plus one bindable SubscriptionsManager. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.ac_main, so
 * callers get the concrete subclass without naming it. The constructor only stores the views it is
 * given, and the subclass links the manager to the views through setSm.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import audio.anyplay.R;
import audio.anyplay.domain.subscriptions.SubscriptionsManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AcMainBinding extends ViewDataBinding {
  /**
   * Holds the manager returned by getSm; it stays null until setSm runs, and AcMainBindingImpl
   * checks it for null before each click call.
   */
  @Bindable
  protected SubscriptionsManager mSm;

  public final MaterialTextView billingErrorText;

  public final MaterialTextView billingErrorTextHeader;

  public final MaterialCardView billingIssue;

  public final AppCompatTextView connectionMessage;

  public final LinearLayout dummyRoot;

  public final BottomNavigationView mainBottomNavigation;

  public final View mainBottomNavigationDivider;

  public final CoordinatorLayout mainCoordinator;

  public final FragmentContainerView mainPlayer;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is the number of
   * observables the subclass tracks, and AcMainBindingImpl passes 0.
   */
  protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView billingErrorText, MaterialTextView billingErrorTextHeader,
      MaterialCardView billingIssue, AppCompatTextView connectionMessage, LinearLayout dummyRoot,
      BottomNavigationView mainBottomNavigation, View mainBottomNavigationDivider,
      CoordinatorLayout mainCoordinator, FragmentContainerView mainPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingErrorText = billingErrorText;
    this.billingErrorTextHeader = billingErrorTextHeader;
    this.billingIssue = billingIssue;
    this.connectionMessage = connectionMessage;
    this.dummyRoot = dummyRoot;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainBottomNavigationDivider = mainBottomNavigationDivider;
    this.mainCoordinator = mainCoordinator;
    this.mainPlayer = mainPlayer;
  }

  /**
   * Implementations store the manager, mark the binding dirty and request a rebind, as
   * AcMainBindingImpl does.
   */
  public abstract void setSm(SubscriptionsManager sm);

  public SubscriptionsManager getSm() {
    return mSm;
  }

  /**
   * Uses the default binding component; attachToRoot has LayoutInflater's meaning, so true adds
   * the inflated tree to root.
   */
  public static AcMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  public static AcMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  /**
   * Wraps an already inflated tree; the cast only holds if the view came from ac_main.
   */
  public static AcMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding bind(View view, Object component) {
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
