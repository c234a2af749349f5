/*
 * Binds one sale quick-menu filter entry to a round image, a badge, a title and a clickable
 * container. Three setters mark separate dirty bits and request a rebind. executeBindings then
 * reads the entry's nested filter data and reapplies only the views those bits affect; the image
 * loader also receives the atfItem callback and the entry itself. Clicks go through a
 * ClickCallback into onClickAt, which reads the category handler and the entry at click time, so a
 * handler change needs no rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.shared_model.ux.UxCommonImage;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;

public class SaleFilterItemBinding extends com.dordedor.zigzag.databinding.SaleQuickMenuItemViewHolderBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are found by binding tags: root container 0, image 1,
        // badge 2, title 3.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 atfItem, 0x2 quickMenuItem, 0x4 category, 0x8 full invalidation. All bits are set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    private final android.widget.TextView mTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SaleFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The ClickCallback built here carries source index 1 and forwards to onClickAt. It is created
     * once per binding, so the listener installed on the container never has to change.
     */
    private SaleFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.profileImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view masks executeBindings tests (0xb and 0xa) and is the only
                // bit that installs the click listener.
                mDirtyFlags = 0x8L;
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
        // Ids 67, 49 and 1 select atfItem, quickMenuItem and category; any other id returns false
        // without storing anything.
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setQuickMenuItem((SaleListItem.QuickMenuFilterItem) variable);
        }
        else if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which in executeBindings only reloads the image; the title and badge stay as they
     * are.
     */
    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuItem(@Nullable SaleListItem.QuickMenuFilterItem QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which no branch of executeBindings tests: the handler is read only when a click
     * arrives.
     */
    @Override
    public void setCategory(@Nullable ItemClickHandler Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String filterItemName = null;
        SaleListItem.QuickMenuFilterItem quickMenuItem = null;
        int quickMenuItemAppearance = 0;
        UxCommonImageUrl filterItemImageUrl = null;
        int quickMenuItemColor = 0;
        boolean quickMenuItemSelected = false;
        UxCommonImage filterItemImage = null;
        SaleComponent.SaleFilterItem filterItem = null;
        java.lang.String filterItemImageUrlNormal = null;
        ResultCallback atfItem = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        atfItem = this.atfItem;
        quickMenuItem = this.quickMenuItem;
        // 0xb is atfItem, quickMenuItem or full invalidation. The filter data and image URL are
        // re-read for all three because the image call needs both the URL and atfItem.
        if ((dirtyFlags & 0xbL) != 0) {

                // read quickMenuItem.data
                filterItem = ((quickMenuItem != null) ? quickMenuItem.getData() : null);
            if (((dirtyFlags & 0xaL) != 0)) {

                    // read filterItem.name
                    filterItemName = ((filterItem != null) ? filterItem.getName() : null);
            }
                // read filterItem.image
                filterItemImage = ((filterItem != null) ? filterItem.getImage() : null);
                // read (filterItem.image)?.url
                filterItemImageUrl = ((filterItemImage != null) ? filterItemImage.getUrl() : null);
                // read (filterItem.image)?.url?.normal
                filterItemImageUrlNormal = ((filterItemImageUrl != null) ? filterItemImageUrl.getNormal() : null);
            // For a null entry these fall back to color 0, appearance 0 and selected false, so the
            // badge call receives true.
            if (((dirtyFlags & 0xaL) != 0)) {

                    // read quickMenuItem.color
                    quickMenuItemColor = ((quickMenuItem != null) ? quickMenuItem.getColor() : 0);
                    // read !(quickMenuItem).selected
                    quickMenuItemSelected = !((quickMenuItem != null) ? quickMenuItem.isSelected() : false);
                    // read quickMenuItem.appearance
                    quickMenuItemAppearance = ((quickMenuItem != null) ? quickMenuItem.getAppearance() : 0);
            }
        }
        // A null at any link (entry, data, image, url or normal) gives a null URL, which is passed
        // to the loader unchanged together with atfItem and the entry.
        if ((dirtyFlags & 0xbL) != 0) {

                BindingAdapterFunctions.loadCenterCropImage(this.profileImage, filterItemImageUrlNormal, atfItem, quickMenuItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Gets the negation of selected: a selected entry passes false, an unselected one
                // true.
                BindingAdapterFunctions.setInvisibleFlag(this.badgeImage, quickMenuItemSelected);
                TextViewBindingAdapter.setText(this.mTitle, filterItemName);
                BindingAdapterFunctions.setAppearanceAndColor(this.mTitle, quickMenuItemAppearance, quickMenuItemColor);
        }
        // Installed only on a full invalidation, because the callback object is fixed for the
        // binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mContainer.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickAt(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        ItemClickHandler category = this.category;
        // quickMenuItem
        SaleListItem.QuickMenuFilterItem quickMenuItem = this.quickMenuItem;

        // A click before both the handler and the entry are set does nothing; otherwise the
        // handler gets the clicked view and the entry's click target.
        if (category != null && quickMenuItem != null) {
            category.onItemClick(callbackArg_0, quickMenuItem.getClickTarget());
        }
    }
}
