/*
 * Feeds a SegmentItemRecyclerView from a StateFlow held by mRankingSegment. setTabState and
 * setRankingSegment store their values and set flags 0x2 and 0x4. A new value on the watched flow
 * reaches onChangeItems, which sets 0x1, and invalidateAll sets 0x8. Each of these leads to
 * executeBindings, which re-registers the flow observer, reads the current item list and passes it
 * to bindSegmentItems together with a mediator built from mTabState.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the segment list to mTabState and to the item list held in mRankingSegment's StateFlow,
 * which is watched in local field slot 0.
 */
public class SegmentItemsBindingImpl extends ViewUxRankingSegmentTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SegmentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SegmentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 watched field: local field slot 0 is the StateFlow returned by
        // mRankingSegment.getState().
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView) bindings[0]
            );
        this.segmentList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 1 sets the click handler and id 49 the view model; other ids return false.
            setTabState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setRankingSegment((com.dordedor.zigzag.presentation.model.UxRankingSegmentTabComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler TabState) {
        this.mTabState = TabState;
        synchronized(this) {
            // Flag 0x2 falls inside mask 0xf, so a new handler rebinds the list. mTabState is read
            // at bind time, not at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRankingSegment(@Nullable com.dordedor.zigzag.presentation.model.UxRankingSegmentTabComponentViewModel RankingSegment) {
        this.mRankingSegment = RankingSegment;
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
                // Only slot 0 is registered, so any other slot returns false.
                return onChangeItems((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel> Items, int fieldId) {
        // Field id 0 stands for a change of the whole value; marking 0x1 and returning true lets
        // the base class request a new pass. Other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dordedor.zigzag.databinding.ItemClickHandler mTabState = null;
        java.util.List<com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel.Item> itemsGetValue = null;
        com.dordedor.zigzag.presentation.model.UxComponentViewModel mRankingSegment = null;
        kotlinx.coroutines.flow.StateFlow rankingSegmentGetItemsFlow = null;
        com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel rankingSegmentItems = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mTabState = this.mTabState;
        mRankingSegment = this.mRankingSegment;

        // 0xf covers every flag, so any setter, flow emission or full invalidate runs this block.
        if ((dirtyFlags & 0xfL) != 0) {



                if (mRankingSegment != null) {
                    // read mRankingSegment.items
                    rankingSegmentGetItemsFlow = mRankingSegment.getState();
                }
            // This runs before the value is read. It moves the observer from any earlier flow to
            // this one, or drops it when the flow is null, so an old view model's flow no longer
            // marks this binding dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rankingSegmentGetItemsFlow);


                if (rankingSegmentGetItemsFlow != null) {
                    // read mRankingSegment.items.value
                    rankingSegmentItems = (com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel) rankingSegmentGetItemsFlow.getValue();
                }


                if (rankingSegmentItems != null) {
                    // read mRankingSegment.items.value.itemList
                    itemsGetValue = rankingSegmentItems.getFilterItemList();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This is set only on a full invalidate, since it takes a constant rather than any
            // variable.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.segmentList, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // mTabState and the item list are passed even when null.
            com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView.bindSegmentItems(this.segmentList, actions.ItemClickMediators.mediatorOf(mTabState), itemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRankingSegment.items
        flag 1 (0x2L): mTabState
        flag 2 (0x4L): mRankingSegment
        flag 3 (0x8L): null
    flag mapping end*/
}
