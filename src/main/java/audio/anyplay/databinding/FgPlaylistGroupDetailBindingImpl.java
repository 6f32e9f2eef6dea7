/*
 * Keeps the playlist group detail views in step with a PlaylistsGroupDetailViewModel by observing
 * its title, load state and group LiveData. A dirty bitmask drives the refresh. onFieldChange sets
 * one bit per LiveData, setVm sets the view-model bit, and executeBindings snapshots and clears
 * the mask, re-reads the affected LiveData, re-registers observers and updates only the views tied
 * to those bits. The constructor starts with a full pass through invalidateAll.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import audio.anyplay.R;
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public class FgPlaylistGroupDetailBindingImpl extends FgPlaylistGroupDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views located by id go into the slot given here; slots 0 to 3 hold the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.dummyLoading, 4);
    sViewsWithIds.put(R.id.playlistsGroupAppBar, 5);
    sViewsWithIds.put(R.id.playlistToolbar, 6);
    sViewsWithIds.put(R.id.playlistGroupPlaylists, 7);
  }

  /**
   * Slot 0 of the bindings array; the base class has no field for this root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public FgPlaylistGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FgPlaylistGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves observer slots 0 to 2: title, state and group, matching onFieldChange and the
    // updateLiveDataRegistration calls.
    super(bindingComponent, root, 3
        , (CollapsingToolbarLayout) bindings[1]
        , (View) bindings[4]
        , (ImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (RecyclerView) bindings[7]
        , (Toolbar) bindings[6]
        , (AppBarLayout) bindings[5]
        );
    this.collapsingPlaylistToolbar.setTag(null);
    this.rootView = (CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
    this.playlistCover.setTag(null);
    this.playlistGroupDescription.setTag(null);
    // setRootTag ties the root view to this binding so a later lookup on that view finds this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every mask in executeBindings (0x19, 0x1a, 0x1c), so a full invalidation
      // refreshes title, loading view, cover and description.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 46 is the binding variable id of vm
    if (46 == variableId) {
      // A value of the wrong type makes this cast throw ClassCastException; other ids return false
      // and change nothing.
      setVm((PlaylistsGroupDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PlaylistsGroupDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so replacing the view model re-reads and re-registers all
      // three LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmGroupTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmGroupState((androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.groups.Group>>) object, fieldId);
      case 2 :
        return onChangeVmGroup((androidx.lifecycle.LiveData<audio.anyplay.domain.groups.Group>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmGroupTitle(
      androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
    // LiveData changes arrive with fieldId 0; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmGroupState(
      androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.groups.Group>> Vm,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmGroup(androidx.lifecycle.LiveData<audio.anyplay.domain.groups.Group> Vm,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a change during the pass sets fresh bits for another
      // pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm.groupTitle
    androidx.lifecycle.LiveData<java.lang.String> vmGroupTitle = null;
    // vm.group
    androidx.lifecycle.LiveData<audio.anyplay.domain.groups.Group> vmGroup = null;
    // vm.groupState
    androidx.lifecycle.LiveData<audio.anyplay.common.architecture.ResourceState<audio.anyplay.domain.groups.Group>> vmGroupState = null;
    // vm
    audio.anyplay.features.group.PlaylistsGroupDetailViewModel vm = mVm;
    java.lang.String vmGroupDescription = null;
    java.lang.String vmGroupTitleValue = null;
    java.lang.String vmGroupCoverImageUrl = null;
    audio.anyplay.domain.groups.Group vmGroupValue = null;
    audio.anyplay.common.architecture.ResourceState vmGroupStateValue = null;

    // Here 0x1 is the title, 0x2 the state and 0x4 the group. If only the group emitted, the mask
    // is 0x4, which meets 0x1c alone, so the cover and description update and the title stays as
    // it was.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        // read vm.groupTitle
        vmGroupTitle = (vm) != null ? vm.getGroupTitle() : null;
        // Passing null when vm is null drops the slot 0 observer; a new LiveData swaps it.
        updateLiveDataRegistration(0, vmGroupTitle);

        if (vmGroupTitle != null) {
          // read vm.groupTitle.getValue()
          vmGroupTitleValue = vmGroupTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (vm != null) {
          // read vm.groupState
          vmGroupState = vm.getGroupState();
        }
        updateLiveDataRegistration(1, vmGroupState);

        if (vmGroupState != null) {
          // read vm.groupState.getValue()
          vmGroupStateValue = vmGroupState.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (vm != null) {
          // read vm.group
          vmGroup = vm.getGroup();
        }
        updateLiveDataRegistration(2, vmGroup);

        if (vmGroup != null) {
          // read vm.group.getValue()
          vmGroupValue = vmGroup.getValue();
        }
        // Description and cover URL stay null until the group has a value, and the views are then
        // set to null.
        if (vmGroupValue != null) {
          // read vm.group.getValue().getDescription()
          vmGroupDescription = vmGroupValue.getDescription();
          // read vm.group.getValue().getCoverImageUrl()
          vmGroupCoverImageUrl = vmGroupValue.getCoverImageUrl();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.collapsingPlaylistToolbar.setTitle(vmGroupTitleValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      audio.anyplay.features.shared.BindingUtilsKt
          .visibleOnlyInLoading(this.dummyLoading, vmGroupStateValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      audio.anyplay.features.shared.BindingUtilsKt
          .loadImage(this.playlistCover, vmGroupCoverImageUrl, null, false, false);
      this.playlistGroupDescription.setText(vmGroupDescription);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.groupTitle
      flag 1 (0x2L): vm.groupState
      flag 2 (0x4L): vm.group
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
  flag mapping end*/
}
