/*
 * Declares the binding for the item_audio_book_list layout: a root ConstraintLayout, a cover
 * image, author and title texts, a more-options button and one bindable audiobook. It has the same
 * structure as the authors-list row binding, but it exposes a single bookAuthor text and resolves
 * R.layout.item_audio_book_list. Instances come from the static inflate or bind factories, which
 * pass the default binding component when none is given.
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
 * Abstract so that the implementing class decides how setAudioBook refreshes the views.
 */
public abstract class ItemAudioBookListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioBookItemLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView audiobookListImage;

    /**
     * Named bookAuthor, singular, unlike bookAuthors in the authors-list row binding, so code that
     * handles both rows must use the matching field.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bookAuthor;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView bookTitle;

    /**
     * Like the other view fields, assigned once in the constructor from the mapped views and never
     * reassigned.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton moreOptionsPlaylistBook;

    /**
     * Holds the last audiobook given to setAudioBook; getAudioBook returns it as is, null
     * included.
     */
    @Bindable
    protected Audiobook mAudioBook;

    protected ItemAudioBookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout audioBookItemLayout
        , com.google.android.material.imageview.ShapeableImageView audiobookListImage
        , com.google.android.material.textview.MaterialTextView bookAuthor
        , com.google.android.material.textview.MaterialTextView bookTitle
        , com.google.android.material.button.MaterialButton moreOptionsPlaylistBook) {
        // The view fields are assigned after super so that the base binding already holds the root
        // view and field count when the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBookItemLayout = audioBookItemLayout;
        this.audiobookListImage = audiobookListImage;
        this.bookAuthor = bookAuthor;
        this.bookTitle = bookTitle;
        this.moreOptionsPlaylistBook = moreOptionsPlaylistBook;
    }

    public abstract void setAudioBook(@Nullable Audiobook audioBook);

    @Nullable
    public Audiobook getAudioBook() {
        return mAudioBook;
    }

    @NonNull
    public static ItemAudioBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the component-taking overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAudioBookListBinding>inflateInternal(inflater, R.layout.item_audio_book_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAudioBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the returned root has no parent layout parameters
        // until a caller adds it to a container.
        return androidx.databinding.ViewDataBinding.<ItemAudioBookListBinding>inflateInternal(inflater, R.layout.item_audio_book_list, null, false, component);
    }
    @NonNull
    public static ItemAudioBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_audio_book_list; binding a view from another layout
        // fails on this cast or inside bind.
        return (ItemAudioBookListBinding)bind(component, view, R.layout.item_audio_book_list);
    }
}
