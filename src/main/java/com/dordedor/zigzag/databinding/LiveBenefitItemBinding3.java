/*
 * Binds a view-model to a benefit item view, giving the view a group id, column sizing, the
 * view-model itself and a live list of items. The view-model's items StateFlow is registered as
 * local field 0. Each emission reaches onFieldChange, sets bit 0x1 and schedules a pass.
 * executeBindings recomputes ratio, group id and sizing only when the item changed or everything
 * was invalidated (mask 0x6), but it rereads the flow's value whenever any bit in 0x7 is set. A
 * flow emission therefore refreshes only the item list. Dirty bits live in mDirtyFlags under this
 * object's lock and are cleared at the start of each pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.DDPLiveBenefitItemView;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.DDPLiveBenefitItemViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class LiveBenefitItemBinding3 extends LiveBenefitItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final DDPLiveBenefitItemView itemView;

    public LiveBenefitItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveBenefitItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved: slot 0 holds the items StateFlow that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.itemView = (DDPLiveBenefitItemView) bindings[0];
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPLiveBenefitItemViewModel item = this.item;
        // Stays 0 when item is null, so sizing receives a ratio of 0 together with the spacing_0
        // width.
        float itemItemRatioFloat0 = 0f;
        List itemsFlowDefault = null;
        String itemGroupId = null;
        float itemsMaxWidthFloat1;
        List<LiveBenefitItem> itemItemsFlowReadItemsFlowValueLiveBenefitItem;

        // 0x7 combines the flow-changed bit (0x1), the item-set bit (0x2) and the invalidate-all
        // bit (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // Ratio and group id depend only on the item. A pass caused only by the flow (bit 0x1)
            // skips them, and the 0x6-guarded block below then does not run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.itemRatio and item.groupId
                    itemItemRatioFloat0 = item.getItemRatio();
                    itemGroupId = item.getGroupId();
                }
                else {
                    itemGroupId = null;
                }
                // read item.itemRatio > 1f
                boolean itemHasMaxItemRatio1 = itemItemRatioFloat0 > 1f;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemHasMaxItemRatio1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // getDimension returns the size in pixels as a float, and that value is passed to
                // setColumnLayoutSize.
                itemsMaxWidthFloat1 = itemView.getResources().getDimension(itemHasMaxItemRatio1 ? R.dimen.ddp_component_live_benefit_item_max_width : R.dimen.spacing_0);
            }
            else {
                itemsMaxWidthFloat1 = 0f;
                itemGroupId = null;
            }
            StateFlow<List<LiveBenefitItem>> itemItemsFlowRead;
            if (item != null) {
                // read item.getItemsFlow()
                itemItemsFlowRead = item.getItemsFlow();
            }
            else {
                itemItemsFlowRead = null;
            }
            // Registers this flow in slot 0, or clears the slot when it is null. Changing the item
            // therefore moves observation to the new item's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemItemsFlowRead);
            // read item.itemsFlow.value
            itemItemsFlowReadItemsFlowValueLiveBenefitItem = (itemItemsFlowRead != null) ? (itemItemsFlowRead.getValue()) : (itemsFlowDefault);
        }
        else {
            itemsMaxWidthFloat1 = 0f;
            itemItemsFlowReadItemsFlowValueLiveBenefitItem = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemView.setGroupId(itemGroupId);
            this.itemView.setViewModel(item);
            // Passes the ratio, the chosen max width, the spacing_16 dimension for the next two
            // parameters, false and 0. Their meanings belong to setColumnLayoutSize.
            BindingAdapterFunctions.setColumnLayoutSize(this.itemView, itemItemRatioFloat0, itemsMaxWidthFloat1, itemView.getResources().getDimension(R.dimen.spacing_16), itemView.getResources().getDimension(R.dimen.spacing_16), false, 0.0F);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit of 0x7 is set, so a pass triggered only by a flow emission
            // reaches just this call.
            this.itemView.setItemList(itemItemsFlowReadItemsFlowValueLiveBenefitItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemsFlow
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.itemRatio > 1f ? @dimen/ddp_component_live_benefit_item_max_width : @dimen/spacing_0
        flag 4 (0x10L): item.itemRatio > 1f ? @dimen/ddp_component_live_benefit_item_max_width : @dimen/spacing_0
    flag mapping end*/
    @Override
    public void setItem(@Nullable DDPLiveBenefitItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable routes to setItem.
        notifyPropertyChanged(49);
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
            // 0x4 falls inside both masks, so a full invalidate rebinds every property and
            // registers the flow again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((DDPLiveBenefitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the items flow, is observed. Any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemsFlow((StateFlow<List<LiveBenefitItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemsFlow(StateFlow<List<LiveBenefitItem>> ItemItemsFlow, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
