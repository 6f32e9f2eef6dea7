/*
 * Concrete binding for fg_web_view that maps four views from the root and keeps an
 * OnboardingViewModel. It has no expressions to evaluate, so each binding pass just clears the
 * dirty bits.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgWebViewBindingImpl extends FgWebViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids take slots 1 to 3 of the mapBindings array, and slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(audio.anyplay.R.id.appBar, 1);
    sViewsWithIds.put(audio.anyplay.R.id.cmnToolbar, 2);
    sViewsWithIds.put(audio.anyplay.R.id.webView, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FgWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FgWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    // The parent exposes no field for the root ConstraintLayout, so it is kept privately here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used, and it keeps hasPendingBindings true until the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Id 46 goes to setVm, and any other id returns false.
    if (46 == variableId) {
      setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
    }
    else {
      variableSet = false;

    }

    return variableSet;
  }

  public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
    // This only stores the model, with no dirty bit and no rebind, because nothing is bound from
    // it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bits is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
