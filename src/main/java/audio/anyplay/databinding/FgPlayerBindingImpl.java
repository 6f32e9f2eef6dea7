/*
 * Keeps the full and mini player includes in step with playerVm through a bit set of dirty flags
 * guarded by synchronized(this). Setters and include changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings later copies and clears the bits and pushes the vm into both includes
 * only when the vm bit or the full-rebind bit is set. It then lets each include run its own
 * bindings.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.anyplay.R;

/**
 * Holds the full and the mini player includes. The only expression hands playerVm to both of
 * them as their vm.
 */
public class FgPlayerBindingImpl extends FgPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the two includes hang off it in slots 1 and 2, in layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_player", "view_player_mini"},
            new int[] {1, 2},
            new int[] {R.layout.view_player,
                R.layout.view_player_mini});
        // No view outside the includes has an id, so there is no id map.
        sViewsWithIds = null;
    }

    public FgPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three slots: the root at 0 and the includes at 1
        // and 2, matching the size of sIncludes. The private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: fullPlayer (0) and miniPlayer (1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (audio.anyplay.databinding.ViewPlayerBinding) bindings[1]
            , (audio.anyplay.databinding.ViewPlayerMiniBinding) bindings[2]
            );
        this.anyplayPlayer.setTag(null);
        setContainedBinding(this.fullPlayer);
        setContainedBinding(this.miniPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, because the full-rebind bit
                // 0x8 alone makes executeBindings reapply everything.
                mDirtyFlags = 0x8L;
        }
        fullPlayer.invalidateAll();
        miniPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so the answer covers this binding and both
        // includes.
        if (fullPlayer.hasPendingBindings()) {
            return true;
        }
        if (miniPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this binding knows. Any other id returns false so the caller
        // can tell the value was not applied.
        if (30 == variableId) {
            setPlayerVm((audio.anyplay.features.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerVm(@Nullable audio.anyplay.features.player.PlayerViewModel PlayerVm) {
        this.mPlayerVm = PlayerVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches both includes, so any lifecycle-aware observation inside them
        // follows this binding's owner.
        fullPlayer.setLifecycleOwner(lifecycleOwner);
        miniPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullPlayer((audio.anyplay.databinding.ViewPlayerBinding) object, fieldId);
            case 1 :
                return onChangeMiniPlayer((audio.anyplay.databinding.ViewPlayerMiniBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullPlayer(audio.anyplay.databinding.ViewPlayerBinding FullPlayer, int fieldId) {
        // Only fieldId 0 from an include marks it dirty: the full player sets 0x1 and the mini
        // player sets 0x2. Both return true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniPlayer(audio.anyplay.databinding.ViewPlayerMiniBinding MiniPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.player.PlayerViewModel playerVm = mPlayerVm;
        // 0xc = playerVm changed (0x4) | full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after setPlayerVm the flags are 0x4, and 0x4 & 0xc is non-zero, so both
            // includes get the vm. If only the mini player changed, the flags are 0x2, 0x2 & 0xc
            // is 0, and only the executeBindingsOn calls run.
            this.fullPlayer.setVm(playerVm);
            this.miniPlayer.setVm(playerVm);
        }
        // Includes run after this binding's own updates, so they bind with the vm just assigned.
        executeBindingsOn(fullPlayer);
        executeBindingsOn(miniPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullPlayer
        flag 1 (0x2L): miniPlayer
        flag 2 (0x4L): playerVm
        flag 3 (0x8L): null
    flag mapping end*/
}
