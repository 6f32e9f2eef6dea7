/*
 * Implements the information block binding with separate dirty bits per string, so setting one
 * string refreshes only its own text view. Setters record their bit under a lock and call
 * requestRebind; executeBindings reads and clears the bits and writes each view only when its own
 * bit or the full-rebind bit is set. The constructor starts with a full rebind so both views
 * receive their initial values.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmAudiobookDetailsComplimentaryInformationBlockBindingImpl extends ItmAudiobookDetailsComplimentaryInformationBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItmAudiobookDetailsComplimentaryInformationBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 title text, 2 value text; no id-only views, so
        // sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsComplimentaryInformationBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.itemTitleComplimentaryInfoBlockTitle.setTag(null);
        this.itemTitleComplimentaryInfoBlockValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit outright, so any pending title bits are dropped in
                // favour of a full pass.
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
        // 45 and 44 are the variable ids of title2 and title1
        if (45 == variableId) {
            // The cast throws ClassCastException if the object passed under id 45 is not a String.
            setTitle2((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setTitle1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle2(@Nullable java.lang.String Title2) {
        this.mTitle2 = Title2;
        synchronized(this) {
            // Bit 0x1 belongs to title2 only, so this change never rewrites the title view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTitle1(@Nullable java.lang.String Title1) {
        this.mTitle1 = Title1;
        synchronized(this) {
            // Bit 0x2 belongs to title1 only, so this change never rewrites the value view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter arriving mid-pass sets a bit for the
            // next pass rather than being erased.
            mDirtyFlags = 0;
        }
        java.lang.String title2 = mTitle2;
        java.lang.String title1 = mTitle1;
        // Mask 0x6 is title1-changed or full-rebind. Example: after setTitle1 alone the flags are
        // 0x2, and 0x2 & 0x6 is 2, so the title view is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleComplimentaryInfoBlockTitle, title1);
        }
        // Mask 0x5 is title2-changed or full-rebind; in the example above 0x2 & 0x5 is 0, so the
        // value view is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleComplimentaryInfoBlockValue, title2);
        }
    }
    // dirty flags: 0x1L title2 changed, 0x2L title1 changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
