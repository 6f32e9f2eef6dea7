/*
 * Declares the handles for fg_download and its vm variable: the downloads list and the nested
 * binding of the included toolbar layout. It also holds the static factories, which forward to
 * ViewDataBinding with R.layout.fg_download, using DataBindingUtil's default component when none
 * is given. The vm value lives in the protected mVm field. Only the subclass's setVm writes it,
 * and getVm reads it back.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

/**
 * Binding for fg_download: the toolbar include and the list of downloaded audiobooks, with the
 * vm variable.
 */
public abstract class FgDownloadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView downloads;

  /**
   * The toolbar is exposed as its own binding rather than as a view, so its views are reached
   * through this object.
   */
  @NonNull
  public final ViewCmnToolbarBinding toolbar;

  @Bindable
  protected audio.anyplay.features.download.DownloadViewModel mVm;

  protected FgDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView downloads,
      ViewCmnToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloads = downloads;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the generated subclass decides whether setting vm marks anything for
   * rebinding.
   */
  public abstract void setVm(@Nullable audio.anyplay.features.download.DownloadViewModel vm);

  @Nullable
  public audio.anyplay.features.download.DownloadViewModel getVm() {
    // Returns the value last passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static FgDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgDownloadBinding>inflateInternal(inflater, R.layout.fg_download, root, attachToRoot, component);
  }

  @NonNull
  public static FgDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgDownloadBinding>inflateInternal(inflater, R.layout.fg_download, null, false, component);
  }

  public static FgDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgDownloadBinding)bind(component, view, R.layout.fg_download);
  }
}
