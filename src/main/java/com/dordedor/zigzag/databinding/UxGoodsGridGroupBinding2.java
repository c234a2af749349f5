/*
 * Binds a GoodsGridGroupStateItem and an ItemClickHandler to a UxGoodsGridGroupView and two
 * included skeleton layouts. It observes two StateFlows from the model, getState for the grid
 * items and getStateFlow for the load state, through updateStateFlowRegistration; their emissions
 * come back through onFieldChange as dirty bits. executeBindings snapshots and clears the bits and
 * re-reads only the flows whose bits are set. It then passes the FAILURE and LOADING checks to the
 * grid and skeleton visibility helpers, sets the grid item and action mediator, and runs the
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to both
 * includes.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.component.UxGoodsGridGroupView;

/**
 * Shows a goods grid plus two skeleton include layouts, switched by the mModel's load-state and
 * items flows.
 */
public class UxGoodsGridGroupBinding2 extends UxGoodsGridGroupStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 is the root layout: its two include entries go to binding slots 2 and 3 with the
    // listed layout resources, and the table has four slots to match mapBindings.
    sIncludes.setIncludes(0, 
        new String[] {"ux_lazy_component_carousel_skeleton_title", "ux_lazy_component_carousel_skeleton_cards"},
        new int[] {2, 3},
        new int[] {R.layout.ux_lazy_component_carousel_skeleton_title,
            R.layout.ux_lazy_component_carousel_skeleton_cards});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;
  public UxGoodsGridGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UxGoodsGridGroupBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 4 as the local field count, matching the four ids that onFieldChange handles: 0 and 2
    // for the included bindings, 1 and 3 for the two StateFlows.
    super(bindingComponent, root, 4
      , (UxGoodsGridGroupView) bindings[1]
      , (com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) bindings[3]
      , (com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) bindings[2]
      );
    this.goodsGridGroupView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers both includes as children of this binding, so executeBindingsOn and the invalidate
    // and lifecycle calls below can drive them.
    setContainedBinding(this.stateLayout);
    setContainedBinding(this.stateContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every executeBindings mask, so overwriting the other pending bits loses
        // nothing.
        dirtyFlags = 0x40L;
    }
    // Both includes are invalidated too, so a full refresh rebinds them as well.
    stateContent.invalidateAll();
    stateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either include also counts as pending here, since executeBindings runs
    // their bindings.
    if (stateContent.hasPendingBindings()) {
        return true;
    }
    if (stateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (49 == variableId) {
      // A null variable clears the model and any other type fails the cast; id 1 goes to
      // setClickHandler, and every other id returns false.
      setModel((com.dordedor.zigzag.presentation.model.GoodsGridGroupStateItem) variable);
    }
    else if (1 == variableId) {
      setClickHandler((ItemClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dordedor.zigzag.presentation.model.GoodsGridGroupStateItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x10 is in both the 0x52 and 0x58 masks, so a new model re-reads and re-registers both
      // flows.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Only the 0x60 mask contains 0x20, so a handler change touches only the action mediator.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both includes use the same owner as this binding.
    stateContent.setLifecycleOwner(lifecycleOwner);
    stateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the slot: 0 and 2 are the included bindings, 1 is the items flow and 3 is
    // the load-state flow; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderModel((com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) object, fieldId);
      case 1 :
        return onChangeItems((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel>) object, fieldId);
      case 2 :
        return onChangeFooterModel((com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) object, fieldId);
      case 3 :
        return onChangeLoadState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderModel(com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding HeaderModel, int fieldId) {
    // Only fieldId 0 counts; returning true tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterModel(com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding FooterModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bits 0x1 and 0x4 appear in none of executeBindings' masks, so they only mark the
          // binding as pending; executeBindingsOn refreshes the includes at the end of each pass.
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel> Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> LoadState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.model.GoodsGridGroupStateItem mModel = this.mModel;
    boolean valueOfLoadStateEqualsLOADING = false;
    boolean valueOfLoadStateEqualsFAILURE = false;
    ItemClickHandler mClickHandler = this.mClickHandler;
    kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> loadState = null;
    kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel> items = null;
    com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel itemsValue = null;
    com.dordedor.zigzag.presentation.model.LoadState loadStateValue = null;

    // 0x5a = all | mModel | loadState | items, so bits 0x1, 0x4 or 0x20 alone skip all reads. For
    // example, a LOADING emission sets 0x8, which passes this mask and 0x58 but not 0x52;
    // itemsValue stays null, but setItem is skipped, and only the load-state checks are recomputed
    // (LOADING true, FAILURE false).
    if ((dirtyFlags & 0x5aL) != 0) {

        // 0x52 = all | mModel | items. A new mModel or an items emission re-reads items; a
        // load-state emission alone does not.
        if ((dirtyFlags & 0x52L) != 0) {
          if (mModel != null) {
            // read mModel.state
            items = mModel.getState();
          }

          // Registration runs even when items is null, which drops observation of the previous
          // mModel's flow. Emissions then arrive via onFieldChange id 1.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 1, items);


          if (items != null) {
            // read mModel.state.getValue()
            itemsValue = items.getValue();
          }
        }
        if ((dirtyFlags & 0x58L) != 0) {
          if (mModel != null) {
            // read mModel.stateFlow
            loadState = mModel.getStateFlow();
          }

          // Slot 3 is tracked the same way as the items flow in slot 1.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadState);


          // A null flow leaves loadStateValue null, so both comparisons below come out false.
          if (loadState != null) {
            // read mModel.stateFlow.getValue()
            loadStateValue = loadState.getValue();
          }


          // read mModel.stateFlow.getValue() == LOADING
          valueOfLoadStateEqualsLOADING = (loadStateValue) == (com.dordedor.zigzag.presentation.model.LoadState.LOADING);
          // read mModel.stateFlow.getValue() == FAILURE
          valueOfLoadStateEqualsFAILURE = (loadStateValue) == (com.dordedor.zigzag.presentation.model.LoadState.FAILURE);
      }
    }
    if ((dirtyFlags & 0x58L) != 0) {
      // The grid gets the FAILURE check and both skeleton roots get the LOADING check; with a null
      // model both checks are false.
      BindingAdapterFunctions.setGoneState(this.goodsGridGroupView, valueOfLoadStateEqualsFAILURE);
      BindingAdapterFunctions.setVisibleFlag(this.stateLayout.getRoot(), valueOfLoadStateEqualsLOADING);
      BindingAdapterFunctions.setVisibleFlag(this.stateContent.getRoot(), valueOfLoadStateEqualsLOADING);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // itemsValue is null here when the model or its items flow is null.
      this.goodsGridGroupView.setItem(itemsValue);
    }
    // 0x60 = all | mClickHandler, so a mModel change alone does not reapply the handler.
    if ((dirtyFlags & 0x60L) != 0) {
      this.goodsGridGroupView.setActionMediator((mClickHandler instanceof actions.ActionMediator) ? (actions.ActionMediator) mClickHandler : null);
    }
    // The includes bind last, after their root visibility has been set in this pass.
    executeBindingsOn(stateContent);
    executeBindingsOn(stateLayout);
  }
  /* flag mapping
      flag 0 (0x1L): stateLayout
      flag 1 (0x2L): items
      flag 2 (0x4L): stateContent
      flag 3 (0x8L): loadState
      flag 4 (0x10L): mModel
      flag 5 (0x20L): mClickHandler
      flag 6 (0x40L): all
    flag mapping end*/
}
