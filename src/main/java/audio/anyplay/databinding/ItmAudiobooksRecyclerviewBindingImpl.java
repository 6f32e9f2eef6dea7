/*
 * Binds a feed row. The list title shows the entry's title, the banner button text depends on
 * whether the view model reports a trial, and the banner card is shown or hidden by the view
 * model's decision for this row position. The setters and the hasTrial LiveData set bits in a
 * shared mask, and executeBindings recomputes only the values whose inputs changed before writing
 * them to the views. Four click listeners carry fixed source IDs, and _internalCallbackOnClick
 * routes each ID to a view model call using the fields current at click time.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmAudiobooksRecyclerviewBindingImpl extends ItmAudiobooksRecyclerviewBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and the banner title have no binding expressions, so mapBindings places them by
        // id at indexes 5 and 6 instead of finding them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audiobooks_list, 5);
        sViewsWithIds.put(R.id.bannerTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItmAudiobooksRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 is the root layout, 1 the list title, 2 the see-all label, 3 the
        // banner card, 4 the banner button, 5 the list and 6 the banner title, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItmAudiobooksRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, slot 0, which executeBindings fills with the view
        // model's hasTrial LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bannerButton.setTag(null);
        this.listTitle.setTag(null);
        this.listTitleSeeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback80 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback78 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback81 = new audio.anyplay.generated.callback.OnClickListener(this, 4);
        // Sets only the refresh-all bit 0x10. Every mask tested in executeBindings includes it, so
        // the first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (34 == variableId) {
            // The Integer cast is unboxed for setPosition, so passing null for ID 34 throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setFeed((audio.anyplay.domain.feed.FeedEntry) variable);
        }
        else if (16 == variableId) {
            setFeedVM((audio.anyplay.features.browse.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in the visibility mask 0x1a but not in the button text mask 0x19, so a
            // position change reruns showBanner and leaves the button text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setFeed(@Nullable audio.anyplay.domain.feed.FeedEntry Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new feed rewrites just the list title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setFeedVM(@Nullable audio.anyplay.features.browse.feed.FeedViewModel FeedVM) {
        this.mFeedVM = FeedVM;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, since a new view model changes both the LiveData
            // that is read and the showBanner call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes. localFieldId 0 is the
        // hasTrial LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedVMHasTrial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedVMHasTrial(androidx.lifecycle.LiveData<java.lang.Boolean> FeedVMHasTrial, int fieldId) {
        // Returning true makes the base class schedule a rebind. Bit 0x1 then recomputes only the
        // button text, not the title or the visibility.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means bits set by a concurrent
            // setter or LiveData change go to the next pass.
            mDirtyFlags = 0;
        }
        int position = mPosition;
        audio.anyplay.domain.feed.FeedEntry feed = mFeed;
        java.lang.String bannerFeedVMHasTrialFalseBannerFeedVMHasTrialTrueBannerButtonResourcesGetStringBannerFeedVMHasTrialR_string_banner_item_buttomBannerButtonResourcesGetStringBannerUnlockNow = null;
        audio.anyplay.features.browse.feed.FeedViewModel feedVM = mFeedVM;
        androidx.lifecycle.LiveData<java.lang.Boolean> feedVMHasTrial = null;
        java.lang.String feedTitle = null;
        java.lang.Boolean feedVMHasTrialGetValue = null;
        boolean feedVMHasTrialSafeUnbox = false;
        int feedVMShowBannerItemViewVISIBLE = 0;
        boolean feedVMShowBanner = false;

        // 0x14 is feed (0x4) or refresh-all (0x10). With a null feed the title stays null and is
        // written that way.
        if ((dirtyFlags & 0x14L) != 0) {
                if (feed != null) {
                    // read feed.title
                    feedTitle = feed.getTitle();
                }
        }
        // 0x1b gathers every input of the two view-model values, so neither branch runs when only
        // the feed changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (feedVM != null) {
                        // read feedVM.hasTrial()
                        feedVMHasTrial = feedVM.getHasTrial();
                    }
                    // Registering again on each pass moves the observer to whatever LiveData the
                    // current view model returns. A null here drops the old observation.
                    updateLiveDataRegistration(0, feedVMHasTrial);

                    // safeUnbox turns a missing LiveData or a null value into false. So with no
                    // view model the button gets the banner_unlock_now text, and only a stored
                    // true selects banner_item_buttom.
                    if (feedVMHasTrial != null) {
                        // read feedVM.hasTrial().getValue()
                        feedVMHasTrialGetValue = feedVMHasTrial.getValue();
                    }

                    // read safeUnbox(feedVM.hasTrial().getValue())
                    feedVMHasTrialSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(feedVMHasTrialGetValue);
                    dirtyFlags |= feedVMHasTrialSafeUnbox ? 0x100L : 0x80L;

                    // read feedVM.hasTrial().getValue() ? R.string.banner_item_buttom : R.string.banner_unlock_now
                    bannerFeedVMHasTrialFalseBannerFeedVMHasTrialTrueBannerButtonResourcesGetStringBannerFeedVMHasTrialR_string_banner_item_buttomBannerButtonResourcesGetStringBannerUnlockNow = (!feedVMHasTrialSafeUnbox) ? bannerButton.getResources().getString(R.string.banner_unlock_now) : bannerButton.getResources().getString(R.string.banner_item_buttom);
            }

            // Uses mask 0x1a (position, view model, refresh-all). For example, a row bound at
            // position 3 calls showBanner(3) and shows the card only if it returns true. Otherwise
            // the card is GONE and takes no space, and a null view model also gives GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (feedVM != null) {
                        // read feedVM.showBanner(position)
                        feedVMShowBanner = feedVM.showBanner(position);
                    }
                    dirtyFlags |= feedVMShowBanner ? 0x40L : 0x20L;

                    // read feedVM.showBanner(position) ? View.VISIBLE : View.GONE
                    feedVMShowBannerItemViewVISIBLE = ((feedVMShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on the refresh-all pass. They read mFeed and mFeedVM when
        // clicked, so later setter calls need no new attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bannerButton.setOnClickListener(mCallback81);
            this.listTitle.setOnClickListener(mCallback78);
            this.listTitleSeeAll.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
        }
        // Written under the same mask the text was computed under, so the button never gets a
        // stale or uncomputed null from a pass that skipped that branch.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButton, bannerFeedVMHasTrialFalseBannerFeedVMHasTrialTrueBannerButtonResourcesGetStringBannerFeedVMHasTrialR_string_banner_item_buttomBannerButtonResourcesGetStringBannerUnlockNow);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, feedTitle);
        }
        // Written only when the visibility was computed in this pass, which keeps the 0 default
        // from ever reaching setVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(feedVMShowBannerItemViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // feedVM
        audio.anyplay.features.browse.feed.FeedViewModel feedVM = mFeedVM;
        // feedVM != null
        boolean feedVMJavaLangObjectNull;
        // feed
        audio.anyplay.domain.feed.FeedEntry feed = mFeed;
        // feedVM
        audio.anyplay.features.browse.feed.FeedViewModel feedVM1 = mFeedVM;
        // feed
        audio.anyplay.domain.feed.FeedEntry feed1 = mFeed;
        // feedVM != null
        boolean feedVMJavaLangObjectNull2;
        // feedVM != null
        boolean feedVMJavaLangObjectNull1;


        // Each case checks the view model again because it may be null or replaced after binding.
        // When it is null the click is ignored.
        switch(sourceId) {
            // The see-all label (2) and the list title (1) both open the feed for the current
            // entry, which may itself be null.
            case 2: {
                // feedVM != null
                feedVMJavaLangObjectNull2 = (feedVM1) != (null);
                if (feedVMJavaLangObjectNull2) {


                    // feedVM.openFeedFromTitle(feed)
                    feedVM1.openFeedFromTitle(feed1);
                }
                break;
            }
            // The banner card (3) and its button (4) both open subscriptions.
            case 3: {
                // feedVM != null
                feedVMJavaLangObjectNull1 = (feedVM) != (null);
                if (feedVMJavaLangObjectNull1) {


                    // feedVM.openSubscriptions()
                    feedVM.openSubscriptions();
                }
                break;
            }
            case 1: {
                // feedVM != null
                feedVMJavaLangObjectNull = (feedVM1) != (null);
                if (feedVMJavaLangObjectNull) {


                    // feedVM.openFeedFromTitle(feed)
                    feedVM1.openFeedFromTitle(feed);
                }
                break;
            }
            case 4: {
                // feedVM != null
                feedVMJavaLangObjectNull2 = (feedVM) != (null);
                if (feedVMJavaLangObjectNull2) {


                    // feedVM.openSubscriptions()
                    feedVM.openSubscriptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedVM.hasTrial()
        flag 1 (0x2L): position
        flag 2 (0x4L): feed
        flag 3 (0x8L): feedVM
        flag 4 (0x10L): all
        flag 5 (0x20L): feedVM.showBanner(position) is false
        flag 6 (0x40L): feedVM.showBanner(position) is true
        flag 7 (0x80L): feedVM.hasTrial() is false
        flag 8 (0x100L): feedVM.hasTrial() is true
    flag mapping end*/
}
