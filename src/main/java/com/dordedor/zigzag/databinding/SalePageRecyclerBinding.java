/*
 * Binds a sale chip-filter list entry and an ActionMediator to a SalePageRecyclerView inside a
 * frame root. Both setters mark a dirty bit and request a rebind. Every pass with any bit set
 * hands the recycler view the entry, the mediator and the entry's selected flag in one static
 * call. Nothing is observed, so the view updates only when a setter runs or the binding is
 * invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView;

public class SalePageRecyclerBinding extends com.dordedor.zigzag.databinding.SaleChipFilterViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without an id map, both views come from binding tags: root frame 0, recycler view 1.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 category, 0x2 chipFilter, 0x4 full invalidation. All bits are set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;

    public SalePageRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SalePageRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SalePageRecyclerView) bindings[1]
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.recyclerView.setTag(null);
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

    /**
     * Id 1 takes the mediator and id 49 the chip-filter entry; other ids return false and are
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCategory((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setChipFilter((SaleListItem.ChipFilterListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1. Because the mask 0x7 in executeBindings includes every bit, a mediator change
     * alone also re-sends the entry and its selected flag.
     */
    @Override
    public void setCategory(@Nullable ActionMediator Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChipFilter(@Nullable SaleListItem.ChipFilterListItem ChipFilter) {
        this.chipFilter = ChipFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * No observables are registered, so every field change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean chipFilterSelected = false;
        SaleListItem.ChipFilterListItem chipFilter = null;
        ActionMediator category = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        category = this.category;
        chipFilter = this.chipFilter;
        // A null entry reads as not selected.
        if ((dirtyFlags & 0x7L) != 0) {

                // read chipFilter.selected
                chipFilterSelected = ((chipFilter != null) ? chipFilter.getSelected() : false);
        }

        // One call gets all three values, so a null entry with a set mediator still reaches
        // bindSaleChipFilter as (null, mediator, false).
        if ((dirtyFlags & 0x7L) != 0) {

                SalePageRecyclerView.bindSaleChipFilter(this.recyclerView, chipFilter, category, chipFilterSelected);
        }
    }
}
