/*
 * Binds a sale tab list, header info, sort info and a click handler to a LinearLayout that holds
 * one SalePageRecyclerView. Each of the four setters sets its own dirty bit, notifies its variable
 * id and asks for a rebind. In executeBindings, any set bit rebinds the whole list through
 * bindSaleTabItems, which receives the tab list's group id and item list together with the other
 * three variables. On a full invalidate, executeBindings first gives the recycler a fixed size and
 * the sale decoration.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SalePageListBinding extends SaleTabComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): tabList
        flag 3 (0x8L): sortInfo
        flag 4 (0x10L): null
    flag mapping end*/
    public SalePageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the LinearLayout root and 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsSparseArray));
    }
    private SalePageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. It matches the 0x1f mask, so the first pass also binds the
                // items.
                dirtyFlags = 0x10L;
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
        // Variable ids map to variables as follows: 67 is header info, 1 is the handler, 49 is the
        // tab list and 84 is sort info. Any other id returns false.
        if (67 == variableId) {
            setHeaderInfo((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTabList((com.dordedor.zigzag.presentation.model.SaleListItem.SaleTabListModel) variable);
        }
        else if (84 == variableId) {
            setSortInfo((com.dordedor.zigzag.atf.TrackingStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dordedor.zigzag.atf.ResultCallback HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTabList(@Nullable com.dordedor.zigzag.presentation.model.SaleListItem.SaleTabListModel TabList) {
        this.mTabList = TabList;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSortInfo(@Nullable com.dordedor.zigzag.atf.TrackingStore SortInfo) {
        this.mSortInfo = SortInfo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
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
        // All four variables are read once into locals here, so the rest of the pass sees one
        // consistent set even if a setter runs meanwhile.
        com.dordedor.zigzag.atf.ResultCallback headerInfo = mHeaderInfo;
        com.dordedor.zigzag.databinding.ItemClickHandler item = mItem;
        java.lang.String tabListGroupId = null;
        com.dordedor.zigzag.presentation.model.SaleListItem.SaleTabListModel tabList = mTabList;
        java.util.List<com.dordedor.zigzag.presentation.model.SaleListItem.ProductShopItem> tabListProductShopItems = null;
        com.dordedor.zigzag.atf.TrackingStore sortInfo = mSortInfo;

        // 0x1f matches any variable or a full invalidate. A null tabList leaves both the group id
        // and the item list null.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (tabList != null) {
                    // read tabList.groupId
                    tabListGroupId = tabList.getGroupId();
                    // read tabList.itemList
                    tabListProductShopItems = tabList.getItemList();
                }
        }
        // This block comes before the item binding in the same pass, so on the first bind the
        // fixed size and the decoration are already set when the items arrive.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySaleDecoration(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Every change sends all values again. For example, a sortInfo change alone (0x8)
            // matches 0x1f and passes the same item list, group id, header info and wrapped
            // handler again.
            com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView.bindSaleTabItems(this.recyclerView, actions.ItemClickMediators.mediatorOf(item), tabListProductShopItems, headerInfo, sortInfo, tabListGroupId);
        }
    }
}
