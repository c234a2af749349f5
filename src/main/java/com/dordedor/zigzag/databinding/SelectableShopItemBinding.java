/*
 * Binds the selectable shop item layout: it maps the layout's views into the fields of
 * FilterItemStoreItemBinding and pushes a view model and a store item into the root
 * SelectableStoreFilterItemView. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only what depends on
 * them.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectableShopItemBinding extends FilterItemStoreItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 receive the views with these ids and slot 0 receives the root, which is why
        // mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvCount, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.shopLogoView, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvShopName, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.badgeContainer, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.shopTraitListView, 5);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.common.shop.SelectableStoreFilterItemView mboundView0;

    public SelectableShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectableShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, since nothing observable
        // is tracked. Slots are cast in the order the superclass constructor expects; for example,
        // slot 4, from badgeContainer, becomes the badge container.
        super(bindingComponent, root, 0
            , (com.pelribex.design.legacy.ui.badge.ZBadgeContainerView) bindings[4]
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitListView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.common.shop.SelectableStoreFilterItemView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so only 0x4 remains. Because 0x4 & 0x5 and 0x4 &
            // 0x6 are both non-zero, every branch of executeBindings runs.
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
        // Any other id returns false with nothing changed, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.FilterItemUIModel.StoreUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.StoreUIModel Item) {
        this.item = Item;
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
        // Snapshot and clear in one locked step. A setter that runs afterwards sets fresh bits and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionMediator viewModel = this.viewModel;
        boolean viewModelItemSelected = false;
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.StoreUIModel item = this.item;

        if ((dirtyFlags & 0x6L) != 0) {



                // Selection stays false when item is null, so a cleared item shows as unselected.
                if (item != null) {
                    // read item.selected
                    viewModelItemSelected = item.isSelected();
                }
        }
        // For example, after setViewModel alone dirtyFlags is 0x1, so this branch runs and the
        // item branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setActionMediator(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setItem(item);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.mboundView0, viewModelItemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
