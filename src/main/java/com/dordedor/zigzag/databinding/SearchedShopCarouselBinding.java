/*
 * Binds a searched-shop carousel view to two variables, the carousel model and an action mediator.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings passes the model to
 * bindItem and the mediator to bindActionMediator, each only when its own bit or the full-rebind
 * bit 0x4 is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

public class SearchedShopCarouselBinding extends ViewUxItemSearchedShopCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.searched_shop.UxSearchedShopCarouselView searchedShopView;

    public SearchedShopCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the carousel view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchedShopCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.searchedShopView = (com.dordedor.zigzag.presentation.ui.searched_shop.UxSearchedShopCarouselView) bindings[0];
        this.searchedShopView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the first pass calls both bind functions.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 49 return false and store nothing.
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setSearchedShop((com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSearchedShop(@Nullable com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel SearchedShop) {
        this.searchedShop = SearchedShop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Both fields are copied to locals before the checks. Null values are passed to the bind
        // functions as they are.
        ActionMediator item = this.item;
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel searchedShop = this.searchedShop;

        // 0x6 is searchedShop (0x2) plus full rebind (0x4). Example: setItem alone gives 0x1,
        // which fails this test and passes 0x5, so only the mediator is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.ui.searched_shop.UxSearchedShopCarouselBindingKtKt.bindItem(this.searchedShopView, searchedShop);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.ui.searched_shop.UxSearchedShopCarouselBindingKtKt.bindActionMediator(this.searchedShopView, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): searchedShop
        flag 2 (0x4L): null
    flag mapping end*/
}
