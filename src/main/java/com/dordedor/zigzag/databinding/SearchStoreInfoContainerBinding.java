/*
 * Wraps an included store-info layout in a clipped frame and forwards three variables to it. These
 * are the store item (split into a store info and a shop UI model), a click handler and a result
 * callback for the rating. Each setter sets its own dirty bit. executeBindings pushes to the
 * included binding only the values whose bit or the invalidateAll bit is set, then runs the
 * included binding's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach through to the included binding. A click on the frame goes to the
 * handler together with the current store item.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SearchStoreInfoContainerBinding extends SearchedShopListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the frame at 0 and the included binding at 1. setIncludes records that the
        // view at index 0 includes the search_store_info_view layout, whose binding is stored at
        // index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"search_store_info_view"},
            new int[] {1},
            new int[] {com.dordedor.zigzag.R.layout.search_store_info_view});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dordedor.zigzag.databinding.SearchStoreInfoViewBinding searchStoreInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SearchStoreInfoContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchStoreInfoContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.searchStoreInfo = (com.dordedor.zigzag.databinding.SearchStoreInfoViewBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.searchStoreInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so a full pass redraws both.
        searchStoreInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts as pending here.
        if (searchStoreInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 67, 1 and 49 map to the three setters; any other id returns false.
        if (67 == variableId) {
            setAtfModel((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setItemModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setShopModel((com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfModel(@Nullable com.dordedor.zigzag.atf.ResultCallback DisplayItem) {
        this.atfModel = DisplayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable ItemClickHandler ClickHandler) {
        this.itemModel = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShopModel(@Nullable com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel StoreItem) {
        this.shopModel = StoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        searchStoreInfo.setLifecycleOwner(lifecycleOwner);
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
        com.dordedor.zigzag.atf.ResultCallback displayItem = atfModel;
        ItemClickHandler clickHandler = itemModel;
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel storeItem = shopModel;

        com.dordedor.zigzag.presentation.model.StoreInfo storeItemStoreInfo = null;
        com.dordedor.zigzag.presentation.model.ShopUiModel storeItemShopUiModel = null;

        // 0xc is the store-item bit 0x4 plus the invalidateAll bit 0x8. For example, flags 0x4
        // after setShopModel pass this check but give 0x4 & 0xa = 0 and 0x4 & 0x9 = 0, so the
        // handler and the rating are not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no store item, both derived models stay null and null is pushed to the
                // included binding.
                if (storeItem != null) {
                    // read storeItem.storeInfo
                    storeItemStoreInfo = storeItem.getDataModel();

                    // read storeItem.shopUiModel
                    storeItemShopUiModel = storeItem.toStoreCard();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values come from the same store item and are pushed together under the same
            // mask.
            this.searchStoreInfo.setShopModel(storeItemShopUiModel);
            this.searchStoreInfo.setStoreModel(storeItemStoreInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchStoreInfo.setViewModel(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.searchStoreInfo.setRatingModel(displayItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the outline clipping never change, so they are set only on
            // invalidateAll passes.
            this.mboundView0.setOnClickListener(mCallback);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.mboundView0, true);
        }
        // Runs after the setters above, so the included binding binds the values just pushed in
        // this same pass.
        executeBindingsOn(searchStoreInfo);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // itemModel
        ItemClickHandler itemModel = this.itemModel;
        // storeItem
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel storeItem = shopModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        // The handler and the store item are read at click time; with no handler the click is
        // ignored.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            itemModel.onClick(callbackArg_0, storeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayItem
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): storeItem
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
