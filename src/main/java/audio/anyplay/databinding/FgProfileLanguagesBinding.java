/*
 * Declares the typed view fields and the view-model holder for the fg_profile_languages layout,
 * plus static factories that inflate or bind it. The subclass supplies setVm and the actual
 * binding logic. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fg_profile_languages, and bind casts the result of the library bind call to this type.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.profile.LanguageViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FgProfileLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addLanguage;

  @NonNull
  public final ConstraintLayout contentLanguage;

  @NonNull
  public final ViewDatabindingToolbarBinding languageToolbar;

  @NonNull
  public final RecyclerView languages;

  @NonNull
  public final AppCompatTextView tvLanguageDescription;

  @Bindable
  protected LanguageViewModel mVm;

  protected FgProfileLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addLanguage, ConstraintLayout contentLanguage,
      ViewDatabindingToolbarBinding languageToolbar, RecyclerView languages,
      AppCompatTextView tvLanguageDescription) {
    // _localFieldCount sizes the set of observed objects that the base class routes to
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLanguage = addLanguage;
    this.contentLanguage = contentLanguage;
    this.languageToolbar = languageToolbar;
    this.languages = languages;
    this.tvLanguageDescription = tvLanguageDescription;
  }

  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FgProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgProfileLanguagesBinding>inflateInternal(inflater, R.layout.fg_profile_languages, root, attachToRoot, component);
  }

  @NonNull
  public static FgProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is not attached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<FgProfileLanguagesBinding>inflateInternal(inflater, R.layout.fg_profile_languages, null, false, component);
  }

  public static FgProfileLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgProfileLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgProfileLanguagesBinding)bind(component, view, R.layout.fg_profile_languages);
  }
}
