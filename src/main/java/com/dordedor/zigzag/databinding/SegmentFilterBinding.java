/*
 * Binds a SaleSegmentTabItem and an ItemClickHandler to a segment filter view inside a frame
 * layout root. The item's selected flag sets the root's sticky margin, and the item and handler
 * are handed together to bindSaleSegmentTab. The bits are 0x1 for the handler, 0x2 for the item
 * and 0x4 for invalidateAll, so a handler change rebinds the tab but leaves the margin untouched.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class SegmentFilterBinding extends SaleSegmentTabViewHolderBinding {

    @androidx.annotation.Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler itemViewModel = this.itemViewModel;
        com.dordedor.zigzag.presentation.model.SaleListItem.SaleSegmentTabItem sSegmentFilterItem = segmentFilterItem;
        // getSelected is called only when the item bit or the invalidate bit is set and the item
        // is non-null, and otherwise the flag is false. For example, setItemViewModel alone gives
        // dirtyFlags 0x1, which fails the 0x6 test, so the flag stays false and the margin call
        // below is skipped.
        boolean segmentFilterItemSticky = ((dirtyFlags & 0x7L) != 0) && ((dirtyFlags & 0x6L) != 0) && ((sSegmentFilterItem) != (null)) ? sSegmentFilterItem.getSelected() : false;

        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaleSegmentStickyMargin(this.mboundView0, segmentFilterItemSticky);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rebinds the tab, passing the current handler and item even
            // when either is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindSaleSegmentTab(this.segmentFilterView, sSegmentFilterItem, itemViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SegmentFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are two slots: 0 is the frame root and 1 the segment filter view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SegmentFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.sale.SaleSegmentFilterView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentFilterView.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the handler and id 49 sets the item, and any other id returns false.
        if (1 == variableId) {
            setItemViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSegmentFilterItem((com.dordedor.zigzag.presentation.model.SaleListItem.SaleSegmentTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSegmentFilterItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SaleListItem.SaleSegmentTabItem SegmentFilterItem) {
        this.segmentFilterItem = SegmentFilterItem;
        synchronized(this) {
            // The item bit drives both the margin and the tab rebind, unlike the handler bit,
            // which drives only the tab.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
