/*
 * Connects a subscribe screen layout to a SubscribeViewModel and an Activity. The constructor
 * looks up 38 views by slot index, passes them to the FgSubscribeV3Binding base, and builds one
 * click listener for the continue button. setVm and setActivity store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, but only the invalidate-all bit makes it do anything, which is attaching the listener. A
 * click goes through _internalCallbackOnClick, which reads the current view model and activity and
 * calls makePurchase when a view model is set.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;

public class FgSubscribeV3BindingXhdpiImpl extends FgSubscribeV3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 2 through 37
        // are covered here. Slot 0 (the root ConstraintLayout) and slot 1 (the continue button)
        // are not in this table, and the constructor clears their tags.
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
    private final android.view.View.OnClickListener mCallback62;

    public FgSubscribeV3BindingXhdpiImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, one slot for each indexed view from 0 to 37.
        // sIncludes is null because this layout embeds no nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FgSubscribeV3BindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are tracked, which is why
        // onFieldChange just returns false. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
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
        // Views found by tag rather than by id have their tags cleared once they are captured, and
        // the root then gets the binding's own tag.
        this.continueSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Resets the flags to the invalidate-all bit and schedules the first rebind. The click
        // listener is only attached during that rebind, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending vm or activity bits are dropped; a
                // full rebind covers them anyway. For example, flags 0x3 become 0x4.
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
        // 46 routes to setVm and 2 to setActivity. Any other id returns false so the caller knows
        // this layout has no such variable. A known id with an object of the wrong type throws
        // ClassCastException.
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

    public void setVm(@Nullable audio.anyplay.features.subscription.SubscribeViewModel Vm) {
        // The field is written before the dirty bit, so a rebind that sees bit 0x1 also sees the
        // new view model. notifyPropertyChanged then informs observers of the bindable property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        // Only a full invalidation attaches the listener. Changes to vm or activity update no
        // views here, because the click handler reads mVm and mActivity at the moment of the
        // click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueSubscription.setOnClickListener(mCallback62);
        }
    }

    /**
     * sourceId is not checked because this class creates only one listener, with id 1. With no
     * view model set, a click does nothing. The activity is passed on as read, with no null check
     * of its own.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.subscription.SubscribeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.makePurchase(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
