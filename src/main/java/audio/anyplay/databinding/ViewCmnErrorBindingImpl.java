/*
 * Connects an error panel to a ResourceState.Error. The error's message goes into the description
 * text, and a click on the retry button runs the error's retry action. setErrorState, reached
 * directly or through setVariable, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2. executeBindings takes the dirty flags under the instance lock and updates only the
 * views those bits cover. A click reads mErrorState when it happens, so a newer error changes what
 * retry does without registering the listener again.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewCmnErrorBindingImpl extends ViewCmnErrorBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewCmnErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three view slots, which the private constructor casts in order: container,
        // description, retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCmnErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        this.cmnErrorContainer.setTag(null);
        this.cmnErrorDescription.setTag(null);
        this.cmnErrorRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Requests a full first bind, so bit 0x2 attaches the retry listener on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them in. Bit 0x2 alone still refreshes the
                // message, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is handled. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (14 == variableId) {
            setErrorState((audio.anyplay.common.architecture.ResourceState.Error) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable audio.anyplay.common.architecture.ResourceState.Error ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Uses OR, so a full rebind already pending under bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reads and clears the flags in one locked step. A setErrorState that runs during this
            // pass marks the flags dirty again, and its value is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.common.architecture.ResourceState.Error errorState = mErrorState;
        java.lang.String errorStateMessage = null;

        // The mask 0x3 covers a changed error (0x1) or a full rebind (0x2). A null error leaves
        // the message null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (errorState != null) {
                errorStateMessage = errorState.getMessage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cmnErrorDescription, errorStateMessage);
        }
        // Attaches the listener only on a full rebind, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cmnErrorRetry.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If either the error or its retry action is null, the click does nothing.
        audio.anyplay.common.architecture.ResourceState.Error errorState = mErrorState;
        boolean errorStateNull = (errorState != null);
        if (errorStateNull) {

            kotlin.jvm.functions.Function0 ifNotNull1 = errorState.getRetryAction();
            boolean ifNotNullNull1 = (ifNotNull1 != null);
            if (ifNotNullNull1) {

                ifNotNull1.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): null
      flag mapping end*/
}
