/*
 * Binds one sale filter chip. setFilterItem supplies the data whose name and selected state go
 * onto the ZChipTab, and setFilter supplies the ActionMediator that receives the click. The click
 * listener sits on the FrameLayout root rather than the chip itself. It calls onClickAt, which
 * reads both variables at click time.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.pelribex.design.z_components.button.chip.ZChipTab;

public class SaleFilterChipBinding extends SaleChipFilterItemViewHolderBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ZChipTab mboundView1;
    /**
     * Source id 1, the only callback, attached to the root on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback11;

    // 0x1: filter, 0x2: filterItem, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    public SaleFilterChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: the root at index 0 and the chip at index 1 are both located
        // by binding tag, and their tags are cleared right after.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sparseViewIds));
    }
    private SaleFilterChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZChipTab) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        mCallback11 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the name and the selected flag in this pass come from the same item.
        SaleListItem.ChipFilterItem filterItem = this.filterItem;
        String filterItemSaleFilterItemName = null;
        boolean filterItemSaleFilterItemSelected = false;
        SaleComponent.SaleFilterItem filterItemSaleFilterItem = null;

        // Mask 0x6 matches an item change or a full invalidation; a mediator change (0x1) alone
        // leaves the chip untouched because onClickAt reads the mediator directly.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (filterItem != null) {
                        filterItemSaleFilterItem = filterItem.getData();
                    }
                    // With a null item or null data the chip is shown unselected with null text.
                    if (filterItemSaleFilterItem != null) {
                        filterItemSaleFilterItemName = filterItemSaleFilterItem.getName();
                        filterItemSaleFilterItemSelected = filterItemSaleFilterItem.getSelected();
                    }
        }
        // Set only on a full invalidation, since the listener depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterFunctions.applySelected(this.mboundView1, filterItemSaleFilterItemSelected);
            this.mboundView1.setText(filterItemSaleFilterItemName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 49 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setFilter((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilterItem((SaleListItem.ChipFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable ActionMediator Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable SaleListItem.ChipFilterItem FilterItem) {
        this.filterItem = FilterItem;
        // Only the item bit is set; requestRebind lets several setter calls before the next frame
        // share one pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // local copies for thread safety
        ActionMediator filter = this.filter;
        SaleListItem.ChipFilterItem filterItem = this.filterItem;

        // A click that arrives before both setters have run is dropped.
        if (filter != null && filterItem != null) {
            // Passes the clicked view and the chip's click item (its category).
            filter.onItemClick(callbackArg_0, filterItem.getItemId());
        }
    }
}
