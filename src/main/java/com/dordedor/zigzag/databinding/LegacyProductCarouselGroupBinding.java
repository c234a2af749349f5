/*
 * Binds a GroupStateViewModel to a single carousel view: the model's group id goes to setGroupId,
 * and the current value of its state StateFlow goes to setItem. setGoodsGroupModel sets bit 0x4, a
 * flow emission sets bit 0x1 through onFlowChanged, and invalidateAll sets 0x8. executeBindings
 * consumes these bits with two masks, so an emission pushes the new item again without reading the
 * group id a second time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

public class LegacyProductCarouselGroupBinding extends UxItemGoodsGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LegacyProductCarouselGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped because the root view is itself the carousel view, handed to the
        // superclass from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LegacyProductCarouselGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observable slot 0 for the model's state flow.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView) bindings[0]
            );
        this.goodsGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is part of both masks, 0xc and 0xd, so every
                // view setter runs on the next pass.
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
        if (1 == variableId) {
            setSelectionState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setGoodsGroupModel((com.dordedor.zigzag.presentation.model.GroupStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler SelectionState) {
        this.selectionState = SelectionState;
    }
        

    @Override
    public void setGoodsGroupModel(@Nullable com.dordedor.zigzag.presentation.model.GroupStateViewModel GoodsGroupModel) {
        this.goodsGroupModel = GoodsGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlowChanged((StateFlow<com.dordedor.zigzag.presentation.model.SearchProductItem>) object, fieldId);
        }
        return false;
    }
    private boolean onFlowChanged(StateFlow<com.dordedor.zigzag.presentation.model.SearchProductItem> Flow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // An emission from the StateFlow arrives here with fieldId 0. Returning
                        // true schedules a rebind, and the 0x1 bit limits that pass to the item.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<com.dordedor.zigzag.presentation.model.SearchProductItem> flow = null;
        com.dordedor.zigzag.presentation.model.SearchProductItem flowGetValue = null;
        java.lang.String goodsGroupModelGroupId = null;
        com.dordedor.zigzag.presentation.model.GroupStateViewModel goodsGroupModel = this.goodsGroupModel;

        // 0xd combines flow (0x1), model (0x4) and all (0x8), which are the bits that can change
        // the item.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc combines only model and all, so the group id is read again only when the model
            // is replaced or everything is invalidated. For example, an emission leaves dirtyFlags
            // at 0x1. Since 0x1 & 0xc is 0, this block and setGroupId below are both skipped, and
            // the view keeps its earlier id.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read goodsGroupModel.groupId
                    goodsGroupModelGroupId = (goodsGroupModel != null) ? goodsGroupModel.getGroupId() : null;
            }

                if (goodsGroupModel != null) {
                    // read goodsGroupModel.state
                    flow = goodsGroupModel.getState();
                }
            // Registering on every pass keeps slot 0 subscribed to the current model's flow. A
            // null flow removes the earlier subscription.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);


                if (flow != null) {
                    // read goodsGroupModel.state.getValue()
                    flowGetValue = flow.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.goodsGroupView.setGroupId(goodsGroupModelGroupId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no model or no flow.
            this.goodsGroupView.setItem(flowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flow
        flag 2 (0x4L): goodsGroupModel
        flag 3 (0x8L): null
    flag mapping end*/
}
