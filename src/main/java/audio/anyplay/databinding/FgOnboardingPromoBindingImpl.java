/*
 * Binds the onboarding promo layout to an OnboardingViewModel. Each of four sign-in buttons gets a
 * fixed click listener and is enabled or disabled according to the model's authState LiveData. All
 * four listeners enter _internalCallbackOnClick with a source id from 1 to 4, which calls the
 * matching model method when a model is set. setVm and authState changes set dirty bits that
 * executeBindings reads. Listeners are attached only on a full invalidate, while enabledIn is
 * reapplied whenever any bit is set.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

public class FgOnboardingPromoBindingImpl extends FgOnboardingPromoBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager, inner layout and dots indicator have ids but no expressions; they take slots
        // 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoPager, 5);
        sViewsWithIds.put(R.id.dummy1, 6);
        sViewsWithIds.put(R.id.promoDotsIndicator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener is built once in the constructor with a fixed source id and forwards to this
     * binding, so a rebind creates no new listeners.
     */
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;

    /**
     * mapBindings fills eight slots: 0 root, 1 Google button, 2 Facebook button, 3 email sign-up,
     * 4 sign-in, 5 pager, 6 inner layout, 7 dots indicator.
     */
    public FgOnboardingPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgOnboardingPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the authState LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views mapBindings located, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.promoContinueWithFacebook.setTag(null);
        this.promoContinueWithGoogle.setTag(null);
        this.promoSignIn.setTag(null);
        this.promoSignUpWithEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new audio.anyplay.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 Google, 2 Facebook, 3 email sign-up and 4 sign-in; they must match the
        // cases in _internalCallbackOnClick.
        mCallback85 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback86 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback84 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created, because the first pass (bit 0x4) attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit and the only case in which executeBindings
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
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
        if (46 == variableId) {
            setVm((audio.anyplay.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable audio.anyplay.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass fetches and re-registers its authState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is authState; fieldId 0 means its value changed, which sets bit 0x1 and
        // returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> VmAuthState, int fieldId) {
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
        synchronized(this) {
            // Copies and clears under the lock, so changes made during this pass schedule a later
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<kotlin.Unit>> vmAuthState = null;
        audio.anyplay.common.architecture.ResourceState vmAuthStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.authState
                    vmAuthState = ((vm != null) ? vm.getAuthState() : null);

                    // Moves observation to the current model's authState; with no model or no
                    // LiveData this is null and the old registration is dropped.
                    updateLiveDataRegistration(0, vmAuthState);


                    if (vmAuthState != null) {
                        // read vm.authState.value
                        vmAuthStateGetValue = vmAuthState.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The Facebook button gets source 2, Google 1, sign-in 4 and email sign-up 3.
            this.promoContinueWithFacebook.setOnClickListener(mCallback85);
            this.promoContinueWithGoogle.setOnClickListener(mCallback84);
            this.promoSignIn.setOnClickListener(mCallback87);
            this.promoSignUpWithEmail.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each button receives the current authState value, which is null when there is no
            // model or LiveData; every other argument is fixed.
            audio.anyplay.features.shared.BindingUtilsKt.enabledIn(this.promoContinueWithFacebook, vmAuthStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.enabledIn(this.promoContinueWithGoogle, vmAuthStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.enabledIn(this.promoSignIn, vmAuthStateGetValue, null, null, false, null, null, null, null, null, null);
            audio.anyplay.features.shared.BindingUtilsKt.enabledIn(this.promoSignUpWithEmail, vmAuthStateGetValue, null, null, false, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no model set the click is dropped silently; all four cases repeat this
                // check.
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.signInWithGoogle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.signInWithFacebook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.openSignUp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                audio.anyplay.features.onboarding.OnboardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    // Sign-in passes false; the other three calls take no argument.
                    vm.openSignIn(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.authState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
