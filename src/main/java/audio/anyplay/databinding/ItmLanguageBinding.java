/*
 * Abstract binding for the itm_language row layout, holding its four views (a check box, a drag
 * handle image, a name text and a position text) and two bindable variables, a LanguageViewModel
 * and an AnyplayProfileIsoCode. The static inflate and bind methods create an instance for
 * R.layout.itm_language through ViewDataBinding. A subclass supplies the setters that store each
 * variable and schedule a rebind. Callers inflate or bind first, then set vm and language; the
 * views show data only after the next binding pass.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.profile.AnyplayProfileIsoCode;
import audio.anyplay.features.profile.LanguageViewModel;

public abstract class ItmLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkLanguage;

  @NonNull
  public final AppCompatImageView languageDrag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView languagePosition;

  @Bindable
  protected LanguageViewModel mVm;

  @Bindable
  protected AnyplayProfileIsoCode mLanguage;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks (1 in ItmLanguageBindingImpl, for vm.editMode).
   */
  protected ItmLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkLanguage, AppCompatImageView languageDrag, TextView languageName,
      TextView languagePosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLanguage = checkLanguage;
    this.languageDrag = languageDrag;
    this.languageName = languageName;
    this.languagePosition = languagePosition;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  /**
   * Same pattern as setVm: the language is stored and applied to the position and name texts on
   * the next pass.
   */
  public abstract void setLanguage(@Nullable AnyplayProfileIsoCode language);

  @Nullable
  public AnyplayProfileIsoCode getLanguage() {
    return mLanguage;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItmLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItmLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.itm_language under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItmLanguageBinding>inflateInternal(inflater, R.layout.itm_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItmLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itm_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItmLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row gets no layout params from a parent container.
    return ViewDataBinding.<ItmLanguageBinding>inflateInternal(inflater, R.layout.itm_language, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of the itm_language layout.
   */
  public static ItmLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItmLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so the cast matches because
    // the layout id is fixed to itm_language.
    return (ItmLanguageBinding)bind(component, view, R.layout.itm_language);
  }
}
