/*
 * Binds a screen that lists rolling image banners. A banner item view model supplies a LiveData of
 * AsyncState, whose loading and failure flags decide whether the loader, empty view and recycler
 * are shown; a separate Boolean controls the back button. Setters and LiveData callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The constructor maps every view before invalidateAll
 * schedules the first full pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class BannerListBinding extends RollingImageBannerListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    final ViewDataBinding.IncludedLayouts includes = null;
    final SparseIntArray viewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id and lands in slot 5 of the six-slot array from mapBindings;
    // the other views are found through their layout tags.
    viewsWithIds.put(R.id.toolbar, 5);
    sIncludes = includes;
    sViewsWithIds = viewsWithIds;
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  // Data Binding Dirty Flags
  private long dirtyFlags = -1L;

  public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
    // The six slots are 0 root coordinator, 1 recycler, 2 empty view, 3 loader, 4 back button and
    // 5 toolbar, matching the casts in the private constructor.
    this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 6, sIncludes, sViewsWithIds));
  }

  private BannerListBinding(DataBindingComponent bindingComponent, View aView, Object[] bindings) {
      // The 1 is the count of observed local fields: slot 0 holds the bannerList LiveData, which
      // is registered in executeBindings.
      super(bindingComponent, aView, 1
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
      , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      );
    // Tags on the mapped views are reset once mapping is done. setRootTag then links this binding
    // to its root view.
    this.backButton.setTag(null);
    this.emptyView.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.loaderView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(aView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in both masks, 0xb and 0xc, so the next pass refreshes every view. The field
        // is assigned rather than ORed because a full refresh covers any bits already pending.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 90 selects the banner item setter and id 47 the enabled setter. Any other id is
    // refused by returning false. A value of the wrong type throws ClassCastException at the cast.
    if (90 == variableId) {
      setBannerItem((com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListViewModel) variable);
    }
    else if (47 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBannerItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListViewModel BannerItem) {
    this.bannerItem = BannerItem;
    synchronized(this) {
      // The dirty bits are 0x1 for LiveData content, 0x2 for the banner item, 0x4 for enabled and
      // 0x8 for a full refresh.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable java.lang.Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.RollingImageBannerModel>>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.RollingImageBannerModel>>> ViewModelData, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1. Any other id leaves the
    // flags alone and reports no change.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter running during this pass either
    // lands before the copy or leaves its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListViewModel bannerItem = this.bannerItem;
    java.lang.Boolean enabled = this.enabled;

    boolean viewModelDataEmptyViewIsErrorIsLoadingViewIsVisiblePageLoadingState = false;
    boolean viewModelDataEmptyViewIsError = false;
    boolean viewModelDataIsLoadingViewIsVisible = false;
    app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.RollingImageBannerModel>> viewModelDataPageLoadingState = null;
    androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.RollingImageBannerModel>>> viewModelData = null;

    // 0xb is 0x1, 0x2 and 0x8 combined, so the values are re-read when the LiveData emits, when
    // the banner item changes, or on a full refresh. For example, setEnabled alone sets only 0x4,
    // skips this block and updates only the back button.
    if ((dirtyFlags & 0xbL) != 0) {

        if (bannerItem != null) {
            // read bannerItem.bannerList
            viewModelData = bannerItem.getBannerList();
        }
        // Registering on every pass moves the observer to the new LiveData when the banner item is
        // replaced. A null value drops the old registration, so no callbacks arrive without a
        // banner item.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
            // read bannerItem.bannerList.value
            viewModelDataPageLoadingState = viewModelData.getValue();
        }

        // With no banner item or no value yet, both flags stay false, so all three adapters below
        // receive false.
        if (viewModelDataPageLoadingState != null) {
            // read bannerItem.bannerList.value.isLoading
            viewModelDataIsLoadingViewIsVisible = viewModelDataPageLoadingState.isLoading();
            // read bannerItem.bannerList.value.isFailure
            viewModelDataEmptyViewIsError = viewModelDataPageLoadingState.isFailure();
        }

        // The recycler view is gone while either the empty view or the loader view is shown.
        viewModelDataEmptyViewIsErrorIsLoadingViewIsVisiblePageLoadingState = viewModelDataEmptyViewIsError || viewModelDataIsLoadingViewIsVisible;
    }
    // 0xc is 0x4 and 0x8 combined, so the back button updates only on setEnabled or a full
    // refresh. enabled is passed through as is and may be null.
    if ((dirtyFlags & 0xcL) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.backButton, enabled);
    }
    // This uses the same mask as the read block, so these calls run only when the three booleans
    // were just computed.
    if ((dirtyFlags & 0xbL) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, viewModelDataEmptyViewIsError);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.loaderView, viewModelDataIsLoadingViewIsVisible);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGone(this.recyclerView, viewModelDataEmptyViewIsErrorIsLoadingViewIsVisiblePageLoadingState);
    }
  }
}
