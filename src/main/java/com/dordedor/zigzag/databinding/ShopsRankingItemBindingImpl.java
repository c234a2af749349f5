/*
 * Binds a shop ranking model to a layout whose root is itself the ShopsRankingItemView. setItem
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags,
 * reads the goods list and log model from the item, and hands item, log model and list to
 * bindShopRankingItem in one call.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView;

import java.util.List;

public class ShopsRankingItemBindingImpl extends ShopsRankingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ShopsRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, and it is the root, so bindings[0] is both the root and
        // rankingItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ShopsRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShopsRankingItemView) bindings[0]
            );
        this.rankingItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass and falls inside the 0x3 mask, so the first pass binds the
                // view even before any item is set.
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
        // Only id 49, the id setItem passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock executeBindings holds while copying and clearing, so a change
            // made during a pass is bound on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel Item = item;
        List<com.dordedor.zigzag.presentation.model.RankingItemUIModel> ItemGoodsUIModelList = null;
        com.dordedor.zigzag.presentation.model.ShopUiModel ItemToLogModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, the goods list and log model stay null and bindShopRankingItem
                // receives three nulls.
                if (Item != null) {
                    // read item.goodsUIModelList
                    ItemGoodsUIModelList = Item.getGoodsUIModelList();
                    // read item.toLogModel
                    ItemToLogModel = Item.toLogModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 test as the reads above, so the values passed were read in this
            // pass.
            com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemBindingAdaptersKt.bindShopRankingItem(this.rankingItemView, Item, ItemToLogModel, ItemGoodsUIModelList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
