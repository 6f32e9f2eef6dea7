/*
 * Concrete binding for an audiobook row that fills its views from a MyAudiobook and routes clicks
 * to MyAudiobooksViewModel. Setters set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the lock, and when the row data or the initial flag is set it
 * reads the audiobook's title, authors, id, cover URL and reading percentage and writes them to
 * the views. The initial pass also attaches two click listeners, one on the whole row that opens
 * the audiobook and one on the menu icon that opens a pop-up menu. Nothing is observed, so views
 * change only when a variable is set.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmMyAudiobookBindingImpl extends ItmMyAudiobookBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // audiobookImagePlay has an id but no binding expression, so it is located by id into slot
        // 7; it receives no bound value and its tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audiobookImagePlay, 7);
    }
    /**
     * Source id 1, attached to the root layout; a click opens the audiobook.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 2, attached to the menu icon; a click opens the pop-up menu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItmMyAudiobookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 are the tagged views and 7 is the play image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItmMyAudiobookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is read while binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            );
        this.audiobookAuthors.setTag(null);
        this.audiobookImage.setTag(null);
        this.audiobookTitle.setTag(null);
        this.imgOpenAudioBookMenu.setTag(null);
        this.myAuydioBookLayout.setTag(null);
        this.readingPercentage.setTag(null);
        this.readingPercentageBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback56 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // Runs after every view field is assigned so the first pass can fill all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies inside both masks executeBindings tests (0xc and 0x8), so a full
                // invalidation binds the content and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 26, 46 and 25 route to setPVm, setVm and setMy; any other id returns false.
        if (26 == variableId) {
            setPVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel) variable);
        }
        else if (25 == variableId) {
            setMy((audio.anyplay.domain.audiobooks.MyAudiobook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPVm(@Nullable audio.anyplay.features.player.PlayerViewModel PVm) {
        // No dirty bit is set here, so a pass that runs later reads nothing from this value.
        this.mPVm = PVm;
    }
    @Override
    public void setVm(@Nullable audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // When 0x2 is the only bit set, neither mask in executeBindings matches and the pass
            // writes no view, because vm is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable audio.anyplay.domain.audiobooks.MyAudiobook My) {
        this.mMy = My;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass rebuilds every displayed value from
            // the new row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel vm = mVm;
        java.lang.String myAudiobookTitle = null;
        java.lang.String myAudiobookCoverUrl = null;
        java.lang.String myAudiobookAuthors = null;
        int myAudiobookId = 0;
        int myReadingPercentage = 0;
        audio.anyplay.domain.audiobooks.MyAudiobook my = mMy;
        audio.anyplay.domain.audiobooks.Audiobook myAudiobook = null;
        java.lang.String readingPercentageString = null;
        java.lang.String myAudiobookIdString = null;
        java.lang.String audiobookImageTransitionName = null;

        // Runs when the row data changed or on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null row, audiobook stays null and the percentage stays 0.
                if (my != null) {
                    // read my.audiobook
                    myAudiobook = my.getAudiobook();
                    // read my.readingPercentage()
                    myReadingPercentage = my.readingPercentage();
                }
                // With a null audiobook, title, authors and cover URL stay null and the id stays
                // 0.
                if (myAudiobook != null) {
                    // read my.audiobook.title
                    myAudiobookTitle = myAudiobook.getTitle();
                    // read my.audiobook.authors
                    myAudiobookAuthors = myAudiobook.getAuthors();
                    // read my.audiobook.id
                    myAudiobookId = myAudiobook.getId();
                    // read my.audiobook.coverUrl
                    myAudiobookCoverUrl = myAudiobook.getCoverUrl();
                }


                // read String.format(readingPercentage.getResources().getString(R.string.download_audiobook_percentage), my.readingPercentage())
                readingPercentageString = java.lang.String.format(this.readingPercentage.getResources().getString(R.string.download_audiobook_percentage), myReadingPercentage);
                // read String.valueOf(my.audiobook.id)
                myAudiobookIdString = java.lang.String.valueOf(myAudiobookId);
                // read audiobookImage.getResources().getString(R.string.audiobook_cover_item_ongoing_transition_name, String.valueOf(my.audiobook.id))
                audiobookImageTransitionName = this.audiobookImage.getResources().getString(R.string.audiobook_cover_item_ongoing_transition_name, myAudiobookIdString);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookAuthors, myAudiobookAuthors);
            // The ic_books drawable is handed to loadImage along with the cover URL, which is null
            // when there is no audiobook.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookImage, myAudiobookCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audiobookImage.getContext(), R.drawable.ic_books), false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookTitle, myAudiobookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingPercentage, readingPercentageString);
            this.readingPercentageBar.setProgress(myReadingPercentage);
            // setTransitionName exists only from API 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {

                this.audiobookImage.setTransitionName(audiobookImageTransitionName);
            }
        }
        // Listeners are attached only on a full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgOpenAudioBookMenu.setOnClickListener(mCallback56);
            this.myAuydioBookLayout.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired: 1 for the row, 2 for the menu icon.
        switch(sourceId) {
            case 1: {
                // vm
                audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel vm = mVm;
                // my
                audio.anyplay.domain.audiobooks.MyAudiobook my = mMy;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;
                // my.audiobook
                audio.anyplay.domain.audiobooks.Audiobook myAudiobook = null;



                // Both vm and my are needed; without either the click is ignored.
                vmJavaLangObjectNull = (vm) != null;
                myJavaLangObjectNull = (my) != null;
                if (vmJavaLangObjectNull && myJavaLangObjectNull) {

                    // read my.audiobook
                    myAudiobook = my.getAudiobook();



                    // Passes the row root as the view, which is also the clicked view because
                    // mCallback55 is attached to it; the audiobook may be null.
                    vm.openAudioBook(myAuydioBookLayout, myAudiobook);
                }
                break;
            }
            case 2: {
                // vm
                audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel vm = mVm;
                // my
                audio.anyplay.domain.audiobooks.MyAudiobook my = mMy;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // my != null
                boolean myJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != null;
                myJavaLangObjectNull = (my) != null;
                // Both vm and my are needed; without either the click is ignored.
                if (vmJavaLangObjectNull && myJavaLangObjectNull) {





                    // Reads the audiobook at click time, so the menu targets the row value last
                    // set.
                    vm.openPopUpMenu(my.getAudiobook());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): vm
        flag 2 (0x4L): my
        flag 3 (0x8L): null
    flag mapping end*/
}
