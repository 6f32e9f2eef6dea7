/*
 * Binds fg_add_title_playlist to an AddTitleToPlaylistViewModel: the loading view's visibility
 * follows the model's isLoading LiveData, the image at slot 1 calls closeSelectPlaylistToAddTitle,
 * and the add button calls askForNewPlaylistName. The dirty bits are guarded by
 * synchronized(this): 0x1 means isLoading changed, 0x2 means the model was replaced and 0x4 means
 * a full rebind. The setter stores the model, executeBindings registers local field 0 on its
 * LiveData, and a later LiveData change comes back through onFieldChange to set 0x1 and start
 * another pass.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.common.BR;

public class FgAddTitlePlaylistBindingImpl extends FgAddTitlePlaylistBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2 (root, image, add button) have no entry here,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.dummyLoading, 3);
        sViewsWithIds.put(R.id.dragHeader, 4);
        sViewsWithIds.put(R.id.addTitleToPlaylistLabel, 5);
        sViewsWithIds.put(R.id.playlistsToAddTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public FgAddTitlePlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgAddTitlePlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, holds the isLoading LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.addTitleToPlaylist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        mCallback95 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        // Starts at 0x4, so the first pass attaches both listeners and computes the loading
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x4 lies inside mask 0x7, so a full pass still
                // re-reads isLoading.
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
        // Any other id returns false; a value of the wrong type for this id makes the cast throw
        // ClassCastException.
        if (BR.addTitleToPlaylistVM == variableId) {
            setAddTitleToPlaylistVM((audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddTitleToPlaylistVM(@Nullable audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel AddTitleToPlaylistVM) {
        this.mAddTitleToPlaylistVM = AddTitleToPlaylistVM;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so the next pass reads isLoading from the new model and
            // registers it, while the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addTitleToPlaylistVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeAddTitleToPlaylistVMIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddTitleToPlaylistVMIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> AddTitleToPlaylistVMIsLoading, int fieldId) {
        // Only a whole-value change counts; returning true tells the base class the binding is
        // dirty.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel addTitleToPlaylistVM = mAddTitleToPlaylistVM;
        // The defaults apply when there is no model or no LiveData: loading is false and the view
        // is GONE.
        androidx.lifecycle.LiveData<java.lang.Boolean> addTitleToPlaylistVMIsLoading = null;
        int addTitleToPlaylistVMIsLoadingViewVISIBLEViewGONE = 0;
        boolean addTitleToPlaylistVMIsLoadingGetValue = false;

        // Any of bits 0x1, 0x2 or 0x4 recomputes visibility; for example, after the setter the
        // mask is 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if (addTitleToPlaylistVM != null) {
                // read addTitleToPlaylistVM.isLoading
                addTitleToPlaylistVMIsLoading = addTitleToPlaylistVM.isLoading();
            }
            // Registering null, when the model or its LiveData is null, drops any earlier
            // observation, so an old model's LiveData no longer starts rebinds.
            updateLiveDataRegistration(0, addTitleToPlaylistVMIsLoading);


            if (addTitleToPlaylistVMIsLoading != null) {
                // read addTitleToPlaylistVM.isLoading.getValue()
                addTitleToPlaylistVMIsLoadingGetValue = ViewDataBinding.safeUnbox(addTitleToPlaylistVMIsLoading.getValue());
            }


            if((dirtyFlags & 0x7L) != 0) {
                if(addTitleToPlaylistVMIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read addTitleToPlaylistVM.isLoading.getValue() ? View.VISIBLE : View.GONE
                addTitleToPlaylistVMIsLoadingViewVISIBLEViewGONE = ((addTitleToPlaylistVMIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation: after the setter the mask is 0x2,
        // and 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addTitleToPlaylist.setOnClickListener(mCallback95);
            this.mboundView1.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLoading holding true gives VISIBLE, while false, null or no model
            // gives GONE.
            this.dummyLoading.setVisibility(addTitleToPlaylistVMIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAddTitleToPlaylistVM once, so a concurrent setter cannot change the
        // model between the null check and the call; with a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel addTitleToPlaylistVM = mAddTitleToPlaylistVM;
                // addTitleToPlaylistVM != null
                boolean addTitleToPlaylistVMJavaLangObjectNull = false;


                addTitleToPlaylistVMJavaLangObjectNull = (addTitleToPlaylistVM) != (null);
                if (addTitleToPlaylistVMJavaLangObjectNull) {


                    addTitleToPlaylistVM.closeSelectPlaylistToAddTitle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                audio.anyplay.features.playlist.add.AddTitleToPlaylistViewModel addTitleToPlaylistVM = mAddTitleToPlaylistVM;
                // addTitleToPlaylistVM != null
                boolean addTitleToPlaylistVMJavaLangObjectNull = false;


                addTitleToPlaylistVMJavaLangObjectNull = (addTitleToPlaylistVM) != (null);
                if (addTitleToPlaylistVMJavaLangObjectNull) {


                    addTitleToPlaylistVM.askForNewPlaylistName();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
