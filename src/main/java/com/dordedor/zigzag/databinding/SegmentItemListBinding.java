/*
 * Binds a segment tab strip. A SegmentItemRecyclerView gets the ActionMediator handler and the
 * filter item list read from the model's StateFlow state. The StateFlow is observed in slot 0, so
 * a new state value sets bit 0x1 and brings a pass. setHandler and setModel set 0x2 and 0x4, and
 * invalidateAll sets 0x8. All four bits lie inside the 0xf mask, so any change rebinds the items
 * with both the current handler and the current list.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.StickyHolderUxRankingSegmentTabUiModel;
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel;
import com.dordedor.zigzag.presentation.model.UxStickyHolderRankingSegmentTabComponentViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class SegmentItemListBinding extends StickyHolderRankingSegmentTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public SegmentItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SegmentItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the StateFlow handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (SegmentItemRecyclerView) bindings[0]
            );
        this.segmentRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it is the only bit that also runs
                // applyRecyclerViewFlag.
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
            setHandler((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((UxStickyHolderRankingSegmentTabComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // A new handler rebinds the items too, because bindSegmentItems takes the handler as
            // an argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable UxStickyHolderRankingSegmentTabComponentViewModel ViewModel) {
        this.model = ViewModel;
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
                return onChangeViewModelItems((StateFlow<StickyHolderUxRankingSegmentTabUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(StateFlow<StickyHolderUxRankingSegmentTabUiModel> ViewModelItems, int fieldId) {
        // fieldId 0 is the new-value report from the StateFlow observer; it sets 0x1.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<StickyHolderUxRankingSegmentTabUiModel> viewModelItems = null;
        ActionMediator handler = this.handler;
        UxStickyHolderRankingSegmentTabComponentViewModel viewModel = this.model;
        List<UxRankingSegmentTabUiModel.Item> viewModelItemsFilterItemsList = null;
        StickyHolderUxRankingSegmentTabUiModel viewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // The chain runs model, getState(), its value, getFilterItemList(). A null at any
                // step leaves the list null, and that null is still passed to bindSegmentItems.
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelItems = viewModel.getState();
                }
                // Moves slot 0's observer to the current StateFlow, or drops it when the model is
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.getState().getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }

                if (viewModelItemsGetValue != null) {
                        // read viewModel.getState().getValue().getFilterItemsList()
                        viewModelItemsFilterItemsList = viewModelItemsGetValue.getFilterItemList();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full invalidate, always with the fixed value true.
            BindingAdapterFunctions.applyRecyclerViewFlag(this.segmentRecyclerView, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            SegmentItemRecyclerView.bindSegmentItems(this.segmentRecyclerView, handler, viewModelItemsFilterItemsList);
        }
    }
}
