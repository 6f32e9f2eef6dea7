/*
 * Concrete binding for the language row that records what changed in a bitmask and applies only
 * those changes to the views in executeBindings. setVm, setLanguage and the observer on
 * vm.editMode each set a bit and ask for a rebind; executeBindings takes and clears the mask under
 * the lock, recomputes the values whose inputs changed, then writes visibility and text. In edit
 * mode the check box is visible and the drag handle and position are invisible, and the reverse
 * otherwise. A click on the check box goes through mCallback58 to vm.onCheckedChange with the
 * current language.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmLanguageBindingImpl extends ItmLanguageBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds views solely by their
     * binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to checkLanguage only on the first binding
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ItmLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped; per the casts below, index 0 is the root, 1 the check box, 2 the
        // position text, 3 the name text and 4 the drag handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItmLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, used for the vm.editMode LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared
        // afterwards.
        this.checkLanguage.setTag(null);
        this.languageDrag.setTag(null);
        this.languageName.setTag(null);
        this.languagePosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // listeners
        mCallback58 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first pass can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is included in every mask executeBindings tests (0xf, 0xb, 0xe, 0xc),
                // so assigning it alone recomputes every value and also attaches the click
                // listener.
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
        // Variable id 46 is routed to setVm and 22 to setLanguage; any other id returns false so
        // the caller knows this layout has no such variable.
        if (46 == variableId) {
            setVm((audio.anyplay.features.profile.LanguageViewModel) variable);
        }
        else if (22 == variableId) {
            setLanguage((audio.anyplay.domain.profile.AnyplayProfileIsoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.profile.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.editMode from the new model and recompute the
            // language name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable audio.anyplay.domain.profile.AnyplayProfileIsoCode Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the position text and the language name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm.editMode LiveData, is observed; changes to any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmEditMode, int fieldId) {
        // Returning true tells ViewDataBinding to request a rebind; bit 0x1 limits that pass to
        // the editMode-driven visibilities.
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
            // The mask is copied and reset inside the lock, so a change arriving while views are
            // written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.profile.LanguageViewModel vm = mVm;
        java.lang.String languagePositionJavaLangString = null;
        audio.anyplay.domain.profile.AnyplayProfileIsoCode language = mLanguage;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditMode = null;
        int vmEditModeViewINVISIBLEViewVISIBLE = 0;
        java.lang.String vmGetLanguageNameLanguage = null;
        boolean vmEditModeBoolean = false;
        int vmEditModeViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers editMode, vm and the initial flag, each of which may mean a different
                // LiveData or value to read.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.getEditMode();
                    }
                    // Moves the observer in slot 0 to the current LiveData; when vm is null the
                    // LiveData is null and the row stops observing.
                    updateLiveDataRegistration(0, vmEditMode);

                    // safeUnbox turns a missing vm, LiveData or value into false, so such a row
                    // shows the check box invisible and the drag handle and position visible.
                    vmEditModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEditMode != null ? vmEditMode.getValue() : null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmEditModeBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.editMode ? View.INVISIBLE : View.VISIBLE
                    vmEditModeViewINVISIBLEViewVISIBLE = ((vmEditModeBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vm.editMode ? View.VISIBLE : View.INVISIBLE
                    vmEditModeViewVISIBLEViewINVISIBLE = ((vmEditModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0xe covers vm, language and the initial flag, the inputs of the language name.
                if ((dirtyFlags & 0xeL) != 0) {

                    // The position text depends only on language; with a null language or null
                    // position safeUnbox yields 0, so the text becomes "0".
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read String.valueOf(language.position)
                        languagePositionJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(language != null ? language.getPosition() : null));
                    }
                    // With a null vm the name stays null and the name text is set to null.
                    if (vm != null) {
                        // read vm.getLanguageName(language)
                        vmGetLanguageNameLanguage = vm.getLanguageName(language);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, i.e. on a full invalidation, since the listener object
            // never changes.
            this.checkLanguage.setOnClickListener(mCallback58);
        }
        // The drag handle and position share one visibility value, always the opposite of the
        // check box.
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkLanguage.setVisibility(vmEditModeViewVISIBLEViewINVISIBLE);
            this.languageDrag.setVisibility(vmEditModeViewINVISIBLEViewVISIBLE);
            this.languagePosition.setVisibility(vmEditModeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied on vm or language changes, matching the 0xe group that computed the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, vmGetLanguageNameLanguage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applied only when language or the initial flag changed, matching the 0xc group
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languagePosition, languagePositionJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model and language are read at click time, so a click uses whatever was last set,
        // not the values of the last binding pass.
        audio.anyplay.features.profile.LanguageViewModel vm = mVm;
        audio.anyplay.domain.profile.AnyplayProfileIsoCode language = mLanguage;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != null;
        // A click with no vm does nothing; a null language is passed through unchanged.
        if (vmJavaLangObjectNull) {




            vm.onCheckedChange(callbackArg_0, language);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editMode
        flag 1 (0x2L): vm
        flag 2 (0x4L): language
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.editMode false
        flag 5 (0x20L): vm.editMode true
        flag 6 (0x40L): vm.editMode false
        flag 7 (0x80L): vm.editMode true
    flag mapping end*/
}
