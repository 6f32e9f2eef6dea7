/*
 * Exposes the chapter heading text view and the chapter RecyclerView of fg_player_chapters as
 * final fields. The static inflate and bind methods differ only in parent, attachment and
 * component. Each one reaches inflateInternal or bind with R.layout.fg_player_chapters.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

/**
 * Binding for fg_player_chapters: the chapter heading and the chapter list, with no bindable
 * variable.
 */
public abstract class FgPlayerChaptersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chapterIndex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chaptersList;

  /**
   * Both views arrive already found in the inflated layout; the subclass passes a local field
   * count of zero.
   */
  protected FgPlayerChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView chapterIndex,
      androidx.recyclerview.widget.RecyclerView chaptersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterIndex = chapterIndex;
    this.chaptersList = chaptersList;
  }

  @NonNull
  public static FgPlayerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), so callers
    // normally need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPlayerChaptersBinding>inflateInternal(inflater, R.layout.fg_player_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static FgPlayerChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPlayerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout params to the root, and the root
    // is left unattached.
    return ViewDataBinding.<FgPlayerChaptersBinding>inflateInternal(inflater, R.layout.fg_player_chapters, null, false, component);
  }

  public static FgPlayerChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgPlayerChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from fg_player_chapters.
    return (FgPlayerChaptersBinding)bind(component, view, R.layout.fg_player_chapters);
  }
}
