/*
 * Fills the category button with the category title prefixed by "#", and opens the category's
 * detail screen when the button is tapped. setC and setVm store the value, set a dirty bit and
 * request a rebind; executeBindings applies the bits; the tap handler reads c and vm at tap time.
 * Nothing is observed, so only setter calls and invalidateAll cause updates.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAudiobookDetailsCategoriesBlockBindingImpl extends ItmAudiobookDetailsCategoriesBlockBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public ItmAudiobookDetailsCategoriesBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root LinearLayout and index 1 the button passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAudiobookDetailsCategoriesBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.itemTitleComplimentaryInfoBlockValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the only callback. The constructor's invalidateAll replaces the
        // all-ones initial flags so the first pass sets the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it attaches the listener and, as part of mask 0x5,
                // also sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setC((audio.anyplay.domain.categories.Category) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.title.details.TitleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setC(@Nullable audio.anyplay.domain.categories.Category C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in no mask, since vm is only used by the tap handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered.
        switch (localFieldId) {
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
        audio.anyplay.domain.categories.Category c = mC;
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        java.lang.String cTitle = null;
        java.lang.String hashCTitle = null;

        // Mask 0x5 is bit 0x1 (a new c) plus 0x4 (a full rebind).
        if ((dirtyFlags & 0x5L) != 0) {



                // String concatenation turns a null title into "null", so a missing c or title
                // shows "#null", while a title of Drama shows "#Drama".
                if (c != null) {
                    // read c.title
                    cTitle = c.getTitle();
                }


                // read "#" + c.title
                hashCTitle = "#" + cTitle;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on full rebinds, since the listener object never changes.
            this.itemTitleComplimentaryInfoBlockValue.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleComplimentaryInfoBlockValue, hashCTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        audio.anyplay.domain.categories.Category c = mC;
        audio.anyplay.features.title.details.TitleDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // c != null
        boolean cJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        cJavaLangObjectNull = (c) != (null);
        // Both must be non-null or the tap is ignored; the id and title are read from c at tap
        // time.
        if (vmJavaLangObjectNull && cJavaLangObjectNull) {


            vm.openCategoryDetailScreen(c.getId(), c.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
