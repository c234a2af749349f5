/*
 * Binds a sale header model and a click handler to a layout that holds a SalePageRecyclerView and
 * a small text button. Each setter sets its own dirty bit and asks for a rebind. executeBindings
 * reads the filter-item and sorting-item lists from header.header. It hands the filter list and
 * the handler to the recycler's static binder, and the sorting list and the handler to the
 * button's binder.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SaleComponentBinding extends SaleHeaderUiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): header
        flag 2 (0x4L): null
    flag mapping end*/
    public SaleComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 the recycler view and 2 the button. The private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsSparseArray));
    }
    private SaleComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView) bindings[1]
            , (com.pelribex.design.z_components.button.text.ZTextButtonSmall) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set. The 0x7 mask below matches it, so both lists
                // are bound on the first pass.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click handler and 49 is the header. Any other id returns false.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setHeader((com.dordedor.zigzag.presentation.model.SaleListItem.SaleHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable com.dordedor.zigzag.presentation.model.SaleListItem.SaleHeaderModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dordedor.zigzag.databinding.ItemClickHandler item = mItem;
        java.util.List<com.dordedor.zigzag.domain.model.SaleComponent.SaleFilterItem> headerHeaderFilterItemList = null;
        java.util.List<com.dordedor.zigzag.domain.model.SaleComponent.SaleSortingItem> headerHeaderSortingItemList = null;
        com.dordedor.zigzag.domain.model.SaleComponent.SaleListHeader headerHeader = null;
        com.dordedor.zigzag.presentation.model.SaleListItem.SaleHeaderModel header = mHeader;

        // 0x7 matches an item change, a header change or a full invalidate. Either change re-reads
        // both lists and rebinds both views, even when only the handler changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // read header.header
                headerHeader = (header) != null ? header.getHeader() : null;


                // A null header or a null header.header leaves both lists null, and those nulls
                // are still passed to the binders below.
                if (headerHeader != null) {
                    // read header.header.filterItemList
                    headerHeaderFilterItemList = headerHeader.getFilterItemList();
                    // read header.header.sortingItemList
                    headerHeaderSortingItemList = headerHeader.getSortingItemList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The recycler gets the handler wrapped by ItemClickMediators.mediatorOf, while the
            // button on the next line gets the bare handler.
            com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView.bindSaleHeaderFilterItems(this.recyclerView, actions.ItemClickMediators.mediatorOf(item), headerHeaderFilterItemList);
            com.dordedor.zigzag.presentation.ui.home.sale.SaleBindingAdapters.bindSaleSortingItems(this.button, item, headerHeaderSortingItemList);
        }
    }
}
