/*
 * Binds a product-carousel item to a raffle-carousel root view, passing the item's id as the group
 * id and its item list as the product list. The recycler, the bottom space and the divider are
 * found by resource id and handed to the base class, and none of them takes an expression. A
 * single dirty bit for the view model, plus the initial-bind bit, decides whether the pass writes
 * both values.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SaleRaffleCarouselBinding extends RaffleCarouselViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids place views that have no expression in slots 1 to 3; the root stays in slot 0,
        // so mapBindings needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvCarousel, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceBottom, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDivider, 3);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselView mboundView0;

    public SaleRaffleCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaleRaffleCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the 0x3 mask, so the first pass pushes values, both null
                // when no view model has been set.
                mDirtyFlags = 0x2L;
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
        // Id 49 matches notifyPropertyChanged(49) in setViewModel; any other id returns false.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.SaleListItem.ProductCarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.SaleListItem.ProductCarouselItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies within 0x3, so each new view model rewrites both the group id and
            // the list.
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock keeps bits that a setter sets during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SaleListItem.ProductCarouselItem viewModel = this.viewModel;
        java.util.List<com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel> viewModelProductList = null;
        java.lang.String viewModelGroupId = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both values null, and those nulls are passed to the
                // root view.
                if (viewModel != null) {
                    // read viewModel.getProductList()
                    viewModelProductList = viewModel.getItemList();
                    // read viewModel.getGroupId()
                    viewModelGroupId = viewModel.getId();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values are written whenever any bit is set, for example with flags 0x1 after
            // setViewModel or 0x2 after invalidateAll.
            this.mboundView0.setGroupId(viewModelGroupId);
            this.mboundView0.setProductList(viewModelProductList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
