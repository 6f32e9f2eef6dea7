/*
 * Concrete binding for itm_add_language. It shows a language name obtained from the view model and
 * turns a click on the row into an add request. The setters mark bit 0x1 for vm or 0x2 for
 * language, notify listeners and request a rebind. executeBindings recomputes and writes the name
 * when any of 0x1, 0x2 or 0x4 is set, and attaches the click listener only on 0x4. A click passes
 * the language's id to addLanguage when both inputs are present.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItmAddLanguageBindingImpl extends ItmAddLanguageBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so mapBindings finds the root and languageName through their tags
        // alone, filling 2 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    private long mDirtyFlags = -1L;

    public ItmAddLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmAddLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate the views are cleared once the views are mapped.
        this.languageName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        // Must follow creation of mCallback24 so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind also recomputes the text, since 0x4 falls inside the 0x7 mask used
                // below.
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
        // Id 46 goes to setVm and id 22 to setLanguage. Other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable audio.anyplay.domain.profile.AnyplayProfileIsoCode Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // 0x2 alone is enough to refresh the name on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock keeps changes made during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.profile.LanguageViewModel vm = mVm;
        audio.anyplay.domain.profile.AnyplayProfileIsoCode language = mLanguage;
        // Remains null when vm is null, so the text view is given null text in that case.
        java.lang.String languageName = null;

        // The mask 0x7 covers vm, language and the full rebind. For example, after setLanguage the
        // mask is 0x2, and 0x2 & 0x7 = 2, so getLanguageName runs again.
        if ((dirtyFlags & 0x7L) != 0) {



                // language may still be null here; it is passed to getLanguageName unchanged.
                if (vm != null) {
                    // read vm.getLanguageName(language)
                    languageName = vm.getLanguageName(language);
                }
        }
        // Uses the same test as the block above, so the text is written exactly when the name was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, languageName);
        }
        // With a mask of 0x2, 0x2 & 0x4 is 0, so the listener stays as it was and only the text
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        audio.anyplay.features.profile.LanguageViewModel vm = mVm;
        // language
        audio.anyplay.domain.profile.AnyplayProfileIsoCode language = mLanguage;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // language != null
        boolean languageJavaLangObjectNull = false;



        // The click does nothing unless both vm and language are non-null. Only the language's id,
        // not the object, reaches addLanguage.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                vm.addLanguage(language.getId());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): language
    flag mapping end*/
}
