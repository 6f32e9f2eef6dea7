/*
 * Abstract typed view holder for the itm_add_language layout. It holds one TextView for the
 * language name and two bindable variables: a LanguageViewModel and an AnyplayProfileIsoCode. Both
 * setters are abstract, so a subclass decides how values reach the view. The getters return the
 * stored fields. The static inflate and bind factories route through ViewDataBinding, and the
 * plain overloads use DataBindingUtil's default component.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.profile.AnyplayProfileIsoCode;
import audio.anyplay.features.profile.LanguageViewModel;

public abstract class ItmAddLanguageBinding extends ViewDataBinding {
  /**
   * The only named view; a subclass fills its text.
   */
  @NonNull
  public final TextView languageName;

  @Bindable
  protected LanguageViewModel mVm;

  /**
   * Null until setLanguage has been called by a subclass implementation.
   */
  @Bindable
  protected AnyplayProfileIsoCode mLanguage;

  protected ItmAddLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
  }

  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  public abstract void setLanguage(@Nullable AnyplayProfileIsoCode language);

  @Nullable
  public AnyplayProfileIsoCode getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItmAddLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. Attaching happens only when
    // root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAddLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmAddLanguageBinding>inflateInternal(inflater, R.layout.itm_add_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItmAddLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAddLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached view with no parent.
    return ViewDataBinding.<ItmAddLanguageBinding>inflateInternal(inflater, R.layout.itm_add_language, null, false, component);
  }

  @NonNull
  public static ItmAddLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmAddLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an itm_add_language layout, as the cast requires.
    return (ItmAddLanguageBinding)bind(component, view, R.layout.itm_add_language);
  }
}
