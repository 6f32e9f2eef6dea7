/*
 * Declares the typed binding for a downloaded-audiobook row. It has six public views: cover,
 * title, authors, download percentage, progress bar and a menu button. It also has three bindable
 * slots: the download supplies what is shown, and the two view models serve the row's click
 * actions. Subclasses implement the setters. The static factories inflate or bind the itm_download
 * layout and use the default binding component when none is passed.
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

import audio.anyplay.domain.audiobooks.MyAudiobook;
import audio.anyplay.features.download.BottomSheetMenuViewModel;
import audio.anyplay.features.download.DownloadViewModel;

public abstract class ItmDownloadBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView audiobookAuthors;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView audiobookImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView audiobookTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView downloadPercentage;
    /**
     * Receives the raw download progress value from the implementation, set directly rather than
     * through an adapter.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar downloadProgressBar;
    /**
     * Clicks on this view go to the menu view model's toogleContextMenu with the download's
     * audiobook.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgOpenAudioBookMenu;

    /**
     * Used when the row or the cover is clicked, to open the audiobook; while null, those clicks
     * do nothing.
     */
    @Bindable
    protected DownloadViewModel mVm;
    /**
     * Used only by the menu button; while null, that button does nothing.
     */
    @Bindable
    protected BottomSheetMenuViewModel mMenuVm;
    /**
     * Holds the audiobook and its download info; a progress of 100 hides the in-progress views.
     */
    @Bindable
    protected MyAudiobook mDownload;

    protected ItmDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 com.google.android.material.textview.MaterialTextView audiobookAuthors,
                                 com.google.android.material.imageview.ShapeableImageView audiobookImage,
                                 com.google.android.material.textview.MaterialTextView audiobookTitle,
                                 com.google.android.material.textview.MaterialTextView downloadPercentage,
                                 androidx.core.widget.ContentLoadingProgressBar downloadProgressBar,
                                 androidx.appcompat.widget.AppCompatImageView imgOpenAudioBookMenu) {
        // Forwards the observable-field count chosen by the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audiobookAuthors = audiobookAuthors;
        this.audiobookImage = audiobookImage;
        this.audiobookTitle = audiobookTitle;
        this.downloadPercentage = downloadPercentage;
        this.downloadProgressBar = downloadProgressBar;
        this.imgOpenAudioBookMenu = imgOpenAudioBookMenu;
    }

    /**
     * Implementations store each value and request a rebind; the getters below return the stored
     * field, which may be null.
     */
    public abstract void setVm(@Nullable DownloadViewModel Vm);
    public abstract void setMenuVm(@Nullable BottomSheetMenuViewModel MenuVm);
    public abstract void setDownload(@Nullable MyAudiobook Download);

    @Nullable
    public DownloadViewModel getVm() {
        return mVm;
    }

    @Nullable
    public BottomSheetMenuViewModel getMenuVm() {
        return mMenuVm;
    }

    @Nullable
    public MyAudiobook getDownload() {
        return mDownload;
    }

    @NonNull
    public static ItmDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<ItmDownloadBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_download, root, attachToRoot, component);
    }
    @NonNull
    public static ItmDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<ItmDownloadBinding>inflateInternal(inflater, audio.anyplay.R.layout.itm_download, null, false, component);
    }
    @NonNull
    public static ItmDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from itm_download.
        return (ItmDownloadBinding)bind(component, view, audio.anyplay.R.layout.itm_download);
    }
}
