/*
 * Declares the typed binding for the fg_profile_add_languages layout: a container, an included
 * toolbar binding and a RecyclerView of languages, plus a LanguageViewModel slot. Instances come
 * from the static inflate or bind factories, which pass that layout resource to ViewDataBinding
 * and cast the result. A concrete subclass supplies setVm and fills the fields.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.profile.LanguageViewModel;

public abstract class FgProfileAddLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentAddLanguage;

  @NonNull
  public final ViewCmnToolbarBinding languageAddToolbar;

  @NonNull
  public final RecyclerView languages;

  /**
   * Null until setVm is called on the concrete subclass; getVm simply returns it.
   */
  @Bindable
  protected LanguageViewModel mVm;

  /**
   * Stores the views the subclass located. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FgProfileAddLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentAddLanguage, ViewCmnToolbarBinding languageAddToolbar,
      RecyclerView languages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAddLanguage = contentAddLanguage;
    this.languageAddToolbar = languageAddToolbar;
    this.languages = languages;
  }

  /**
   * The subclass stores vm and schedules a rebind, so views update later rather than during this
   * call.
   */
  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. root supplies layout params and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static FgProfileAddLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileAddLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgProfileAddLanguagesBinding>inflateInternal(inflater, R.layout.fg_profile_add_languages, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no container layout params and is not attached.
   */
  @NonNull
  public static FgProfileAddLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileAddLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgProfileAddLanguagesBinding>inflateInternal(inflater, R.layout.fg_profile_add_languages, null, false, component);
  }

  /**
   * Binds an existing view inflated from fg_profile_add_languages instead of inflating a new one.
   */
  public static FgProfileAddLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgProfileAddLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgProfileAddLanguagesBinding)bind(component, view, R.layout.fg_profile_add_languages);
  }
}
