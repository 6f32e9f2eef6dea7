/*
 * Connects a playlist group card to its data and to one click action. setPlaylistGroup stores the
 * group and sets a dirty bit. The next executeBindings loads the cover image and title into the
 * inner views, while the click listener is attached only after a full invalidate. Clicks on the
 * inner layout reach _internalCallbackOnClick, which reads the current view model and group at
 * click time and, when both are present, opens the group's detail using its id and title. Setting
 * only the view model updates no view, since the click path is the only reader.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItmDiscoveryPlaylistGroupBindingImpl extends ItmDiscoveryPlaylistGroupBinding implements audio.anyplay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItmDiscoveryPlaylistGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the card plus the three private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItmDiscoveryPlaylistGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.playlistsGroupCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new audio.anyplay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 comes only from invalidateAll, so the click listener is attached once per
                // full invalidate, not on every data change.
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
        // Id 39 selects the view model and 32 the playlist group; any other id returns false.
        if (39 == variableId) {
            setSearchDiscoveryPlaylistGroupViewModel((audio.anyplay.features.discover.DiscoverPlaylistGroupViewModel) variable);
        }
        else if (32 == variableId) {
            setPlaylistGroup((audio.anyplay.domain.groups.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchDiscoveryPlaylistGroupViewModel(@Nullable audio.anyplay.features.discover.DiscoverPlaylistGroupViewModel SearchDiscoveryPlaylistGroupViewModel) {
        this.mSearchDiscoveryPlaylistGroupViewModel = SearchDiscoveryPlaylistGroupViewModel;
        synchronized(this) {
            // Bit 0 appears in no mask in executeBindings, so this rebind changes no view; the new
            // model is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setPlaylistGroup(@Nullable audio.anyplay.domain.groups.Group PlaylistGroup) {
        this.mPlaylistGroup = PlaylistGroup;
        synchronized(this) {
            // Bit 1 is inside mask 0x6, so a new group refreshes the cover and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            // The flags are taken and cleared under the lock, so a setter called during the
            // updates below schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.discover.DiscoverPlaylistGroupViewModel searchDiscoveryPlaylistGroupViewModel = mSearchDiscoveryPlaylistGroupViewModel;
        audio.anyplay.domain.groups.Group playlistGroup = mPlaylistGroup;
        java.lang.String playlistGroupCoverImageUrl = null;
        java.lang.String playlistGroupTitle = null;

        // Mask 0x6 is the group bit plus the invalidate bit. A null group leaves both the URL and
        // the title null, which clears the title text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (playlistGroup != null) {
                    // read playlistGroup.coverImageUrl
                    playlistGroupCoverImageUrl = playlistGroup.getCoverImageUrl();
                    // read playlistGroup.title
                    playlistGroupTitle = playlistGroup.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // For example, setPlaylistGroup alone gives flags 0x2, which passes 0x6 but not 0x4: the
        // image and title change, and the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.mboundView2, playlistGroupCoverImageUrl, (android.graphics.drawable.Drawable) null, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playlistGroupTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchDiscoveryPlaylistGroupViewModel
        audio.anyplay.features.discover.DiscoverPlaylistGroupViewModel searchDiscoveryPlaylistGroupViewModel = mSearchDiscoveryPlaylistGroupViewModel;
        // playlistGroup != null
        boolean playlistGroupJavaLangObjectNull = false;
        // searchDiscoveryPlaylistGroupViewModel != null
        boolean searchDiscoveryPlaylistGroupViewModelJavaLangObjectNull = false;
        // playlistGroup
        audio.anyplay.domain.groups.Group playlistGroup = mPlaylistGroup;



        // The checks and the call below use the local copies taken above, so they all see the same
        // pair of values.
        searchDiscoveryPlaylistGroupViewModelJavaLangObjectNull = (searchDiscoveryPlaylistGroupViewModel) != (null);
        playlistGroupJavaLangObjectNull = (playlistGroup) != (null);
        if (searchDiscoveryPlaylistGroupViewModelJavaLangObjectNull && playlistGroupJavaLangObjectNull) {



            // Runs only when both the view model and the group are non-null; otherwise the click
            // is dropped without any effect.
            searchDiscoveryPlaylistGroupViewModel.openPlaylistGroupDetail(playlistGroup.getId(), playlistGroup.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchDiscoveryPlaylistGroupViewModel
        flag 1 (0x2L): playlistGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
