/*
 * Declares the binding for the audiobook player controls: three buttons and six bindable values
 * covering play state, favorite state, the view model and the audiobook. Each value has an
 * abstract setter and a getter that returns the stored field. The setters are left to the concrete
 * subclass, which decides which ones mark dirty bits and trigger a rebind. The static inflate and
 * bind overloads all route to the library with the player controls layout resource, supplying the
 * default binding component when the caller gives none.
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

public abstract class ItmAudiobookDetailsPlayerControlsBinding extends ViewDataBinding {
    /**
     * Buttons for add to playlist, favorite and play; the concrete subclass attaches their click
     * handlers and state.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton addToPlaylistAudiobook;
    @NonNull
    public final com.google.android.material.button.MaterialButton likeAudiobook;
    @NonNull
    public final com.google.android.material.button.MaterialButton playAudiobook;
    /**
     * Boxed Booleans let an unset value be null; the subclass unboxes null as false before
     * applying it.
     */
    @Bindable
    protected Boolean mPlayEnabled;
    @Bindable
    protected Boolean mPlayVisible;
    /**
     * Text for the play button; a null value is passed through to the text setter as is.
     */
    @Bindable
    protected String mPlayTitle;
    @Bindable
    protected Boolean mIsFavorite;
    /**
     * Target of the three button clicks; while it is null, the clicks do nothing.
     */
    @Bindable
    protected audio.anyplay.features.title.details.TitleDetailViewModel mVm;
    /**
     * Stored for callers of getAudioBook; no binding step in the subclass reads it.
     */
    @Bindable
    protected audio.anyplay.domain.audiobooks.Audiobook mAudioBook;
    protected ItmAudiobookDetailsPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addToPlaylistAudiobook
        , com.google.android.material.button.MaterialButton likeAudiobook
        , com.google.android.material.button.MaterialButton playAudiobook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToPlaylistAudiobook = addToPlaylistAudiobook;
        this.likeAudiobook = likeAudiobook;
        this.playAudiobook = playAudiobook;
    }
    /**
     * Abstract so that each implementation controls whether a change schedules a rebind.
     */
    public abstract void setPlayEnabled(@Nullable Boolean PlayEnabled);
    @Nullable
    public Boolean getPlayEnabled() {
        return mPlayEnabled;
    }
    public abstract void setPlayVisible(@Nullable Boolean PlayVisible);
    @Nullable
    public Boolean getPlayVisible() {
        return mPlayVisible;
    }
    public abstract void setPlayTitle(@Nullable String PlayTitle);
    @Nullable
    public String getPlayTitle() {
        return mPlayTitle;
    }
    public abstract void setIsFavorite(@Nullable Boolean IsFavorite);
    @Nullable
    public Boolean getIsFavorite() {
        return mIsFavorite;
    }
    public abstract void setVm(@Nullable audio.anyplay.features.title.details.TitleDetailViewModel Vm);
    @Nullable
    public audio.anyplay.features.title.details.TitleDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setAudioBook(@Nullable audio.anyplay.domain.audiobooks.Audiobook AudioBook);
    @Nullable
    public audio.anyplay.domain.audiobooks.Audiobook getAudioBook() {
        return mAudioBook;
    }
    @NonNull
    public static ItmAudiobookDetailsPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged to inflateInternal.
        return ViewDataBinding.<ItmAudiobookDetailsPlayerControlsBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_player_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller places the returned root.
        return ViewDataBinding.<ItmAudiobookDetailsPlayerControlsBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_player_controls, null, false, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsPlayerControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsPlayerControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from itm_audiobook_details_player_controls.
        return (ItmAudiobookDetailsPlayerControlsBinding)bind(bindingComponent, view, R.layout.itm_audiobook_details_player_controls);
    }
}
