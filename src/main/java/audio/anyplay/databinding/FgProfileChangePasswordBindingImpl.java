/*
 * Connects the change-password layout to a ProfileManagementViewModel in both directions. A change
 * in one of the model's LiveData fields, a new view model or a full invalidation sets bits in
 * mDirtyFlags. executeBindings later reads only the sources whose bits are set, re-registers
 * observers for them, and pushes their values into the fields, error layouts, the loading, error
 * and content views, and the save button. Text typed into the three password fields flows back
 * through the inverse listeners into the matching MutableLiveData. Both buttons route clicks
 * through _internalCallbackOnClick to the view model.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.BR;
import audio.anyplay.R;

/**
 * Acts as the single click target for both numbered click listeners created in the constructor;
 * the source id tells the buttons apart.
 */
public class FgProfileChangePasswordBindingImpl extends FgProfileChangePasswordBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots cover every view and include found while mapping the layout. The root at
    // index 0 hosts the toolbar and error includes, whose bindings land in slots 11 and 12.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"view_cmn_toolbar", "view_cmn_error"},
        new int[] {11, 12},
        new int[] {audio.anyplay.R.layout.view_cmn_toolbar,
            audio.anyplay.R.layout.view_cmn_error});
    sViewsWithIds = new android.util.SparseIntArray();
    // The loading view is found by its resource id rather than by a binding tag, and is stored in
    // slot 10.
    sViewsWithIds.put(R.id.dummyLoading, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The second button, taken from slot 9, has no public field; it only receives the click listener
   * with source id 2.
   */
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public FgProfileChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 13-entry array indexed as set up in
    // the static block; the private constructor reads views from it by those indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FgProfileChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine local fields match the nine cases of onFieldChange. The array indices below decide
    // which view each public field receives, so they must stay in step with the slots mapBindings
    // assigns.
    super(bindingComponent, root, 9
        , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[12]
        , (android.view.View) bindings[10]
        , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        );
    // Links each included binding to this one, so a rebind the include requests is routed through
    // this binding.
    this.setContainedBinding(this.dummyError);
    this.setContainedBinding(this.dummyToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the markers mapBindings used to find these views, so the views are not mapped a
    // second time.
    this.mboundView0.setTag(null);
    this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
    this.mboundView9.setTag(null);
    this.profileChangePasswordContainer.setTag(null);
    this.profileEditConfirmPassword.setTag(null);
    this.profileEditConfirmPasswordContainer.setTag(null);
    this.profileEditCurrentPassword.setTag(null);
    this.profileEditCurrentPasswordContainer.setTag(null);
    this.profileEditNewPassword.setTag(null);
    this.profileEditNewPasswordContainer.setTag(null);
    this.profileEditPasswordSave.setTag(null);
    // Stores this binding on the root view, so later bind or getBinding calls on that view find
    // it.
    setRootTag(root);
    // listeners
    mCallback19 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 for the save
    // button at slot 8, 2 for the button at slot 9.
    mCallback20 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
    // Schedules the first pass. The listeners and text watchers are attached only when bit 0x400
    // is set, and this call sets it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so this
        // bit alone recomputes all values and attaches the listeners; it also replaces the initial
        // all-ones value.
        mDirtyFlags = 0x400L;
    }
    // The includes get their own full invalidation, so the executeBindingsOn calls at the end of
    // the next pass rebind them completely.
    dummyToolbar.invalidateAll();
    dummyError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including bits 0x8 and 0x100 that come from the
        // included bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include also counts, because both are executed inside this binding's
    // executeBindings.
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
    // Only id 46 is accepted, and it goes to setVm. Any other id returns false and leaves the
    // binding untouched.
    if (46 == variableId) {
      setVm((audio.anyplay.features.profile.ProfileManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable audio.anyplay.features.profile.ProfileManagementViewModel Vm) {
    // Sets bit 0x200, which every view-model mask in executeBindings contains. Swapping the view
    // model therefore re-reads all of its LiveData and moves each observer to the new instances.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(46);
    // Schedules executeBindings instead of running it now, so several setters called in a row
    // share one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered in executeBindings is observed only while a lifecycle owner is set;
    // without this call, model changes never reach onFieldChange. Both includes receive the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    dummyToolbar.setLifecycleOwner(lifecycleOwner);
    dummyError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id matches the first argument of updateLiveDataRegistration in
    // executeBindings and maps to one dirty bit: 0 passwordNew 0x1, 1 passwordValid 0x2, 2
    // passwordConfirmation 0x4, 3 toolbar 0x8, 4 errorState 0x10, 5 passwordCurrent 0x20, 6
    // profileState 0x40, 7 passwordValidationMessage 0x80, 8 error include 0x100.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPasswordNew((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmPasswordValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
      case 4 :
        return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
      case 5 :
        return onChangeVmPasswordCurrent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
      case 7 :
        return onChangeVmPasswordValidationMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
    }
    // An unknown id reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeVmPasswordNew(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordNew, int fieldId) {
    // LiveData observers report changes with the whole-object id. Only that id marks the field
    // dirty; any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPasswordValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmPasswordValid, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordConfirmation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Included bindings report changes through the same path, each with its own bit.
   */
  private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPasswordCurrent(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordCurrent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPasswordValidationMessage(androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives while views are
    // being updated sets a fresh bit. It then triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String VmPasswordNewValue = null;
    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState = null;
    audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile> VmErrorStateGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordConfirmation = null;
    java.lang.String VmPasswordConfirmationGetValue = null;
    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState = null;
    audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile> VmProfileStateGetValue = null;
    boolean VmPasswordValidGetValue = false;
    boolean VmPasswordValidGetValueNot = false;
    // mVm is read once, so every read in this pass uses the same view model even if setVm runs
    // before the pass ends.
    audio.anyplay.features.profile.ProfileManagementViewModel Vm = mVm;
    androidx.lifecycle.LiveData<java.lang.Boolean> VmPasswordValid = null;
    androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationMessage = null;
    java.lang.String VmPasswordCurrentGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordNew = null;
    java.lang.String VmPasswordValidationMessageGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordCurrent = null;

    // 0x6f7 is the union of the view-model masks below: bits 0x1 to 0x80 except 0x8, plus 0x200
    // and 0x400. A change only in an include (0x8 or 0x100) skips every read.
    if ((dirtyFlags & 0x6f7L) != 0) {


        // Example: a new passwordNew value sets 0x1. Here 0x1 & 0x601 is nonzero, while every
        // other block tests zero and is skipped. A setVm (0x200) or a full invalidation (0x400)
        // passes every block.
        if ((dirtyFlags & 0x601L) != 0) {
          if (Vm != null) {
            // read Vm.passwordNew
            VmPasswordNew = Vm.getPasswordNew();
          }
          // Runs even when the view model or the field is null. Passing null drops the observer in
          // slot 0, and a different LiveData instance replaces the old registration.
          updateLiveDataRegistration(0, VmPasswordNew);

          if (VmPasswordNew != null) {
            // read Vm.passwordNew.getValue()
            VmPasswordNewValue = VmPasswordNew.getValue();
          }
        }

        if ((dirtyFlags & 0x602L) != 0) {
          if (Vm != null) {
            // read Vm.passwordValid
            VmPasswordValid = Vm.getPasswordValid();
          }
          // After this registration, a new passwordValid value returns through onFieldChange case
          // 1 as bit 0x2.
          updateLiveDataRegistration(1, VmPasswordValid);

          // read Vm.passwordValid.getValue(), null counts as false
          VmPasswordValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmPasswordValid != null ? VmPasswordValid.getValue() : null);
          // read !Vm.passwordValid.getValue()
          VmPasswordValidGetValueNot = !VmPasswordValidGetValue;
        }

        if ((dirtyFlags & 0x604L) != 0) {
          if (Vm != null) {
            // read Vm.passwordConfirmation
            VmPasswordConfirmation = Vm.getPasswordConfirmation();
          }
          updateLiveDataRegistration(2, VmPasswordConfirmation);

          if (VmPasswordConfirmation != null) {
            // read Vm.passwordConfirmation.getValue()
            VmPasswordConfirmationGetValue = VmPasswordConfirmation.getValue();
          }
        }

        if ((dirtyFlags & 0x610L) != 0) {
          if (Vm != null) {
            // read Vm.errorState
            VmErrorState = Vm.getErrorState();
          }
          updateLiveDataRegistration(4, VmErrorState);

          if (VmErrorState != null) {
            // read Vm.errorState.getValue()
            VmErrorStateGetValue = VmErrorState.getValue();
          }
        }

        if ((dirtyFlags & 0x620L) != 0) {
          if (Vm != null) {
            // read Vm.passwordCurrent
            VmPasswordCurrent = Vm.getPasswordCurrent();
          }
          updateLiveDataRegistration(5, VmPasswordCurrent);

          if (VmPasswordCurrent != null) {
            // read Vm.passwordCurrent.getValue()
            VmPasswordCurrentGetValue = VmPasswordCurrent.getValue();
          }
        }

        if ((dirtyFlags & 0x640L) != 0) {
          if (Vm != null) {
            // read Vm.profileState
            VmProfileState = Vm.getProfileState();
          }
          updateLiveDataRegistration(6, VmProfileState);

          if (VmProfileState != null) {
            // read Vm.profileState.getValue()
            VmProfileStateGetValue = VmProfileState.getValue();
          }
        }

        if ((dirtyFlags & 0x680L) != 0) {
          if (Vm != null) {
            // read Vm.passwordValidationMessage
            VmPasswordValidationMessage = Vm.getPasswordValidationMessage();
          }
          updateLiveDataRegistration(7, VmPasswordValidationMessage);

          if (VmPasswordValidationMessage != null) {
            // read Vm.passwordValidationMessage.getValue()
            VmPasswordValidationMessageGetValue = VmPasswordValidationMessage.getValue();
          }
        }
    }
    // Each view update below repeats the mask of the read that feeds it, so a view is written only
    // when its source may have changed. Variables left null by a skipped read are never pushed to
    // a view.
    if ((dirtyFlags & 0x610L) != 0) {

      // The error include receives the current error value, or null when the view model or its
      // errorState is null.
      this.dummyError.setErrorState(VmErrorStateGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      // The same profile state goes to three views. With no view model or no value, each helper is
      // called with null.
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), VmProfileStateGetValue);
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, VmProfileStateGetValue);
      audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.profileChangePasswordContainer, VmProfileStateGetValue);
    }
    // Only a full invalidation reaches this block, so the click listeners and text watchers are
    // attached once per invalidation, not on every data change.
    if ((dirtyFlags & 0x400L) != 0) {

      this.mboundView9.setOnClickListener(mCallback20);
      // The last argument is the inverse listener. On each text change the watcher calls its
      // onChange, which writes the field's text back into the view model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditConfirmPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditCurrentPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEditNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEditNewPasswordandroidTextAttrChanged);
      this.profileEditPasswordSave.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      // setText leaves the field alone when the text is unchanged. The value echoed back after an
      // inverse-listener write therefore neither resets the cursor nor loops.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditConfirmPassword, VmPasswordConfirmationGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      // The confirmation and new-password layouts get the same message and the negated validity.
      // Example: if passwordValid is false or null, both receive true as the error flag, and the
      // next line disables save.
      audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.profileEditConfirmPasswordContainer, VmPasswordValidGetValueNot, this.profileEditConfirmPasswordContainer.getResources().getString(R.string.profile_password_not_equals));
      audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.profileEditNewPasswordContainer, VmPasswordValidGetValueNot, this.profileEditNewPasswordContainer.getResources().getString(R.string.profile_password_not_equals));
      // The save button follows passwordValid directly, so a missing view model or a null value
      // keeps it disabled.
      this.profileEditPasswordSave.setEnabled(VmPasswordValidGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditCurrentPassword, VmPasswordCurrentGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      // Unlike the calls above, the flag is always false here, and the message comes straight from
      // passwordValidationMessage, which may be null.
      audio.anyplay.features.shared.BindingUtilsKt.setErrorMessage(this.profileEditCurrentPasswordContainer, false, VmPasswordValidationMessageGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditNewPassword, VmPasswordNewValue);
    }
    // The included bindings run after this binding's own updates, so the error state set above
    // takes effect in this same pass.
    executeBindingsOn(dummyToolbar);
    executeBindingsOn(dummyError);
  }
  // source 1 is the save button, source 2 the password reset button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Vm
    audio.anyplay.features.profile.ProfileManagementViewModel Vm = mVm;
    // Vm != null
    boolean VmJavaLangObjectNull = false;



    // mVm is read at click time; with no view model set, the click does nothing.
    VmJavaLangObjectNull = (Vm) != (null);
    if (sourceId == 1) {
      if (VmJavaLangObjectNull) {




        // No field values are passed; the view model's password LiveData is kept in step with the
        // fields by the inverse listeners below.
        Vm.changePassword();
      }
    } else if (sourceId == 2) {
      if (VmJavaLangObjectNull) {




        Vm.openPasswordResetDialog();
      }
    }
  }
  // Listeners
  private androidx.databinding.InverseBindingListener profileEditConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change in the confirmation field, through the watcher attached in
    // executeBindings.
    @Override
    public void onChange() {
      // Inverse of Vm.passwordConfirmation.getValue()
      //         is Vm.passwordConfirmation.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditConfirmPassword);
      // Vm
      audio.anyplay.features.profile.ProfileManagementViewModel Vm = mVm;
      // Vm.passwordConfirmation != null
      boolean VmPasswordConfirmationJavaLangObjectNull = false;
      // Vm != null
      boolean VmJavaLangObjectNull = false;
      // Vm.passwordConfirmation
      androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordConfirmation = null;



      // Text typed before a view model is set, or while passwordConfirmation is null, is not
      // stored anywhere; the field simply keeps it.
      VmJavaLangObjectNull = (Vm) != (null);
      if (VmJavaLangObjectNull) {


        VmPasswordConfirmation = Vm.getPasswordConfirmation();

        VmPasswordConfirmationJavaLangObjectNull = (VmPasswordConfirmation) != (null);
        if (VmPasswordConfirmationJavaLangObjectNull) {




          // setValue requires the main thread, where text watchers fire. The resulting LiveData
          // change sets bit 0x4, and the next setText finds equal text and returns without
          // changing the field.
          VmPasswordConfirmation.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same pattern for the current-password field: it writes into passwordCurrent, which leads back
   * to bit 0x20.
   */
  private androidx.databinding.InverseBindingListener profileEditCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of Vm.passwordCurrent.getValue()
      //         is Vm.passwordCurrent.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditCurrentPassword);
      // Vm.passwordCurrent != null
      boolean VmPasswordCurrentJavaLangObjectNull = false;
      // Vm
      audio.anyplay.features.profile.ProfileManagementViewModel Vm = mVm;
      // Vm.passwordCurrent
      androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordCurrent = null;
      // Vm != null
      boolean VmJavaLangObjectNull = false;



      VmJavaLangObjectNull = (Vm) != (null);
      if (VmJavaLangObjectNull) {


        VmPasswordCurrent = Vm.getPasswordCurrent();

        VmPasswordCurrentJavaLangObjectNull = (VmPasswordCurrent) != (null);
        if (VmPasswordCurrentJavaLangObjectNull) {




          VmPasswordCurrent.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same pattern for the new-password field: it writes into passwordNew, which leads back to bit
   * 0x1.
   */
  private androidx.databinding.InverseBindingListener profileEditNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of Vm.passwordNew.getValue()
      //         is Vm.passwordNew.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEditNewPassword);
      // Vm != null
      boolean VmJavaLangObjectNull = false;
      // Vm.passwordNew != null
      boolean VmPasswordNewJavaLangObjectNull = false;
      // Vm.passwordNew
      androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordNew = null;
      // Vm
      audio.anyplay.features.profile.ProfileManagementViewModel Vm = mVm;



      VmJavaLangObjectNull = (Vm) != (null);
      if (VmJavaLangObjectNull) {


        VmPasswordNew = Vm.getPasswordNew();

        VmPasswordNewJavaLangObjectNull = (VmPasswordNew) != (null);
        if (VmPasswordNewJavaLangObjectNull) {




          VmPasswordNew.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
