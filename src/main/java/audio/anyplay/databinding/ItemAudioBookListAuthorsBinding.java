/*
 * Declares the binding for the item_audio_book_list_authors layout. The layout has five views (the
 * root ConstraintLayout, a cover image, authors and title texts, and a more-options button) plus
 * one bindable audiobook. The static inflate and bind overloads create or attach an instance for
 * that layout. The overloads without a component delegate to the ones with a component, passing
 * the default component. The implementing class supplies setAudioBook and the refresh of the
 * views.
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

public abstract class ItemAudioBookListAuthorsBinding extends ViewDataBinding {

    /**
     * Root ConstraintLayout of the row, exposed so that callers can attach listeners or animations
     * to the whole item.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioBookItemLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView audiobookListImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView bookAuthors;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView bookTitle;

    /**
     * Exposed as a field, but no bindable value feeds it, so callers wire its behaviour
     * themselves.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton moreOptionsPlaylistBook;

    /**
     * Marked bindable so that changes to it can be announced through notifyPropertyChanged with
     * its property id.
     */
    @Bindable
    protected Audiobook mAudioBook;

    protected ItemAudioBookListAuthorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout audioBookItemLayout
        , com.google.android.material.imageview.ShapeableImageView audiobookListImage
        , com.google.android.material.textview.MaterialTextView bookAuthors
        , com.google.android.material.textview.MaterialTextView bookTitle
        , com.google.android.material.button.MaterialButton moreOptionsPlaylistBook) {
        // The local field count passed here is the number of observable fields the implementation
        // tracks; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBookItemLayout = audioBookItemLayout;
        this.audiobookListImage = audiobookListImage;
        this.bookAuthors = bookAuthors;
        this.bookTitle = bookTitle;
        this.moreOptionsPlaylistBook = moreOptionsPlaylistBook;
    }

    public abstract void setAudioBook(@Nullable Audiobook audioBook);

    @Nullable
    public Audiobook getAudioBook() {
        return mAudioBook;
    }

    @NonNull
    public static ItemAudioBookListAuthorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component and defers to the four-argument overload, so both
        // paths inflate the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListAuthorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAudioBookListAuthorsBinding>inflateInternal(inflater, R.layout.item_audio_book_list_authors, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAudioBookListAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListAuthorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemAudioBookListAuthorsBinding>inflateInternal(inflater, R.layout.item_audio_book_list_authors, null, false, component);
    }
    @NonNull
    public static ItemAudioBookListAuthorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioBookListAuthorsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an existing view; the cast only holds if the view came from
        // item_audio_book_list_authors.
        return (ItemAudioBookListAuthorsBinding)bind(component, view, R.layout.item_audio_book_list_authors);
    }
}
