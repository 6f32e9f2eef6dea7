/*
 * Binds the subscription management screen to a ProfileManagementViewModel and to separately set
 * entitlement, title and price values. Each input owns one bit in mDirtyFlags. Setters and
 * LiveData change callbacks set that bit and request a rebind. executeBindings then takes and
 * clears all bits at once and updates only the views whose masks overlap them, finishing with the
 * included toolbar and error layouts. Those two included bindings also share this binding's
 * lifecycle owner. A click on the upgrade button goes through mCallback100 to
 * _internalCallbackOnClick, which calls vm.openSubscription().
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

import com.revenuecat.purchases.EntitlementInfo;

public class FgProfileSubscriptionManagerBindingImpl extends FgProfileSubscriptionManagerBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 14 binding slots: the root in slot 0 includes the toolbar and error layouts,
     * which land in slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are mapped to slots 8, 11, 12 and 13 here, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_toolbar", "view_cmn_error"},
            new int[] {9, 10},
            new int[] {audio.anyplay.R.layout.view_cmn_toolbar,
                audio.anyplay.R.layout.view_cmn_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 8);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.profileSubscriptionManagement, 12);
        sViewsWithIds.put(R.id.profileSubscriptionManagementButton, 13);
    }
    /**
     * Starts with every bit set. Bits used: 0x1 toolbar binding, 0x2 error LiveData, 0x4 profile
     * state, 0x8 premium, 0x10 error binding, 0x20 vm, 0x40 title, 0x80 price, 0x200 entitlement,
     * 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;

    public FgProfileSubscriptionManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FgProfileSubscriptionManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[10]
            , (android.view.View) bindings[8]
            , (audio.anyplay.databinding.ViewCmnToolbarBinding) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Marks the toolbar and error bindings as contained in this one, so they are rebound from
        // this binding's executeBindings.
        setContainedBinding(this.dummyError);
        setContainedBinding(this.dummyToolbar);
        // Clears the tags that were used to find bound views while the layout was mapped.
        this.groupAnyplayFree.setTag(null);
        this.groupAnyplayPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileSubscriptionContainer.setTag(null);
        this.profileSubscriptionPremium.setTag(null);
        this.profileSubscriptionPrice.setTag(null);
        this.profileSubscriptionRenewal.setTag(null);
        this.profileUpgradeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x400, so all branches run anyway.
                mDirtyFlags = 0x400L;
        }
        dummyToolbar.invalidateAll();
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding still has dirty bits.
        synchronized(this) {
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
        if (46 == variableId) {
            setVm((audio.anyplay.features.profile.ProfileManagementViewModel) variable);
        }
        else if (13 == variableId) {
            setEntitlementTitle((String) variable);
        }
        else if (35 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSb((audio.anyplay.features.subscription.SubscribeViewModel) variable);
        }
        else if (12 == variableId) {
            setEntitlement((EntitlementInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observed setter stores the value, ORs its bit under the lock, notifies property
     * observers and schedules a rebind, so the next pass touches only the views that depend on it.
     */
    public void setVm(@Nullable audio.anyplay.features.profile.ProfileManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setEntitlementTitle(@Nullable String EntitlementTitle) {
        this.mEntitlementTitle = EntitlementTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSb(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Sb) {
        this.mSb = Sb;
    }
    public void setEntitlement(@Nullable EntitlementInfo Entitlement) {
        this.mEntitlement = Entitlement;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dummyToolbar.setLifecycleOwner(lifecycleOwner);
        dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDummyToolbar((audio.anyplay.databinding.ViewCmnToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmErrorState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 2 :
                return onChangeVmProfileState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>>) object, fieldId);
            case 3 :
                return onChangeVmPremium((androidx.lifecycle.LiveData<audio.anyplay.domain.subscriptions.Purchase>) object, fieldId);
            case 4 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDummyToolbar(audio.anyplay.databinding.ViewCmnToolbarBinding DummyToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> VmErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileState(androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> VmProfileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPremium(androidx.lifecycle.LiveData<audio.anyplay.domain.subscriptions.Purchase> VmPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change arriving while views are updated sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String renewalTextValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile>> vmErrorState = null;
        audio.anyplay.common.architecture.ResourceState.Error<audio.anyplay.domain.profile.AnyplayProfile> vmErrorStateValue = null;
        int groupAnyplayFreeVisibility = 0;
        int groupAnyplayPlusVisibility = 0;
        androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile>> vmProfileState = null;
        audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.profile.AnyplayProfile> vmProfileStateValue = null;
        androidx.lifecycle.LiveData<audio.anyplay.domain.subscriptions.Purchase> vmPremium = null;
        audio.anyplay.domain.subscriptions.Purchase vmPremiumValue1 = null;
        java.lang.String entitlementTitle = mEntitlementTitle;
        int priceVisibility = 0;
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;
        java.lang.String price = mPrice;
        EntitlementInfo entitlement = mEntitlement;

        // 0x422 is full rebind, vm or error LiveData. The LiveData is read again from vm and
        // re-registered in slot 1; a null vm registers null and leaves the value null.
        if ((dirtyFlags & 0x422L) != 0) {



                    // read vm.errorState
                    vmErrorState = (vm != null) ? vm.getErrorState() : null;

                    updateLiveDataRegistration(1, vmErrorState);


                    if (vmErrorState != null) {
                        // read vm.errorState.getValue()
                        vmErrorStateValue = vmErrorState.getValue();
                    }
        }
        // 0x424 adds the profile-state bit to full rebind and vm; registration uses slot 2.
        if ((dirtyFlags & 0x424L) != 0) {



                    // read vm.profileState
                    vmProfileState = (vm != null) ? vm.getProfileState() : null;

                    updateLiveDataRegistration(2, vmProfileState);


                    if (vmProfileState != null) {
                        // read vm.profileState.getValue()
                        vmProfileStateValue = vmProfileState.getValue();
                    }
        }
        // 0x428 covers the premium LiveData in slot 3. A null vm, LiveData or value passes null as
        // the format argument of the renewal string.
        if ((dirtyFlags & 0x428L) != 0) {



                    // read vm.premium
                    vmPremium = (vm != null) ? vm.getPremium() : null;

                    updateLiveDataRegistration(3, vmPremium);


                    if (vmPremium != null) {
                        // read vm.premium.getValue()
                        vmPremiumValue1 = vmPremium.getValue();
                    }


                    // read vm.premium.getValue().getExpirationDateFormatted()
                    renewalTextValue = (vmPremiumValue1 != null) ? vmPremiumValue1.getExpirationDateFormatted() : null;
                    // format the scheduled renewal text with the expiration date
                    renewalTextValue = profileSubscriptionRenewal.getResources().getString(R.string.subscribe_scheduled_renew, renewalTextValue);
        }
        // Example: price "4.99" gives VISIBLE; price null gives GONE, and setText below receives
        // null.
        if ((dirtyFlags & 0x480L) != 0) {



                // hide the price when there is none
                priceVisibility = ((price == null) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only entitlement decides these: null shows the free group and hides the plus group; any
        // non-null entitlement does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x600L) != 0) {



                // free group shows without an entitlement, plus group with one
                groupAnyplayFreeVisibility = ((entitlement == null) ? (false) : (true)) ? android.view.View.GONE : android.view.View.VISIBLE;
                groupAnyplayPlusVisibility = (entitlement == null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All values are computed first, then applied to views under the same masks.
        if ((dirtyFlags & 0x422L) != 0) {
            this.dummyError.setErrorState(vmErrorStateValue);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // The three helpers receive the same state value, so the error, loading and content
            // views switch together on one profile-state change.
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInError(this.dummyError.getRoot(), vmProfileStateValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInLoading(this.dummyLoading, vmProfileStateValue);
            audio.anyplay.features.shared.BindingUtilsKt.visibleOnlyInSuccess(this.profileSubscriptionContainer, vmProfileStateValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.groupAnyplayFree.setVisibility(groupAnyplayFreeVisibility);
            this.groupAnyplayPlus.setVisibility(groupAnyplayPlusVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubscriptionPremium, entitlementTitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubscriptionPrice, price);
            this.profileSubscriptionPrice.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubscriptionRenewal, renewalTextValue);
        }
        // mCallback100 is final, so attaching it once per full rebind is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.profileUpgradeButton.setOnClickListener(mCallback100);
        }
        // Included bindings run after this binding's own views on every pass.
        executeBindingsOn(dummyToolbar);
        executeBindingsOn(dummyError);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.profile.ProfileManagementViewModel vm = mVm;



        // Reads mVm once into a local, so the null check and the call see the same object; with no
        // vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openSubscription();
        }
    }

}
