/*
 * Concrete binding for the profile-account screen: it locates the layout's views, observes five
 * LiveData values of the view model, and copies them into text, avatar and visibility when
 * bindings execute. setVm, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags, laid out in the flag mapping at the bottom. executeBindings consumes that bitset
 * and re-reads only the affected LiveData. Five click listeners share one dispatcher,
 * _internalCallbackOnClick, which forwards each row tap to a view-model method by source id. The
 * two included bindings are invalidated, observed and executed together with this one.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;

public class FgProfileAccountBindingImpl extends FgProfileAccountBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 26 is the total number of bound slots in the layout. The include entry says root slot 0
    // holds the toolbar and error layouts at slots 12 and 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
        new String[] {"view_cmn_toolbar", "view_cmn_error"},
        new int[] {12, 13},
        new int[] {R.layout.view_cmn_toolbar,
            R.layout.view_cmn_error});
    // Maps view ids to slots for views that have an id but no binding expression, so mapBindings
    // can still place them in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dummyLoading, 11);
    sViewsWithIds.put(R.id.profileAccountAvatarContainer, 14);
    sViewsWithIds.put(R.id.profileSubscriptionManagementButton, 15);
    sViewsWithIds.put(R.id.profileAccountChangeEmail, 16);
    sViewsWithIds.put(R.id.profileSettingsChevronRightEmail, 17);
    sViewsWithIds.put(R.id.profileAccountChangePassword, 18);
    sViewsWithIds.put(R.id.profileSettingsChevronRightPassword, 19);
    sViewsWithIds.put(R.id.profileAccountChangeName, 20);
    sViewsWithIds.put(R.id.profileSettingsChevronRightName, 21);
    sViewsWithIds.put(R.id.profileAccountChangeSubscription, 22);
    sViewsWithIds.put(R.id.profileSettingsChevronRightSubscription, 23);
    sViewsWithIds.put(R.id.profileDelete, 24);
    sViewsWithIds.put(R.id.profileDeleteChevronRight, 25);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Row container at slot 8 with no public field; it carries the delete click listener.
   */
  @NonNull
  private final ConstraintLayout mboundView8;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback45;
  @Nullable
  private final View.OnClickListener mCallback43;
  @Nullable
  private final View.OnClickListener mCallback42;
  @Nullable
  private final View.OnClickListener mCallback46;
  @Nullable
  private final View.OnClickListener mCallback44;

  /**
   * Bit i is flag i from the mapping comment, and 0x100 means full invalidation. The all-ones
   * start value is replaced by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FgProfileAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array of 26 views and included
    // bindings, indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FgProfileAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the count of observable slots: 0 is the toolbar, 1 to 5 are the view-model LiveData,
    // and 6 is the error binding. These match the cases in onFieldChange.
    super(bindingComponent, root, 7
      , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[13]
      , (android.view.View) bindings[11]
      , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[22]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      );
    // Registering the included bindings lets their changes reach onFieldChange through slots 0 and
    // 6.
    setContainedBinding(this.dummyError);
    setContainedBinding(this.dummyToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout used to mark bound views, now that mapBindings has read them.
    this.mboundView0.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.profileAccountEmail.setTag(null);
    this.profileAccountEmailContainer.setTag(null);
    this.profileAccountNameContainer.setTag(null);
    this.profileAccountPasswordContainer.setTag(null);
    this.profileAccountPhotoImageView.setTag(null);
    this.profileAccountSubscriptionContainer.setTag(null);
    this.profileAppId.setTag(null);
    this.profileAppVersion.setTag(null);
    this.profileEditContainer.setTag(null);
    // Stores this binding on the root view so a later bind call for the same view can find it.
    setRootTag(root);
    // listeners
    mCallback45 = new OnClickListener(this, 4);
    // Each listener carries a fixed source id from 1 to 5 that _internalCallbackOnClick switches
    // on; mCallback45 above uses 4.
    mCallback43 = new OnClickListener(this, 2);
    mCallback42 = new OnClickListener(this, 1);
    mCallback46 = new OnClickListener(this, 5);
    mCallback44 = new OnClickListener(this, 3);
    // Schedules the first full bind. Without it, no values or click listeners would ever be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 alone is enough because every block mask in
        // executeBindings includes it; for example 0x100 & 0x182 is nonzero, so all values are
        // re-read.
        mDirtyFlags = 0x100L;
    }
    // The included bindings get their own full pass too.
    dummyToolbar.invalidateAll();
    dummyError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the writers hold, so a flag set from another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dummyToolbar.hasPendingBindings()) {
        return true;
    }
    if (dummyError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46 is the id this binding accepts for the vm variable. Any other id returns false and
    // changes nothing.
    if (46 == variableId) {
      setVm((audio.anyplay.features.profile.ProfileManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable audio.anyplay.features.profile.ProfileManagementViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 7 (0x80) is in every LiveData block mask, so a new view model forces all five
      // LiveData to be fetched and registered again.
      mDirtyFlags |= 0x80L;
    }
    // Notifies listeners of property 46, the same id setVariable accepts.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings need the same owner to observe their own LiveData.
    dummyToolbar.setLifecycleOwner(lifecycleOwner);
    dummyError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration, and
    // each case sets the matching dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
      case 1 :
        return onChangeVmProfile((androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile>) object, fieldId);
      case 2 :
        return onChangeVmAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
      case 4 :
        return onChangeVmAppId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
      case 6 :
        return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
    // Only fieldId 0, a change of the whole object, marks the flag. Any other field id returns
    // false and so does not lead to a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProfile(androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile> VmProfile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAppVersion(androidx.lifecycle.LiveData<java.lang.String> VmAppVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAppId(androidx.lifecycle.LiveData<java.lang.String> VmAppId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Invoked when the scheduled rebind runs. It reads only what the dirty bits ask for, then writes
   * the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change arriving during this pass
    // sets fresh bits. That change is then applied by the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> vmAppVersion = null;
    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> vmProfileState = null;
    audio.anyplay.domain.profile.AnyplayProfile vmProfileGetValue = null;
    java.lang.String profileAvatarImageURL = null;
    androidx.lifecycle.LiveData<java.lang.String> vmAppId = null;
    audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile> vmProfileStateGetValue = null;
    java.lang.String vmAppVersionGetValue = null;
    java.lang.String vmAppIdGetValue = null;
    java.lang.String vmProfileGetValueEmail = null;
    androidx.lifecycle.LiveData<audio.anyplay.domain.profile.AnyplayProfile> vmProfile = null;
    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> vmErrorState = null;
    audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile> vmErrorStateGetValue = null;
    // Read once so the whole pass uses one view model, even if setVm runs meanwhile.
    audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;

    // 0x1be covers flags 1 to 5, 7 and 8, which are every flag that needs a view-model read.
    // Toolbar or error flags alone (0x1, 0x40) skip all reads.
    if ((dirtyFlags & 0x1beL) != 0) {


      // Each block mask is that LiveData's own bit plus 0x80 and 0x100. For example, an appId
      // change sets 0x10, so only the 0x190 block runs and only profileAppId gets new text.
      if ((dirtyFlags & 0x182L) != 0) {

        if (vm != null) {
          // read Vm.profile
          vmProfile = vm.getProfile();
        }
        // Re-registers slot 1 on whatever LiveData the current vm returns, so swapping view models
        // moves the observer to the new object.
        updateLiveDataRegistration(1, vmProfile);


        if (vmProfile != null) {
          // read Vm.profile.getValue()
          vmProfileGetValue = vmProfile.getValue();
        }


        // A null profile leaves both the avatar URL and the email null, and the setters below then
        // receive those nulls.
        if (vmProfileGetValue != null) {
          // read Vm.profile.getValue().avatarImageURL
          profileAvatarImageURL = vmProfileGetValue.getAvatarImageURL();
          // read Vm.profile.getValue().email
          vmProfileGetValueEmail = vmProfileGetValue.getEmail();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

        if (vm != null) {
          // read Vm.appVersion
          vmAppVersion = vm.getAppVersion();
        }
        updateLiveDataRegistration(2, vmAppVersion);


        if (vmAppVersion != null) {
          // read Vm.appVersion.getValue()
          vmAppVersionGetValue = vmAppVersion.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (vm != null) {
          // read Vm.errorState
          vmErrorState = vm.getErrorState();
        }
        updateLiveDataRegistration(3, vmErrorState);


        if (vmErrorState != null) {
          // read Vm.errorState.getValue()
          vmErrorStateGetValue = vmErrorState.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {

        if (vm != null) {
          // read Vm.appId
          vmAppId = vm.getAppId();
        }
        updateLiveDataRegistration(4, vmAppId);


        if (vmAppId != null) {
          // read Vm.appId.getValue()
          vmAppIdGetValue = vmAppId.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (vm != null) {
          // read Vm.profileState
          vmProfileState = vm.getProfileState();
        }
        updateLiveDataRegistration(5, vmProfileState);


        if (vmProfileState != null) {
          // read Vm.profileState.getValue()
          vmProfileStateGetValue = vmProfileState.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // Runs before executeBindingsOn(dummyError) at the end, so the included layout applies this
      // error state in the same pass.
      dummyError.setErrorState(vmErrorStateGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      // The same profile state goes to three helpers: one for the error root, one for the loading
      // view and one for the scroll container.
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmProfileStateGetValue);
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmProfileStateGetValue);
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.profileEditContainer, vmProfileStateGetValue);
    }
    // Listeners are set only on full invalidation. They never change, and they read mVm at click
    // time rather than capturing it.
    if ((dirtyFlags & 0x100L) != 0) {

      this.mboundView8.setOnClickListener(mCallback46);
      this.profileAccountEmailContainer.setOnClickListener(mCallback42);
      this.profileAccountNameContainer.setOnClickListener(mCallback44);
      this.profileAccountPasswordContainer.setOnClickListener(mCallback43);
      this.profileAccountSubscriptionContainer.setOnClickListener(mCallback45);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // Email and avatar come from the same profile value, so they refresh together under mask
      // 0x182.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAccountEmail, vmProfileGetValueEmail);
      audio.anyplay.features.shared.BindingUtilsKt.loadAvatarImage(this.profileAccountPhotoImageView, profileAvatarImageURL);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAppId, vmAppIdGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAppVersion, vmAppVersionGetValue);
    }
    // The included bindings execute last, so the values pushed into them above take effect now.
    executeBindingsOn(dummyToolbar);
    executeBindingsOn(dummyError);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to rows as follows: 1 email, 2 password, 3 name, 4 subscription, 5 the slot-8
    // row. Each case calls the view model only when one is set.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // Vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.openChangeEmail();
        }
        break;
      }
      case 2: {
        // Vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.openPasswordChange();
        }
        break;
      }
      case 3: {
        // Vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.openProfileEditName();
        }
        break;
      }
      case 4: {
        // Vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.openManageSubscription();
        }
        break;
      }
      case 5: {
        // Vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          // Reached from the slot-8 container.
          vm.showDeleteDialog();
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): dummyToolbar
        flag 1 (0x2L): vm.profile
        flag 2 (0x4L): vm.appVersion
        flag 3 (0x8L): vm.errorState
        flag 4 (0x10L): vm.appId
        flag 5 (0x20L): vm.profileState
        flag 6 (0x40L): dummyError
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
