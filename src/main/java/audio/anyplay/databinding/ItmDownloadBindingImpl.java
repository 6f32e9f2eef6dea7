/*
 * Binds one downloaded audiobook to a list row. setDownload sets bit 0. executeBindings then
 * derives the title, authors, cover URL, progress and a percentage string, loads the cover with a
 * books icon as placeholder, and hides the in-progress group once progress reaches 100. The two
 * view models are read only when a click arrives. The listener ids 1, 2 and 3 choose between
 * opening the audiobook from the row, opening it from the cover, and toggling the context menu
 * from the menu button. The dirty bits in mDirtyFlags, guarded by this object's lock, link the
 * setters and invalidateAll to executeBindings.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmDownloadBindingImpl extends ItmDownloadBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group inProgressGroup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItmDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the six views passed to the base class, and the in-progress group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItmDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // From the casts, slot 1 is the cover image, 2 the title, 3 the authors, 4 the menu
        // button, 5 the percentage text and 6 the progress bar.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.audiobookAuthors.setTag(null);
        this.audiobookImage.setTag(null);
        this.audiobookTitle.setTag(null);
        this.downloadPercentage.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.imgOpenAudioBookMenu.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A constraint-layout Group changes the visibility of all its referenced views at once; it
        // is toggled from the download progress.
        this.inProgressGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.inProgressGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new audio.anyplay.generated.callback.OnClickListener(this, 3);
        mCallback2 = new audio.anyplay.generated.callback.OnClickListener(this, 2);
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 passes both mask 0x9 and mask 0x8, so a full invalidate refreshes the data
                // views and all three listeners.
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
        // Id 11 selects the download, 46 the view model and 23 the menu view model; any other id
        // returns false.
        if (11 == variableId) {
            setDownload((audio.anyplay.domain.audiobooks.MyAudiobook) variable);
        }
        else if (46 == variableId) {
            setVm((audio.anyplay.features.download.DownloadViewModel) variable);
        }
        else if (23 == variableId) {
            setMenuVm((audio.anyplay.features.download.BottomSheetMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownload(@Nullable audio.anyplay.domain.audiobooks.MyAudiobook Download) {
        this.mDownload = Download;
        synchronized(this) {
            // Bit 0 is inside mask 0x9, so a new download refreshes every data view but leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setVm(@Nullable audio.anyplay.features.download.DownloadViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 appears in no mask in executeBindings, so this rebind changes no view; the new
            // model is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setMenuVm(@Nullable audio.anyplay.features.download.BottomSheetMenuViewModel MenuVm) {
        this.mMenuVm = MenuVm;
        synchronized(this) {
            // Bit 2 is likewise unused by executeBindings; the menu model is read only when the
            // menu button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the
            // updates below schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.domain.audiobooks.MyAudiobook download = mDownload;
        audio.anyplay.features.download.DownloadViewModel vm = mVm;
        audio.anyplay.features.download.BottomSheetMenuViewModel menuVm = mMenuVm;
        java.lang.String audiobookAuthors = null;
        java.lang.String audiobookTitle = null;
        java.lang.String downloadAudiobookPercentageAudiobookPercentage = null;
        android.graphics.drawable.Drawable androidxAppcompatAppcompatResourcesGetDrawableAudiobookImageContextDrawableIcBooks = null;
        java.lang.String audiobookCoverUrl = null;
        android.content.res.Resources downloadPercentageContextResources = null;
        int downloadDownloadInfoProgress = 0;
        boolean downloadPercentageProgress100 = false;
        audio.anyplay.domain.audiobooks.Audiobook audiobook = null;
        audio.anyplay.domain.downloads.AudiobookDownload downloadInfo = null;
        int inProgressGroupAndroidVisibility = 0;

        // Mask 0x9 is the download bit plus the invalidate bit; either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null download leaves audiobook and downloadInfo null, so the texts and cover
                // URL become null and progress stays 0.
                if (download != null) {
                    // read download.audiobook
                    audiobook = download.getAudiobook();
                    // read download.downloadInfo
                    downloadInfo = download.getDownloadInfo();
                }
                if (audiobook != null) {
                    // read download.audiobook.title
                    audiobookTitle = audiobook.getTitle();
                    // read download.audiobook.coverUrl
                    audiobookCoverUrl = audiobook.getCoverUrl();
                    // read download.audiobook.authors
                    audiobookAuthors = audiobook.getAuthors();
                }
                // Missing download info counts as 0 progress, which keeps the in-progress group
                // visible.
                if (downloadInfo != null) {
                    // read download.downloadInfo.progress
                    downloadDownloadInfoProgress = downloadInfo.getProgress();
                }
                // read downloadPercentage.getResources()
                downloadPercentageContextResources = downloadPercentage.getResources();
                // read String.format(@string/download_audiobook_percentage, download.downloadInfo.progress)
                downloadAudiobookPercentageAudiobookPercentage = java.lang.String.format(downloadPercentageContextResources.getString(audio.anyplay.R.string.download_audiobook_percentage), java.lang.Integer.valueOf(downloadDownloadInfoProgress));
                // read download.downloadInfo.progress == 100
                downloadPercentageProgress100 = (downloadDownloadInfoProgress) == (100);
                // For example, progress 42 gives View.VISIBLE and the
                // download_audiobook_percentage string formatted with 42, while progress 100 gives
                // View.GONE for the in-progress group.
                if (downloadPercentageProgress100) {
                    if((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= 0x20L;
                    }
                }
                else {
                    if((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read download.downloadInfo.progress == 100 ? View.GONE : View.VISIBLE
                inProgressGroupAndroidVisibility = downloadPercentageProgress100 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(audiobookImage.getContext(), audio.anyplay.R.drawable.ic_books)
            androidxAppcompatAppcompatResourcesGetDrawableAudiobookImageContextDrawableIcBooks = androidx.appcompat.content.res.AppCompatResources.getDrawable(audiobookImage.getContext(), audio.anyplay.R.drawable.ic_books);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookAuthors, audiobookAuthors);
            // The ic_books drawable loaded just above with the image's own context goes to
            // loadImage as the placeholder for the cover URL.
            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookImage, audiobookCoverUrl, androidxAppcompatAppcompatResourcesGetDrawableAudiobookImageContextDrawableIcBooks, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookTitle, audiobookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadPercentage, downloadAudiobookPercentageAudiobookPercentage);
            // The same integer goes to the bar and into the percentage text, so the two always
            // agree.
            this.downloadProgressBar.setProgress(downloadDownloadInfoProgress);
            // Any progress other than exactly 100 keeps the group visible, including values above
            // 100.
            this.inProgressGroup.setVisibility(inProgressGroupAndroidVisibility);
        }
        // Listeners are bound only on a full invalidate (bit 3), so setDownload alone never
        // re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.audiobookImage.setOnClickListener(mCallback2);
            this.imgOpenAudioBookMenu.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // menuVm != null
        boolean menuVmJavaLangObjectNull = false;
        // download
        audio.anyplay.domain.audiobooks.MyAudiobook download = mDownload;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // download != null
        boolean downloadJavaLangObjectNull = false;
        // vm
        audio.anyplay.features.download.DownloadViewModel vm = mVm;
        // menuVm
        audio.anyplay.features.download.BottomSheetMenuViewModel menuVm = mMenuVm;
        // download.audiobook
        audio.anyplay.domain.audiobooks.Audiobook downloadMyAudiobookAudiobook = null;


        // sourceId is the id given when each listener was built: 3 for the menu button, 2 for the
        // cover image, 1 for the row.
        switch(sourceId) {
            case 3: {
                // bound check (menuVm!=null) && (download!=null)

                menuVmJavaLangObjectNull = (menuVm) != (null);
                downloadJavaLangObjectNull = (download) != (null);
                // Needs both the menu model and the download, otherwise the click is ignored; the
                // audiobook passed on may still be null.
                if (menuVmJavaLangObjectNull && downloadJavaLangObjectNull) {


                    // read download.audiobook
                    downloadMyAudiobookAudiobook = download.getAudiobook();
                    // menuVm.toogleContextMenu(download.audiobook)
                    menuVm.toogleContextMenu(downloadMyAudiobookAudiobook);
                }



                break;
            }
            case 2: {
                // bound check (vm!=null) && (download!=null)

                vmJavaLangObjectNull = (vm) != (null);
                downloadJavaLangObjectNull = (download) != (null);
                // A cover click opens the same audiobook as a row click; the audiobook may be null
                // if the download holds none.
                if (vmJavaLangObjectNull && downloadJavaLangObjectNull) {


                    vm.openAudiobook(download.getAudiobook());
                }



                break;
            }
            case 1: {
                // bound check (vm!=null) && (download!=null)

                vmJavaLangObjectNull = (vm) != (null);
                downloadJavaLangObjectNull = (download) != (null);
                // A row click needs both the view model and the download; otherwise nothing
                // happens.
                if (vmJavaLangObjectNull && downloadJavaLangObjectNull) {


                    // read download.audiobook
                    downloadMyAudiobookAudiobook = download.getAudiobook();
                    // vm.openAudiobook(downloadMyAudiobookAudiobook)
                    vm.openAudiobook(downloadMyAudiobookAudiobook);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): download
        flag 1 (0x2L): vm
        flag 2 (0x4L): menuVm
        flag 3 (0x8L): null
        flag 4 (0x10L): download.downloadInfo.progress == 100 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): download.downloadInfo.progress == 100 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
