/*
 * Declares the view holder for fg_audiobooks_browse, exposing the browsePages ViewPager and the
 * browseTabs CustomTabLayout, with no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_audiobooks_browse. The constructor only
 * stores the two views it is given, so any link between the tabs and the pages is made outside
 * this class.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import audio.anyplay.R;
import audio.anyplay.features.shared.CustomTabLayout;

public abstract class FgAudiobooksBrowseBinding extends ViewDataBinding {
  public final ViewPager browsePages;

  public final CustomTabLayout browseTabs;

  /**
   * _localFieldCount is passed through to the base class, which uses it to size its observable
   * tracking.
   */
  protected FgAudiobooksBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager browsePages, CustomTabLayout browseTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browsePages = browsePages;
    this.browseTabs = browseTabs;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root.
   */
  public static FgAudiobooksBrowseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAudiobooksBrowseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FgAudiobooksBrowseBinding>inflateInternal(inflater, R.layout.fg_audiobooks_browse, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container.
   */
  public static FgAudiobooksBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAudiobooksBrowseBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FgAudiobooksBrowseBinding>inflateInternal(inflater, R.layout.fg_audiobooks_browse, null, false, component);
  }

  public static FgAudiobooksBrowseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds if view was inflated from fg_audiobooks_browse.
   */
  @Deprecated
  public static FgAudiobooksBrowseBinding bind(View view, Object component) {
    return (FgAudiobooksBrowseBinding)bind(component, view, R.layout.fg_audiobooks_browse);
  }
}
