/*
 * Binds a bookmark card group's filter items onto a filter-and-sorting child view. It watches the
 * LiveData from getFilterItems, so a newly posted list reaches the view without a new group being
 * set. Bit 0x1 means the LiveData changed, 0x2 means the group was replaced and 0x4 means a full
 * rebind. Every pass that has any bit set re-reads the list and pushes it to the view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductCardGroupBookmarkFilterBinding extends DdpBookmarkProductCardGroupSubFilterBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These map view ids to slots 1 and 2 of the bindings array, so mapBindings finds the
        // divider and the list by id. Slot 0 is the root view.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.topDivider, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvFilter, 2);
    }

    private long mDirtyFlags = -1L;

    public ProductCardGroupBookmarkFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCardGroupBookmarkFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: the filter-items LiveData, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupFilterAndSortingChildView) bindings[0]
            );
        // Only the root view is bound by this class. The divider and the RecyclerView are passed
        // to the parent constructor and nothing more.
        this.filterAndSortingView.setTag(null);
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
        if (49 == variableId) {
            setBookmarkCardGroup((com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkCardGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarkCardGroup(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkCardGroup BookmarkCardGroup) {
        this.bookmarkCardGroup = BookmarkCardGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Any other field id
                // is ignored.
                return onChangeBookmarkCardGroupProducts((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkCardGroupProducts(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> BookmarkCardGroupProducts, int fieldId) {
        // A LiveData change sets 0x1 and returns true, so the base class schedules a pass that
        // re-reads the list.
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
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkCardGroup bookmarkCardGroup = this.bookmarkCardGroup;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> bookmarkCardGroupProducts = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel> bookmarkCardGroupProductsGetValue = null;

        // 0x7 covers all three bits, so a group change, a list change or a full rebind all take
        // the same path.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null group leaves the LiveData null. The registration below then watches
                // nothing, and the view receives a null list.
                if (bookmarkCardGroup != null) {
                    // read bookmarkCardGroup.products
                    bookmarkCardGroupProducts = bookmarkCardGroup.getFilterItems();
                }
            // This re-points local field 0 at the current group's LiveData. ViewDataBinding
            // delivers LiveData changes only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, bookmarkCardGroupProducts);


                // getValue is null until the LiveData holds a value. In that case a null list is
                // passed to the view.
                if (bookmarkCardGroupProducts != null) {
                    // read bookmarkCardGroup.products.getValue()
                    bookmarkCardGroupProductsGetValue = bookmarkCardGroupProducts.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The caption argument is always null. Only the filter list changes from pass to pass.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setCaptionAndFilterList(this.filterAndSortingView, null, bookmarkCardGroupProductsGetValue);
        }
    }
}
