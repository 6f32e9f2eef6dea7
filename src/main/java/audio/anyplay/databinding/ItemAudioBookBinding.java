/*
 * Declares the shape of the item_audio_book layout binding: one cover image view and two bindable
 * values, an audiobook and a blur flag. Callers obtain an instance through the static inflate or
 * bind factories, which tie the layout resource to the binding. The concrete setters are left to
 * the implementing class.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;
import audio.anyplay.domain.audiobooks.Audiobook;

/**
 * Abstract because setAudioBook and setIsBlur must be supplied by the implementation that drives
 * the cover view.
 */
public abstract class ItemAudioBookBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView audioBookCover;

    @Bindable
    protected Boolean mIsBlur;

    @Bindable
    protected Audiobook mAudioBook;

    protected ItemAudioBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView audioBookCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBookCover = audioBookCover;
    }

    public abstract void setAudioBook(@Nullable Audiobook audioBook);

    @Nullable
    public Boolean getIsBlur() {
        return mIsBlur;
    }

    @Nullable
    public Audiobook getAudioBook() {
        return mAudioBook;
    }

    public abstract void setIsBlur(@Nullable Boolean isBlur);

    @NonNull
    public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers that don't supply one get
        // the same behaviour as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAudioBookBinding>inflateInternal(inflater, R.layout.item_audio_book, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // layout parameters from a parent are not applied.
        return androidx.databinding.ViewDataBinding.<ItemAudioBookBinding>inflateInternal(inflater, R.layout.item_audio_book, null, false, component);
    }
    @NonNull
    public static ItemAudioBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes that the view was inflated from
        // item_audio_book.
        return (ItemAudioBookBinding)bind(component, view, R.layout.item_audio_book);
    }
}
