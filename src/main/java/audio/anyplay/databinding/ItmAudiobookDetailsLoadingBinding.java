/*
 * Declares the binding for a loading layout whose only referenced view is a circular progress
 * indicator, held in the field audiobookRating. There are no bindable variables, so the class adds
 * nothing beyond that field and the static factories. Every inflate overload ends in
 * inflateInternal with the loading layout resource, and the overloads without a component use the
 * default one. bind attaches to a view that is already inflated.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public abstract class ItmAudiobookDetailsLoadingBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the concrete subclass found by id.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator audiobookRating;
    protected ItmAudiobookDetailsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.progressindicator.CircularProgressIndicator audiobookRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audiobookRating = audiobookRating;
    }
    @NonNull
    public static ItmAudiobookDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged to inflateInternal.
        return ViewDataBinding.<ItmAudiobookDetailsLoadingBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to place the returned root view.
        return ViewDataBinding.<ItmAudiobookDetailsLoadingBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_loading, null, false, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from itm_audiobook_details_loading.
        return (ItmAudiobookDetailsLoadingBinding)bind(bindingComponent, view, R.layout.itm_audiobook_details_loading);
    }
}
