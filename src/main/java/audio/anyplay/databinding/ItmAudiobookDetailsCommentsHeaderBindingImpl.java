/*
 * Implements the comments header binding: it attaches a click listener to the header button and,
 * on click, forwards to the view model's seeAllComments. Changes are recorded as bits in
 * mDirtyFlags under a lock, requestRebind schedules the work, and executeBindings later reads and
 * clears those bits and applies only what they call for. Setting a new view model never touches a
 * view, because the click handler reads mVm at click time; only a full rebind attaches the
 * listener.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class ItmAudiobookDetailsCommentsHeaderBindingImpl extends ItmAudiobookDetailsCommentsHeaderBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip has an id but no binding expression, so it is registered here and
        // mapBindings places it at slot 2 of the bindings array.
        sViewsWithIds.put(R.id.descriptionTabs, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItmAudiobookDetailsCommentsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the button and 2 the tab strip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsCommentsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once with this object as its Listener and source id 1; every rebind reuses this
        // same instance.
        mCallback60 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first
        // executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers every narrower change, so any
                // pending vm bit can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id of vm
        if (46 == variableId) {
            setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
        }
        else {
            // Reports false for an id this layout does not declare, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit; executeBindings tests just the full-rebind bit, so this alone
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Copying and zeroing under the lock means a setter running during the pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener is
        // left as is; after invalidateAll they are 0x2 and it is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        // With a null model the click does nothing, so clicks arriving before setVm are ignored.
        if (vmJavaLangObjectNull) {
            vm.seeAllComments();
        }
    }
    // dirty flags: 0x1L vm changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
