/*
 * Binds the sheet's views to an OnboardingViewModel. Dirty flags record what changed: vm.email's
 * value, a new vm, or a full rebind; executeBindings takes and clears them, re-observes vm.email
 * and sets the email text. The two buttons get generated click listeners that call back into this
 * binding with source ids 1 and 2, and the callback reads mVm only when a click arrives.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Shows the email the sign-in link went to and passes the two button clicks to vm: one opens an
 * email app, the other closes this sheet.
 */
public class FgPasswordFailureBindingImpl extends FgPasswordFailureBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are found by tag: the root, the email text and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 4 to 6.
        sViewsWithIds.put(R.id.dragHeader, 4);
        sViewsWithIds.put(R.id.dialogTitle, 5);
        sViewsWithIds.put(R.id.dialogMessage, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FgPasswordFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views plus the three with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgPasswordFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: vm.email (0).
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tag used to find each view at mapping leaves the layout's own tags free.
        this.dialogEmail.setTag(null);
        this.dialogKeepEnteringWrongPasswords.setTag(null);
        this.dialogOpenEmailApp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback2 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind flag, which is enough because every check in executeBindings
        // includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, even one for an email change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is vm's id, the same one setVm passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (46 == variableId) {
            setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings read vm.email again, so a new view model's
            // LiveData replaces the old one's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while binding sets
        // new flags and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;

        // 0x7 = vm.email changed (0x1) | vm changed (0x2) | full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.email
                vmEmail = ((vm != null) ? vm.getEmail() : null);
                // Local field 0 now observes this LiveData; with a null vm it observes nothing.
                updateLiveDataRegistration(0, vmEmail);

                // A null vm or email leaves the text null, which clears the view.
                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogEmail, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners read mVm when clicked, so only a full rebind installs them.
            this.dialogOpenEmailApp.setOnClickListener(mCallback1);
            this.dialogKeepEnteringWrongPasswords.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        // A click before vm is set, or after it is set to null, does nothing.
        if ((vm) != (null)) {
            // Any other source id is the second button, the one that closes the sheet.
            if (sourceId == 1) {
                vm.openEmailApp();
            }
            else {
                // The tag the view model showed this sheet under.
                vm.closeDialog("MAGIC_LINK_SENT");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.email
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
