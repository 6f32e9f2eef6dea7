/*
 * Concrete binding for the profile settings screen. It maps the layout's 24 views into an array,
 * wires seven click targets to ProfileManagementViewModel actions, and shows the email and avatar
 * from the model's profile LiveData. Each change is recorded as a bit in mDirtyFlags while holding
 * the instance lock: setVm, a profile LiveData change, a toolbar change, or invalidateAll.
 * requestRebind then leads to executeBindings, which takes a snapshot of the flags, clears them,
 * and recomputes only the parts whose bits are set. Every click listener reports to
 * _internalCallbackOnClick with a source id, and each action is skipped while no view model is
 * set.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the seven OnClickListener instances call back into this
 * binding with their source id.
 */
public class FgProfileSettingsBindingImpl extends FgProfileSettingsBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

  /**
   * Slot 10 of the bindings array is filled with the included view_cmn_toolbar binding, found
   * under the root view at index 0.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots 11–23 for views that are looked up by id and have no binding
   * expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 24 is the size of the bindings array and must match the count passed to mapBindings.
    sIncludes = new IncludedLayouts(24);
    sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar"},
            new int[] {10},
            new int[] {R.layout.view_cmn_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileSettingsContainer, 11);
    sViewsWithIds.put(R.id.profileSettingsMyAccount, 12);
    sViewsWithIds.put(R.id.profileSettingsChevronRightEmail, 13);
    sViewsWithIds.put(R.id.profileSettingsLanguages, 14);
    sViewsWithIds.put(R.id.profileSettingsChevronRightLanguages, 15);
    sViewsWithIds.put(R.id.profileSettingsDownloads, 16);
    sViewsWithIds.put(R.id.profileSettingsChevronRightDownloads, 17);
    sViewsWithIds.put(R.id.profileSettingsDownloadsWifi, 18);
    sViewsWithIds.put(R.id.profileSettingsChevronRightDownloadsWifi, 19);
    sViewsWithIds.put(R.id.profileSettingsShare, 20);
    sViewsWithIds.put(R.id.profileSettingsChevronRightShare, 21);
    sViewsWithIds.put(R.id.profileSettingsRatingUs, 22);
    sViewsWithIds.put(R.id.profileSettingsChevronRightRatingUs, 23);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * mboundView4 to mboundView8 are the five row containers that only receive click listeners, so
   * they are private and have no public field.
   */
  @NonNull
  private final ConstraintLayout mboundView4;
  @NonNull
  private final ConstraintLayout mboundView5;
  @NonNull
  private final ConstraintLayout mboundView6;
  @NonNull
  private final ConstraintLayout mboundView7;
  @NonNull
  private final ConstraintLayout mboundView8;
  // listeners
  private final android.view.View.OnClickListener mCallback69;
  /**
   * Each callback carries a source id from 1 to 7, assigned in the constructor, that selects a
   * case in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback67;
  private final android.view.View.OnClickListener mCallback65;
  private final android.view.View.OnClickListener mCallback64;
  private final android.view.View.OnClickListener mCallback70;
  private final android.view.View.OnClickListener mCallback68;
  private final android.view.View.OnClickListener mCallback66;

  public FgProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view's tree and fills a 24-slot array using the tags, the include
    // table and the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FgProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 is the
    // vm.profile LiveData, matching onFieldChange.
    super(bindingComponent, root, 2
      , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.core.widget.NestedScrollView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[22]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      );
    // Registers the toolbar as a contained child binding, which this binding then drives through
    // executeBindingsOn.
    this.setContainedBinding(this.dummyToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate each bound view.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.profileSettingsMyAccountContainer.setTag(null);
    this.profileSettingsMyAccountEmail.setTag(null);
    this.profileSettingsPhotoImageView.setTag(null);
    this.profileSettingsSignOut.setTag(null);
    // Stores this binding on the root view so a later lookup from that view finds it.
    setRootTag(root);
    // listeners
    mCallback69 = new OnClickListener(this, 6);
    // Source ids by target: 1 account row, 2 to 6 are mboundView4 to mboundView8, 7 sign-out
    // button.
    mCallback67 = new OnClickListener(this, 4);
    mCallback65 = new OnClickListener(this, 2);
    mCallback64 = new OnClickListener(this, 1);
    mCallback70 = new OnClickListener(this, 7);
    mCallback68 = new OnClickListener(this, 5);
    mCallback66 = new OnClickListener(this, 3);
    // Sets the full-rebind bit so the first executeBindings attaches listeners and reads the view
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 already implies everything: it passes both the 0xe
        // mask and the 0x8 mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    // The included toolbar is invalidated too, so a full rebind covers its expressions as well.
    dummyToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if any of this binding's own bits are set or the toolbar still has
    // pending bindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (dummyToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 46 (vm) belongs to this layout; any other id returns false and leaves state
    // unchanged.
    boolean variableSet = true;
    // 46 is the variable id of vm
    if (46 == variableId) {
      setVm((audio.anyplay.features.profile.ProfileManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable audio.anyplay.features.profile.ProfileManagementViewModel Vm) {
    // Bit 0x4 falls inside the 0xe mask, so the next pass calls vm.getProfile() again and moves
    // the LiveData observer to the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property-change listeners on this binding that vm changed, then schedules a rebind.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to the toolbar as well; LiveData-backed expressions such as vm.profile only update
    // once a lifecycle owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    dummyToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true means a dirty bit was set and a rebind is needed; unknown local field ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
      case 1 :
        return onChangeVmProfile((androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
    // Only fieldId 0 is handled, and it marks the toolbar bit 0x1; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProfile(androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile> VmProfile, int fieldId) {
    // A profile LiveData emission arrives here as fieldId 0 and sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock, so a change arriving during this pass sets new
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmProfileAvatarImageURL = null;
    java.lang.String vmProfileEmail = null;
    audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
    androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile> vmProfile = null;
    audio.anyplay.domain.profile.AnyplayProfile vmProfileGetValue = null;

    // 0xe is 0x2 (vm.profile), 0x4 (vm) and 0x8 (full). For example, a profile emission gives
    // flags 0x2, so 0x2 & 0xe is nonzero and text and avatar refresh, while 0x2 & 0x8 is zero and
    // listeners are left alone. A toolbar-only change (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.profile
                    vmProfile = vm.getProfile();
                }
                // Called even when vmProfile is null, which drops any observer on an earlier
                // model's LiveData.
                updateLiveDataRegistration(1, vmProfile);


                if (vmProfile != null) {
                    // read vm.profile.getValue()
                    vmProfileGetValue = vmProfile.getValue();
                }


                // When the model or profile value is null, email and URL stay null, so the text is
                // cleared and loadAvatarImage receives null.
                if (vmProfileGetValue != null) {
                    // read vm.profile.getValue().avatarImageURL
                    vmProfileAvatarImageURL = vmProfileGetValue.getAvatarImageURL();
                    // read vm.profile.getValue().email
                    vmProfileEmail = vmProfileGetValue.getEmail();
                }
    }
    // Listeners are attached only on a full rebind; they need not follow vm changes because the
    // callback reads mVm at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView4.setOnClickListener(mCallback65);
      this.mboundView5.setOnClickListener(mCallback66);
      this.mboundView6.setOnClickListener(mCallback67);
      this.mboundView7.setOnClickListener(mCallback68);
      this.mboundView8.setOnClickListener(mCallback69);
      this.profileSettingsMyAccountContainer.setOnClickListener(mCallback64);
      this.profileSettingsSignOut.setOnClickListener(mCallback70);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSettingsMyAccountEmail, vmProfileEmail);
      // Avatar loading is delegated to loadAvatarImage with the possibly null URL.
      audio.anyplay.features.shared.BindingUtilsKt.loadAvatarImage(this.profileSettingsPhotoImageView, vmProfileAvatarImageURL);
    }
    // Runs the toolbar's pending bindings after this binding's own updates.
    executeBindingsOn(dummyToolbar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
    // vm  != null
    boolean vmJavaLangObjectNull = false;



    // Source ids outside 1–7 match no case and do nothing. mVm is read once into a local so the
    // null check and the call see the same model.
    switch(sourceId) {
      // Id 1 comes from the account row.
      case 1: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.openMyAccount();
        }
        break;
      }
      // Ids 2 to 6 come from the rows mboundView4 to mboundView8, in that order.
      case 2: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.openLanguages();
        }
        break;
      }
      case 3: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.openDownloads();
        }
        break;
      }
      case 4: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.openDownloadsSettings();
        }
        break;
      }
      case 5: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.shareAnyplay();
        }
        break;
      }
      case 6: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.openRatingDialog();
        }
        break;
      }
      // Id 7 is the sign-out button; it opens a dialog through the model rather than signing out
      // here.
      case 7: {
        // vm  != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm  != null
        if (vmJavaLangObjectNull) {




          vm.showSignOutDialog();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dummyToolbar
      flag 1 (0x2L): vm.profile
      flag 2 (0x4L): vm
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
