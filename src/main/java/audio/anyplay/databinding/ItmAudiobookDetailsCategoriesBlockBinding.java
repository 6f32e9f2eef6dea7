/*
 * Declares the typed view holder for the category chip layout: the button that shows a category,
 * the bindable variables vm and c, and static helpers that inflate
 * R.layout.itm_audiobook_details_categories_block or bind an existing view of it. The setters are
 * abstract; the implementing subclass stores the value, flags the change and rebinds. The helpers
 * cast whatever inflateInternal or bind returns to this type, so they rely on that layout
 * resolving to a subclass of it.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import audio.anyplay.R;

public abstract class ItmAudiobookDetailsCategoriesBlockBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Button that displays the category title and receives taps; it is assigned once in the
     * constructor.
     */
    public final com.google.android.material.button.MaterialButton itemTitleComplimentaryInfoBlockValue;

    /**
     * Written by the subclass setter; read by getVm and by the tap handler.
     */
    @Bindable
    protected audio.anyplay.features.title.details.TitleDetailViewModel mVm;
    @Bindable
    protected audio.anyplay.domain.categories.Category mC;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the category
     * implementation passes 0.
     */
    protected ItmAudiobookDetailsCategoriesBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton itemTitleComplimentaryInfoBlockValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitleComplimentaryInfoBlockValue = itemTitleComplimentaryInfoBlockValue;
    }
    public abstract void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm);
    @Nullable
    public audio.anyplay.features.title.details.TitleDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setC(@Nullable audio.anyplay.domain.categories.Category C);
    @Nullable
    public audio.anyplay.domain.categories.Category getC() {
        return mC;
    }
    @NonNull
    public static ItmAudiobookDetailsCategoriesBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCategoriesBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params and receives the view if attachToRoot is
        // true.
        return (ItmAudiobookDetailsCategoriesBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_categories_block, root, attachToRoot, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCategoriesBlockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCategoriesBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is not attached and gets no layout params from one.
        return (ItmAudiobookDetailsCategoriesBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_categories_block, null, false, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCategoriesBlockBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCategoriesBlockBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout; the result of bind is cast to this type.
        return (ItmAudiobookDetailsCategoriesBlockBinding)bind(component, view, R.layout.itm_audiobook_details_categories_block);
    }
}
