/*
 * Declares the view holder for the dialog_create_playlist layout, which exposes only the
 * newPlaylistTitle text field and has no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_create_playlist. The constructor
 * only stores the field, so callers read the entered title through newPlaylistTitle.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogCreatePlaylistBinding extends ViewDataBinding {
  public final TextInputEditText newPlaylistTitle;

  protected DialogCreatePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText newPlaylistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPlaylistTitle = newPlaylistTitle;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root, false only
   * uses root for layout params.
   */
  public static DialogCreatePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCreatePlaylistBinding>inflateInternal(inflater, R.layout.dialog_create_playlist, root, attachToRoot, component);
  }

  /**
   * With no parent, the dialog root's XML layout params are not resolved against any container.
   */
  public static DialogCreatePlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePlaylistBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogCreatePlaylistBinding>inflateInternal(inflater, R.layout.dialog_create_playlist, null, false, component);
  }

  public static DialogCreatePlaylistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds if view was inflated from dialog_create_playlist.
   */
  @Deprecated
  public static DialogCreatePlaylistBinding bind(View view, Object component) {
    return (DialogCreatePlaylistBinding)bind(component, view, R.layout.dialog_create_playlist);
  }
}
