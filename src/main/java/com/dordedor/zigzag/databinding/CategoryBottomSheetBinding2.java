/*
 * Binds a grid-category item to a RecyclerView. Setting the item marks it dirty and requests a
 * rebind, and the next executeBindings hands the item's grid category list to bindList for the
 * categoryList view. Dirty bit 0x1 tracks the item and bit 0x2 a full invalidation. Either bit
 * leads to the same single bind step, and a null item binds a null list.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryBottomSheetBinding2 extends com.dordedor.zigzag.databinding.CategoryBottomSheetGridCategoryContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CategoryBottomSheetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects one view into slot 0, which becomes the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Drops the binding tag that mapBindings used to find this view.
        this.categoryList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 2, so the first executeBindings binds the list even
        // before any item is set.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is discarded, but the 0x3
                // mask in executeBindings treats bit 0x2 the same way.
                mDirtyFlags = 2L;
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
        // Only id 49 is accepted, and a value of another type for it fails the cast with
        // ClassCastException. Every other id returns false.
        if (49 == variableId) {
            setCategoryItem((com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems ViewModel) {
        this.categoryItem = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setter that runs during the
            // pass sets a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.util.List categoryItemCategoryItems = null;
        com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems categoryItem = this.categoryItem;

        // Example: after setCategoryItem the flags are 0x1, and 0x1 & 0x3 = 1, so the list is
        // read. After invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0 && categoryItem != null) {
                categoryItemCategoryItems = categoryItem.getGridCategoryList();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetBindingsKt.bindList(this.categoryList, categoryItemCategoryItems);
        }
    }
}
