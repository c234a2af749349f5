/*
 * Shows a shop group's title in a TextView inside a custom group view that also holds a shop
 * RecyclerView. setShopGroup stores the model and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings pushes the title when either bit is set. The RecyclerView is only handed to the
 * superclass and gets no bound value here.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopsGroupBinding extends ViewUxItemShopGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is listed by its id, so mapBindings places it in slot 2 of the 3-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvShopList, 2);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup mShopsGroup;

    public ShopsGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the group view root, slot 1 is the title, and slot 2 is the RecyclerView
        // mapped through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopsGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mShopsGroup = (com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup) bindings[0];
        this.mShopsGroup.setTag(null);
        // Only the root and the title have their tags cleared. The RecyclerView, found through
        // sViewsWithIds, gets no tag reset here.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; bit 0x1 belongs to shopGroup.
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
        // Only id 49 is accepted. Any other id returns false.
        if (49 == variableId) {
            setShopGroup((com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UxShopGroupUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopGroup(@Nullable com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UxShopGroupUIModel ShopGroup) {
        this.shopGroup = ShopGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shopGroup
        com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UxShopGroupUIModel shopGroup = this.shopGroup;
        // shopGroup != null ? shopGroup.getTitle() : null
        java.lang.String shopGroupTitle = null;

        // Mask 0x3 covers both bits. A null group gives a null title, and that null is still
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


                // read shopGroup != null ? shopGroup.getTitle() : null
                shopGroupTitle = ((shopGroup != null) ? (shopGroup.getTitle()) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's setText leaves the view alone when the new text matches the current
            // one, so repeated passes with the same title do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, shopGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
