/*
 * Binds the PDP horizontal card group layout to a PDPHorizontalCardGroupComponentViewModel and
 * drives an included skeleton layout alongside it. Three LiveData sources (UI model, fetching
 * flag, loading flag) and two StateFlow sources (page count, page index) each own a slot and a
 * dirty bit, 0x1 through 0x10. The view model variable is 0x20 and invalidateAll is 0x40.
 * executeBindings reads each source only when its own bit or 0x60 is set, then updates the card
 * group view, the skeleton's visibility and the pagination view. The contained skeleton binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.HorizontalCardGroupUiModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Uses five observed slots: 0 UI model, 1 fetching flag, 2 page count flow, 3 page index flow, 4
 * loading flag.
 */
public class ViewPdpPriceGroupBinding extends ViewPdpComponentHorizontalCardGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Declares view_pdp_horizontal_card_group_skeleton as included in the root at index 3, so
    // mapBindings puts a binding object there rather than a plain view.
    INCLUDES.setIncludes(0, 
            new String[] {"view_pdp_horizontal_card_group_skeleton"}
            ,new int[] {3}
            ,new int[] {R.layout.view_pdp_horizontal_card_group_skeleton});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Indices 4 to 7 are found by id; 1 and 2 are the tagged card group and pagination views.
    VIEWS_WITH_IDS.put(R.id.chContentHeader, 4);
    VIEWS_WITH_IDS.put(R.id.rvList, 5);
    VIEWS_WITH_IDS.put(R.id.spaceUnderTitle, 6);
    VIEWS_WITH_IDS.put(R.id.vDivider, 7);
  }
  @NonNull
  private final FrameLayout frameRoot;
  @Nullable
  private final PdpHorizontalCardGroupSkeletonBinding skeletonBinding;

  public ViewPdpPriceGroupBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }
  private ViewPdpPriceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 5
      , (ZContentHeader) bindings[4]
      , (PDPHorizontalCardGroupView) bindings[1]
      , (CirclePaginationView) bindings[2]
      , (RecyclerView) bindings[5]
      , (Space) bindings[6]
      , (ZDividerHorizontal8) bindings[7]
      );
    this.cardGroupView.setTag(null);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    // setContainedBinding links the skeleton binding to this one as its child.
    this.skeletonBinding = (PdpHorizontalCardGroupSkeletonBinding) bindings[3];
    setContainedBinding(this.skeletonBinding);
    this.paginationView.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every read block's mask includes 0x40, so the first pass reads all five sources.
      mDirtyFlags = 0x40L;
    }
    // The child is invalidated too, so a full refresh also redoes the skeleton's own bindings.
    this.skeletonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Counts pending work in the skeleton, so a caller waiting for idle bindings also waits for
    // the child.
    if (this.skeletonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 49 is handled; any other id returns false.
    if (49 == variableId) {
      setHorizontalCardGroup((PDPHorizontalCardGroupComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHorizontalCardGroup(@Nullable PDPHorizontalCardGroupComponentViewModel HorizontalCardGroup) {
    this.horizontalCardGroup = HorizontalCardGroup;
    synchronized(this) {
      // Bit 0x20 is inside every read mask, so swapping the view model re-reads and re-registers
      // all five sources.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(49);
        super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner gives the skeleton binding the same lifecycle owner for its own
    // observations.
    skeletonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the registration calls in executeBindings; each handler sets the bit
    // of its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeUiModel((LiveData<HorizontalCardGroupUiModel>) object, fieldId);
      case 1 :
        return onChangeCardGroupVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        // Slots 2 and 3 hold MutableStateFlow sources. They are registered through
        // updateStateFlowRegistration, not as LiveData.
        return onChangeTotalCount((MutableStateFlow<Integer>) object, fieldId);
      case 3 :
        return onChangeCurrentPosition((MutableStateFlow<Integer>) object, fieldId);
      case 4 :
        return onChangeSkeletonVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiModel(LiveData<HorizontalCardGroupUiModel> UiModelLd, int fieldId) {
    // 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 comes from the view model's fetching flag, which drives the card group view's
   * visibility.
   */
  private boolean onChangeCardGroupVisible(LiveData<Boolean> cardGroupVisibleLd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 0x4 and 0x8 come from the page count and page index StateFlow sources.
   */
  private boolean onChangeTotalCount(MutableStateFlow<Integer> TotalCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentPosition(MutableStateFlow<Integer> CurrentPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 comes from the loading flag, which drives the skeleton's visibility.
   */
  private boolean onChangeSkeletonVisible(LiveData<Boolean> skeletonVisibleLd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; changes that arrive during the pass set new bits for a
      // later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PDPHorizontalCardGroupComponentViewModel horizontalCardGroup = this.horizontalCardGroup;
    LiveData<HorizontalCardGroupUiModel> horizontalCardGroupUiModel = null;
    HorizontalCardGroupUiModel horizontalCardGroupUiModelGetValue = null;
    Integer horizontalCardGroupTotalCountGetValue = null;
    Integer horizontalCardGroupCurrentPositionGetValue = null;
    LiveData<Boolean> horizontalCardGroupCardGroupVisible = null;
    Boolean horizontalCardGroupCardGroupVisibleGetValue = null;
    int horizontalCardGroupTotalCountGetValueUnboxed = 0;
    int horizontalCardGroupCurrentPositionGetValueUnboxed = 0;
    MutableStateFlow<Integer> horizontalCardGroupTotalCount = null;
    Boolean horizontalCardGroupSkeletonVisibleGetValue = null;
    MutableStateFlow<Integer> horizontalCardGroupCurrentPosition = null;
    LiveData<Boolean> horizontalCardGroupSkeletonVisible = null;

    // 0x7f covers all seven bits; with none set, no source is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Each block's mask is its own source bit plus 0x60 (variable or invalidate), so a single
        // emission re-reads just that source.
        if ((dirtyFlags & 0x61L) != 0) {

                  if (horizontalCardGroup != null) {
                    // read horizontalCardGroup.getUiModel()
                    horizontalCardGroupUiModel = horizontalCardGroup.getUiModel();
                  }
                  updateLiveDataRegistration(0, horizontalCardGroupUiModel);


                  if (horizontalCardGroupUiModel != null) {
                    // read horizontalCardGroup.getUiModel().getValue()
                    horizontalCardGroupUiModelGetValue = horizontalCardGroupUiModel.getValue();
                  }
        }


        if ((dirtyFlags & 0x62L) != 0) {

                  if (horizontalCardGroup != null) {
                    // read horizontalCardGroup.getFetchingFlag()
                    horizontalCardGroupCardGroupVisible = horizontalCardGroup.getFetchingFlag();
                  }
                  // The fetching flag goes into slot 1, the slot whose handler is named for card
                  // group visibility.
                  updateLiveDataRegistration(1, horizontalCardGroupCardGroupVisible);


                  if (horizontalCardGroupCardGroupVisible != null) {
                    // read horizontalCardGroup.getFetchingFlag().getValue()
                    horizontalCardGroupCardGroupVisibleGetValue = horizontalCardGroupCardGroupVisible.getValue();
                  }
        }


        if ((dirtyFlags & 0x64L) != 0) {

                  if (horizontalCardGroup != null) {
                    // read horizontalCardGroup.getPageCountFlow()
                    horizontalCardGroupTotalCount = horizontalCardGroup.getPageCountFlow();
                  }
                  // StateFlow slots are registered through ViewDataBindingKtx rather than
                  // updateLiveDataRegistration.
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 2, horizontalCardGroupTotalCount);


                  if (horizontalCardGroupTotalCount != null) {
                    // read horizontalCardGroup.getPageCountFlow().getValue()
                    horizontalCardGroupTotalCountGetValue = horizontalCardGroupTotalCount.getValue();
                  }


                  // A null flow or a null value leaves the unboxed count at 0.
                  if (horizontalCardGroupTotalCountGetValue != null) {
                    // read horizontalCardGroup.getPageCountFlow().getValue().intValue()
                    horizontalCardGroupTotalCountGetValueUnboxed = horizontalCardGroupTotalCountGetValue.intValue();
                  }
        }


        // Example: the page index flow emits 3 and onChangeCurrentPosition sets 0x8; this pass
        // then runs only this read block (0x68) and calls setCurrentPosition(3), while the other
        // sources are neither read nor re-registered.
        if ((dirtyFlags & 0x68L) != 0) {

                  if (horizontalCardGroup != null) {
                    // read horizontalCardGroup.getPageIndexFlow()
                    horizontalCardGroupCurrentPosition = horizontalCardGroup.getPageIndexFlow();
                  }
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 3, horizontalCardGroupCurrentPosition);


                  if (horizontalCardGroupCurrentPosition != null) {
                    // read horizontalCardGroup.getPageIndexFlow().getValue()
                    horizontalCardGroupCurrentPositionGetValue = horizontalCardGroupCurrentPosition.getValue();
                  }


                  if (horizontalCardGroupCurrentPositionGetValue != null) {
                    // read horizontalCardGroup.getPageIndexFlow().getValue().intValue()
                    horizontalCardGroupCurrentPositionGetValueUnboxed = horizontalCardGroupCurrentPositionGetValue.intValue();
                  }
        }


        if ((dirtyFlags & 0x70L) != 0) {

                  if (horizontalCardGroup != null) {
                    // read horizontalCardGroup.getLoadingFlag()
                    horizontalCardGroupSkeletonVisible = horizontalCardGroup.getLoadingFlag();
                  }
                  updateLiveDataRegistration(4, horizontalCardGroupSkeletonVisible);


                  if (horizontalCardGroupSkeletonVisible != null) {
                    // read horizontalCardGroup.getLoadingFlag().getValue()
                    horizontalCardGroupSkeletonVisibleGetValue = horizontalCardGroupSkeletonVisible.getValue();
                  }
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Visibility uses the fetching flag as a Boolean, which is null when there is no view
        // model or no value.
        BindingAdapterFunctions.setVisibleFlag(this.cardGroupView, horizontalCardGroupCardGroupVisibleGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Only a new view model or a full invalidation hands the view model to the card group
        // view.
        this.cardGroupView.setViewModel(horizontalCardGroup);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.cardGroupView.setUiModel(horizontalCardGroupUiModelGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The visibility of the skeleton's root view follows the loading flag.
        BindingAdapterFunctions.setVisibleFlag(this.skeletonBinding.getRoot(), horizontalCardGroupSkeletonVisibleGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // Position and total count receive 0 when their flows or values are absent.
        this.paginationView.setCurrentPosition(horizontalCardGroupCurrentPositionGetValueUnboxed);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.paginationView.setTotalCount(horizontalCardGroupTotalCountGetValueUnboxed);
    }
    // Runs the skeleton's pending bindings at the end of every pass, whichever bits were set here.
    ViewDataBinding.executeBindingsOn(this.skeletonBinding);
  }
}
