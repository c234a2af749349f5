/*
 * Keeps a grid paging view's item list in step with the card list StateFlow held by a child view
 * model. setPagingItem and flow emissions set dirty bits. executeBindings then re-reads the flow
 * from the current view model, re-registers observation on it in slot 0 and pushes the current
 * list into the view. The RecyclerView and the TabLayout are only looked up and handed to the
 * superclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class SelectedCardGridPagingBindingImpl extends DdpChildSelectedCardGridPagingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These take slots 1 and 2 of the bindings array; the root takes slot 0, so mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.rvCardList, 1);
        sViewsWithIds.put(R.id.tlTab, 2);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingView mCardGridPaging;

    /**
     * Dirty bits are 0x1 for a list emission, 0x2 for the view model and 0x4 for full
     * invalidation. All of them fall in the 0x7 mask, so any change rewrites the list.
     */
    private long mDirtyFlags = -1L;

    public SelectedCardGridPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectedCardGridPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which holds the card list StateFlow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mCardGridPaging = (com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingView) bindings[0];
        this.mCardGridPaging.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 49 is accepted; every other id returns false.
        if (49 == variableId) {
            setPagingItem((com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * An emission with fieldId 0 sets 0x1 and returns true, which leads to a pass that reads the
     * flow's new value.
     */
    private boolean onItemListChanged(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel>> ItemList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPagingItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingChildViewModel PagingItem) {
        this.pagingItem = PagingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel>> itemList = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel> itemListValue = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingChildViewModel pagingItem = this.pagingItem;

        if ((dirtyFlags & 0x7L) != 0) {

                if (pagingItem != null) {
                    // read pagingItem.getCardListFlow()
                    itemList = pagingItem.getCardListFlow();
                }
            // Registering on every pass moves observation to the new flow when the view model is
            // replaced. A null view model registers null in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemList);

                // With no view model or no flow, itemListValue stays null and setItemList receives
                // null.
                if (itemList != null) {
                    // read pagingItem.getCardListFlow().getValue()
                    itemListValue = itemList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a flow that emits a three-item list sets 0x1, and the next pass reads
            // those three items from getValue() and passes that list here.
            this.mCardGridPaging.setItemList(itemListValue);
        }
    }
}
