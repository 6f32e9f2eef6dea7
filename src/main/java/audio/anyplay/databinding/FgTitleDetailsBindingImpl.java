/*
 * Concrete binding for fg_title_details. It finds its four views through mapBindings and stores a
 * TitleDetailViewModel, but has no expressions to evaluate, so each binding pass only clears the
 * dirty bits.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgTitleDetailsBindingImpl extends FgTitleDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The three id'd views take slots 1 to 3, and slot 0 holds the ConstraintLayout passed as
    // dummyBackground.
    sViewsWithIds.put(audio.anyplay.R.id.cmnAppBar, 1);
    sViewsWithIds.put(audio.anyplay.R.id.cmnToolbar, 2);
    sViewsWithIds.put(audio.anyplay.R.id.audiobookDetailsList, 3);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FgTitleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FgTitleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never receives a registered source.
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.dummyBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this binding ever sets, and hasPendingBindings reports true until
      // executeBindings clears it.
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
      setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
    }
    else {
      variableSet = false;

    }

    return variableSet;
  }

  public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
    // This only stores the model: no dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from it.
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
      // Clearing the bits is the whole pass, which turns hasPendingBindings back to false.
      mDirtyFlags = 0;
    }
  }
}
