/*
 * Binding for the fg_subscribe_v3 layout whose only dynamic behaviour is sending taps on the
 * subscribe button to SubscribeViewModel.makePurchase with the bound Activity. The constructor
 * maps the view tree into a 38-slot array, hands the slots to the base class and schedules a first
 * rebind. executeBindings then installs the click listener, guarded by dirty bit 0x4. setVm and
 * setActivity only store values and raise bits 0x1 and 0x2, which executeBindings ignores, because
 * the click handler reads mVm and mActivity afresh on each tap. The class matches
 * FgSubscribeV3BindingImpl line for line apart from the listener field's name.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Implements Listener so the OnClickListener wrapper built in the constructor can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FgSubscribeV3BindingHdpiImpl extends FgSubscribeV3Binding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array. Slots 0 (the root)
     * and 1 (continueSubscription) are absent because mapBindings finds those two through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreContent, 2);
        sViewsWithIds.put(R.id.offeringsList, 3);
        sViewsWithIds.put(R.id.subRecurrent, 4);
        sViewsWithIds.put(R.id.subScrollable, 5);
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.closeOfferPremium, 7);
        sViewsWithIds.put(R.id.subAnyplay, 8);
        sViewsWithIds.put(R.id.subPlus, 9);
        sViewsWithIds.put(R.id.subReadMore, 10);
        sViewsWithIds.put(R.id.subPlusTag, 11);
        sViewsWithIds.put(R.id.subFullAccess, 12);
        sViewsWithIds.put(R.id.subReadAsMuch, 13);
        sViewsWithIds.put(R.id.subStreamOrDownload, 14);
        sViewsWithIds.put(R.id.subNewBooksAdded, 15);
        sViewsWithIds.put(R.id.subLowMonthlyFee, 16);
        sViewsWithIds.put(R.id.subNoAds, 17);
        sViewsWithIds.put(R.id.subSpeedListening, 18);
        sViewsWithIds.put(R.id.subCancelAnytime, 19);
        sViewsWithIds.put(R.id.subBooksFrom, 20);
        sViewsWithIds.put(R.id.subImage, 21);
        sViewsWithIds.put(R.id.subBookWorms, 22);
        sViewsWithIds.put(R.id.subRating, 23);
        sViewsWithIds.put(R.id.subRatingBar, 24);
        sViewsWithIds.put(R.id.subOtherSay, 25);
        sViewsWithIds.put(R.id.subReview1, 26);
        sViewsWithIds.put(R.id.subReview1Avatar, 27);
        sViewsWithIds.put(R.id.subReview1Shield, 28);
        sViewsWithIds.put(R.id.subReview1RatingBar, 29);
        sViewsWithIds.put(R.id.subReview1Name, 30);
        sViewsWithIds.put(R.id.subReview1Text, 31);
        sViewsWithIds.put(R.id.subReview2, 32);
        sViewsWithIds.put(R.id.subReview2Avatar, 33);
        sViewsWithIds.put(R.id.subReview2Shield, 34);
        sViewsWithIds.put(R.id.subReview2RatingBar, 35);
        sViewsWithIds.put(R.id.subReview2Name, 36);
        sViewsWithIds.put(R.id.subReview2Text, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks root and fills an array of 38 entries, slots 0 to 37, which the private
     * constructor then unpacks.
     */
    public FgSubscribeV3BindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV3BindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 goes second as closeOfferPremium and slot 1 goes third as continueSubscription.
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The tags on slots 0 and 1 served only to locate these views during mapping, so both are
        // reset to null.
        this.continueSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the rebind it schedules runs
        // executeBindings with bit 0x4 set and installs mCallback14 on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is raised. This also replaces the
                // all-ones starting value, since the field initializer has already run by the time
                // the constructor body calls this.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now; hasPendingBindings reports true
        // until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2, even though executeBindings
            // does nothing for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 46 is vm, 2 is activity
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 46 or 2, telling the caller the variable does not
        // belong to this layout. A value of the wrong type for 46 or 2 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (46 == variableId) {
            setVm((audio.anyplay.features.subscription.SubscribeViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        // The field is written before the bit is set and property 46 is announced, so observers
        // that read getVm see the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Same sequence as setVm, using bit 0x2 and property id 2.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter racing with this either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        // True only on the pass after construction or invalidateAll. For example, after setVm
        // alone the snapshot is 0x1, 0x1 & 0x4 is 0, and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueSubscription.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // Both fields are copied first so one tap uses a consistent pair. sourceId is not checked
        // because 1 is the only callback id this binding creates.
        android.app.Activity activity = mActivity;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // With no view model the tap is dropped silently. The activity is not checked and reaches
        // makePurchase as null if it was never set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.makePurchase(activity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
