/*
 * Shows a story archive list by watching archiveState.storyListState, a LiveData of AsyncState,
 * and setting the loader's visibility from the current value's isLoading. setArchiveState and
 * LiveData updates each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock and reapplies the views. updateLiveDataRegistration keeps the
 * observer on whichever LiveData the current archiveState returns.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.state.AsyncState;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewModel;
import com.dordedor.zigzag.presentation.ui.story.StoryListItem;

import java.util.List;

public class StoryListBinding extends StoryArchiveActivityBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // toolbar and errorView are located by id into slots 3 and 4, not by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.errorView, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  private long mDirtyFlags = -1L;

  public StoryListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // Uses five slots: 0 coordinator, 1 recyclerView, 2 loaderView, 3 toolbar, 4 errorView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the count of observed fields. Slot 0 is the storyListState LiveData.
      super(bindingComponent, root, 1
          , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
          , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[2]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          , (androidx.appcompat.widget.Toolbar) bindings[3]
          );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Only the tag-mapped views in slots 0 to 2 have their tags cleared here.
    this.coordinatorLayout.setTag(null);
    this.loaderView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together, so a change that arrives while the views update
      // sets a fresh bit and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // archiveState
    StoryArchiveViewModel archiveState = this.archiveState;
    // archiveState.storyListState
    LiveData<AsyncState<List<StoryListItem>>> archiveStateStoryListState = null;
    boolean archiveStateStoryListStateValueIsLoading = false;
    // archiveState.storyListState.value
    AsyncState<List<StoryListItem>> archiveStateStoryListStateValue = null;

    // 0x7 covers a LiveData update (0x1), a new archiveState (0x2) and invalidate-all (0x4). Any
    // one of them re-reads the whole chain.
    long dirtyFlagsOrArchiveState7 = dirtyFlags & 0x7L;
    if (dirtyFlagsOrArchiveState7 != 0) {

        if (archiveState != null) {
          // read archiveState.storyListState
          archiveStateStoryListState = archiveState.getStoryListState();
        }
        // Runs even when archiveState is null, passing null so that slot 0 stops observing the
        // previous LiveData.
        updateLiveDataRegistration(0, archiveStateStoryListState);

        if (archiveStateStoryListState != null) {
          // read archiveState.storyListState.value
          archiveStateStoryListStateValue = ((archiveStateStoryListState != null) ? archiveStateStoryListState.getValue() : null);
        }

        // A null archiveState, LiveData or value leaves isLoading false, so setVisibleFlag gets
        // false. For example, a value whose isLoading is true passes true.
        if (archiveStateStoryListStateValue != null) {
          // read archiveState.storyListState.value.isLoading
          archiveStateStoryListStateValueIsLoading = archiveStateStoryListStateValue.isLoading();
        }
    }
    if (dirtyFlagsOrArchiveState7 != 0) {
      BindingAdapterFunctions.setVisibleFlag(this.loaderView, archiveStateStoryListStateValueIsLoading);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The value is constant, so it is applied only on invalidate-all.
      BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
    }
  }
  @Override
  public void setArchiveState(@androidx.annotation.Nullable StoryArchiveViewModel ArchiveState) {
    this.archiveState = ArchiveState;
    synchronized(this) {
        // 0x2 marks archiveState as changed. The 90 passed below is the same id that setVariable
        // accepts.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, because 0x4 alone already makes
        // executeBindings run every step.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((LiveData<AsyncState<List<StoryListItem>>>) object
                    , fieldId);
    }
    return false;
  }
  private boolean onChangeData(LiveData<AsyncState<List<StoryListItem>>> Data, int fieldId) {
    // Only fieldId 0 marks the list state dirty. Returning true lets the base class schedule the
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      // Any id other than 90 is reported as not set, and the value is ignored.
      if (90 == variableId) {
            setArchiveState((StoryArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  // dirty flag
  /* flag mapping
        flag 0 (0x1L): archiveState.storyListState
        flag 1 (0x2L): archiveState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
