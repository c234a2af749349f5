/*
 * Wraps an included store info layout in a FrameLayout and forwards two variables into it: the
 * shop model, split into its data and bookmark state, and the header click handler. The outer
 * binding drives the included binding: invalidateAll, hasPendingBindings and setLifecycleOwner all
 * pass through to it, and executeBindings ends by running its bindings. A click on the root layout
 * goes through a ClickCallback to onClickAt, which hands the view and the current shop to the
 * header's onItemClick.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel;
import com.dordedor.zigzag.presentation.model.ShopUiModel;
import com.dordedor.zigzag.presentation.model.StoreInfo;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class StoreInfoContainerBinding extends SearchedShopsShopItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 includes store_info_view, whose binding lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(
            0
            , new String[] {"store_info_view"}
            , new int[] {1}
            , new int[] {R.layout.store_info_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final StoreInfoViewBinding storeInfoView;
    // runtime flags: 0x1 header set, 0x2 shop set, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback;


    public StoreInfoContainerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots are mapped: 0 for the root and 1 for the included binding.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreInfoContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        this.storeInfoView = (StoreInfoViewBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.storeInfoView);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; otherwise a full rebind would leave its views
        // stale.
        storeInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if (storeInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is header and id 49 is shop; any other id returns false.
        if (1 == variableId) {
            setHeader((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setShop((SearchedStoreListUIModel.SearchedStoreUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable ItemClickHandler Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShop(@Nullable SearchedStoreListUIModel.SearchedStoreUIModel Shop) {
        this.shop = Shop;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData in the included layout is observed with the same
        // lifecycle.
        this.storeInfoView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler header = this.header;
        // The handler and shop are read once. A null header makes the click a no-op, while a null
        // shop is still passed on.
        boolean headerJavaLangObjectNull = false;
        SearchedStoreListUIModel.SearchedStoreUIModel shop = this.shop;


        headerJavaLangObjectNull = (header) != (null);
        if (headerJavaLangObjectNull) {


            header.onItemClick(callbackArg_0, shop);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemClickHandler header = this.header;
        SearchedStoreListUIModel.SearchedStoreUIModel shop = this.shop;
        // 0x5 matches header set or full rebind; 0x6 matches shop set or full rebind.
        long flag_0 = dirtyFlags & 0x5L;
        long flag_1 = dirtyFlags & 0x6L;
        StoreInfo shopStoreInfo;
        ShopUiModel shopShop;
        // With a null shop, both values reach the included binding as null, which clears what it
        // showed.
        if (flag_1 != 0 && shop != null) {
            shopStoreInfo = shop.getData();
            shopShop = shop.toBookmarkState();
        } else {
            shopStoreInfo = null;
            shopShop = null;
        }
        if (flag_1 != 0) {
            this.storeInfoView.setSelectionModel(shopShop);
            this.storeInfoView.setProductModel(shopStoreInfo);
        }
        if (flag_0 != 0) {
            this.storeInfoView.setClickHandler(header);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        // Runs the included binding's pending work now, so it shows the values just set in this
        // same pass.
        executeBindingsOn(storeInfoView);
    }
}
