/*
 * Declares the typed holder for the add-comment layout: no view fields of its own, one bindable
 * variable vm, and static helpers that inflate R.layout.itm_audiobook_details_comment_add or bind
 * to an existing root view of it. setVm is abstract; the subclass stores the value and requests a
 * rebind. The helpers cast the result of inflateInternal or bind to this type.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import audio.anyplay.R;

public abstract class ItmAudiobookDetailsCommentAddBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set by the subclass setter and read when the add button is tapped.
     */
    @Bindable
    protected audio.anyplay.features.title.details.TitleDetailViewModel mVm;

    /**
     * Only the observed-slot count is passed; the add-comment implementation passes 0.
     */
    protected ItmAudiobookDetailsCommentAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm);
    @Nullable
    public audio.anyplay.features.title.details.TitleDetailViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItmAudiobookDetailsCommentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params and receives the view if attachToRoot is
        // true.
        return (ItmAudiobookDetailsCommentAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_comment_add, root, attachToRoot, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCommentAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is not attached.
        return (ItmAudiobookDetailsCommentAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itm_audiobook_details_comment_add, null, false, component);
    }
    @NonNull
    public static ItmAudiobookDetailsCommentAddBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsCommentAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of this layout; the result is cast to this type.
        return (ItmAudiobookDetailsCommentAddBinding)bind(component, view, R.layout.itm_audiobook_details_comment_add);
    }
}
