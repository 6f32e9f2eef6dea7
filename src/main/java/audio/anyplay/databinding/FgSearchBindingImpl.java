/*
 * Binds the search screen's view model to its views. The text field is two-way bound to
 * vm.searchQuery, and the clear button is shown only while that query is non-empty; a click on it
 * calls vm.clearSearch(). Replacing the vm or a change in the observed query LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes the values into the views. Typed text flows the other way through
 * searchandroidTextAttrChanged, which writes it back into the LiveData. Bit 0x1 means the query
 * changed, 0x2 means the vm was replaced and 0x4 means a full invalidate.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public class FgSearchBindingImpl extends FgSearchBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold views that carry no binding expressions, so they are found by id.
        // Slots 0 to 2 (the root, the search field and the clear button) are the views whose tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.searchAppbar, 3);
        sViewsWithIds.put(R.id.searchToolbar, 4);
        sViewsWithIds.put(R.id.searchTabs, 5);
        sViewsWithIds.put(R.id.searchPages, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchQuery.getValue()

            // search.getText().toString()
            java.lang.String searchGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // vm.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchQuery = null;
            // vm.searchQuery != null
            boolean vmSearchQueryJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            audio.anyplay.features.search.SearchViewModel vm = mVm;

            // If the vm or its query LiveData is null, the typed text is dropped and nothing is
            // stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm.searchQuery
                vmSearchQuery = vm.getSearchQuery();

                vmSearchQueryJavaLangObjectNull = (vmSearchQuery) != (null);
                if (vmSearchQueryJavaLangObjectNull) {
                    // vm.searchQuery.setValue(text)
                    vmSearchQuery.setValue(searchGetTextString);
                }
            }
        }
    };

    public FgSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the total slot count, indexes 0 to 6, and covers every index used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0 is the searchQuery LiveData
        // registered in executeBindings. The cast order follows the constructor parameters of the
        // parent binding, so swapping slot indexes would hand the wrong view to each field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (audio.anyplay.features.shared.CustomTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.clearSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // This marks the binding fully dirty, so the first binding pass attaches the click
        // listener and text watcher and also fills in the text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed. Since 0x4 lies inside the 0x7 mask, every
                // value is recomputed anyway, so no earlier bit is lost in effect.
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
        // 46 is the vm variable id, the same id setVm passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (46 == variableId) {
            setVm((audio.anyplay.features.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.search.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the vm as replaced, so the next pass re-reads and re-observes its
            // query.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored and returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchQuery, int fieldId) {
        // Only fieldId 0 marks the query dirty with bit 0x1. Returning true lets the caller
        // schedule a rebind; false leaves the binding as it is.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchQueryGetValue = null;
        int vmSearchQueryGetValueJavaLangStringLength = 0;
        audio.anyplay.features.search.SearchViewModel vm = mVm;
        boolean vmSearchQueryGetValueLength0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchQuery = null;
        int vmSearchQueryGetValueLength0VISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.searchQuery
                    vmSearchQuery = vm.getSearchQuery();
                }
                // The observer is re-registered on every recompute, so a new vm moves observation
                // to its LiveData, and a null vm or query passes null for slot 0.
                updateLiveDataRegistration(0, vmSearchQuery);

                if (vmSearchQuery != null) {
                    // read vm.searchQuery.getValue()
                    vmSearchQueryGetValue = vmSearchQuery.getValue();
                }

                // read vm.searchQuery.getValue().length()
                vmSearchQueryGetValueJavaLangStringLength = ((vmSearchQueryGetValue) != null) ? (vmSearchQueryGetValue.length()) : (0);

                // read vm.searchQuery.getValue().length() > 0
                vmSearchQueryGetValueLength0 = (vmSearchQueryGetValueJavaLangStringLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSearchQueryGetValueLength0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read vm.searchQuery.getValue().length() > 0 ? View.VISIBLE : View.GONE
                vmSearchQueryGetValueLength0VISIBLEGONE = ((vmSearchQueryGetValueLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate attaches the click listener and the text watcher, so a plain
        // query change does not reinstall them.
        if ((0x4L & dirtyFlags) != 0) {
            this.clearSearch.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
        // For example, a query "ab" has length 2, so the clear button is VISIBLE; a null or empty
        // query gives length 0 and GONE, and the field receives the same value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.clearSearch.setVisibility(vmSearchQueryGetValueLength0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, vmSearchQueryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.search.SearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no vm bound, a click does nothing. sourceId is not checked because only the clear
        // button's callback (id 1) reaches this method.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clearSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
