/*
 * Shows a tag's title on a button with a leading '#' and opens the tag's detail screen on a press.
 * setC and setVm, or setVariable with ids 8 and 46, store the value, set bit 0x1 or 0x2 of
 * mDirtyFlags and request a rebind; invalidateAll sets bit 0x4. executeBindings clears the flags
 * under the lock, rebuilds the label when the tag or a full refresh is pending, and attaches
 * mCallback48 only on a full refresh. The press handler reads mC and mVm at press time, so later
 * setter calls take effect without reinstalling the listener.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItmAudiobookDetailsTagsBlockBindingImpl extends ItmAudiobookDetailsTagsBlockBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public ItmAudiobookDetailsTagsBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the LinearLayout root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsTagsBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.itemTitleComplimentaryInfoBlockValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks that executeBindings tests, so the first pass sets
                // the label and installs the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: c, 46: vm
        if (8 == variableId) {
            setC((audio.anyplay.domain.tags.Tag) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setC(@Nullable audio.anyplay.domain.tags.Tag C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in mask 0x5, so the label is rebuilt on the next pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in neither mask, so a vm change alters no view; the press handler reads mVm
        // directly.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bits a setter sets during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.tags.Tag tag = mC;
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        java.lang.String tagTitle = null;
        java.lang.String tagTitleJavaLangObjectToString = null;

        // Mask 0x5 covers the tag bit and the full-refresh bit. For example, a tag titled jazz
        // yields the label #jazz.
        if ((dirtyFlags & 0x5L) != 0) {

                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                }


                // read ("#")   +   (tag.title)
                tagTitleJavaLangObjectToString = ("#")   +   ((tagTitle != null ? tagTitle.toString() : null));
        }
        // The listener never changes, so it is attached only on a full refresh and not on every
        // tag change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemTitleComplimentaryInfoBlockValue.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the built label into the button, which inherits text handling from TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleComplimentaryInfoBlockValue, tagTitleJavaLangObjectToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // tag != null
        boolean tagJavaLangObjectNull = false;
        // tag
        audio.anyplay.domain.tags.Tag tag = mC;



        // Nothing is opened unless both the view model and the tag are set at press time; an early
        // press is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            tagJavaLangObjectNull = (tag) != (null);
            if (tagJavaLangObjectNull) {


                // Passes the tag's id and title; unlike the audiobook cover, the pressed view is
                // not forwarded.
                vm.openTagDetailScreen(tag.getId(), tag.getTitle());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
