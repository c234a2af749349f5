/*
 * Binds one shop row of the saved-products shop list: a ShopUIModel fills the logo, name, product
 * count and saved badge, and taps on the row go to an ItemClickHandler along with that model. Bits
 * 1, 2 and 4 of mDirtyFlags mark a new shop model, a new handler and a full invalidation.
 * executeBindings copies and clears them, writes the shop views on bit 1 or 4, and attaches the
 * click listener on bit 4. The handler is read only at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ShopOnSavedProduct;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel;
import com.dordedor.zigzag.shared_model.shop.Shop;
import com.dordedor.zigzag.ui.widgets.ShopLogoView;

public class SavedShopItemBinding extends SavedProductShopsItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // ivArrow has an id but no binding expression; it goes to slot 5 of the 6-slot array.
        sparseIntArray.put(R.id.ivArrow, 5);
    }

    public SavedShopItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root once; slot 0 is the root and slots 1 to 5 feed the
        // constructor below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }


    private SavedShopItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Reserves 0 observable slots, which matches onFieldChange ignoring every notification.
        // Slots 1 to 4 are null-checked before their casts.
        super(component, root, 0, (ImageView) bindings[5], bindings[2] != null ? (ImageView) bindings[2] : null, bindings[1] != null ? (ShopLogoView) bindings[1] : null, bindings[4] != null ? (TextView) bindings[4] : null, bindings[3] != null ? (TextView) bindings[3] : null);
        this.mDirtyFlags = -1;
        this.shopBadge.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.shopLogo.setTag((Object) null);
        this.shopDescription.setTag((Object) null);
        this.shopName.setTag((Object) null);
        setRootTag(root);
        // The only callback; its index 1 is not examined in onClickAt.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 sets the shop model and id 1 the click handler. Any other id returns false.
        if (49 == variableId) {
            setShopModel((UiModel.ShopUIModel) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setViewModel((ItemClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies outside masks 5 and 4, so a new handler triggers a pass that changes no
            // view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShopModel(@Nullable UiModel.ShopUIModel ShopModel) {
        this.shopModel = ShopModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiModel.ShopUIModel shopViewModel = this.shopModel;
        // Mask 5 means a new shop model or a full invalidation.
        long shopDirtyFlags = dirtyFlags & 5;
        boolean isMySavedShop = false;
        // Stays null when the shop is missing, in which case setShopImage receives null.
        String shopLogo = null;
        String productCountString;
        String shopName;
        if (shopDirtyFlags != 0) {
            ShopOnSavedProduct shopOnSavedProduct;
            if (shopViewModel != null) {
                shopOnSavedProduct = shopViewModel.getShopOnSavedProduct();
            } else {
                shopOnSavedProduct = null;
            }
            Shop shop;
            int productCount;
            if (shopOnSavedProduct != null) {
                shop = shopOnSavedProduct.getShop();
                isMySavedShop = shopOnSavedProduct.isSavedShop();
                // A missing ShopOnSavedProduct gives a count of 0 and hides the badge.
                productCount = shopOnSavedProduct.getProductCount();
            } else {
                productCount = 0;
                isMySavedShop = false;
                shop = null;
            }
            if (shop != null) {
                shopName = shop.getName();
                shopLogo = shop.getLogoUrl();
            } else {
                shopName = null;
            }
            // The count is shown as plain digits: 12 becomes "12", and a missing count becomes
            // "0".
            productCountString = String.valueOf(productCount);
        } else {
            productCountString = null;
            shopName = null;
        }
        if (shopDirtyFlags != 0) {
            // The badge is shown only when isSavedShop returned true.
            BindingAdapterFunctions.setVisible(this.shopBadge, isMySavedShop);
            this.shopLogo.setShopImage(shopLogo);
            TextViewBindingAdapter.setText(this.shopDescription, productCountString);
            TextViewBindingAdapter.setText(this.shopName, shopName);
        }
        if ((dirtyFlags & 4) != 0) {
            // The click listener is attached once per full invalidation. A tap goes to onClickAt
            // with index 1.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClickAt(int index, View aView) {
        // The handler gets the tapped view and the current shop model, which may be null. A tap
        // while no handler is set does nothing.
        ItemClickHandler viewModel = this.viewModel;
        UiModel.ShopUIModel shopModel = this.shopModel;
        if (viewModel != null) {
            viewModel.onItemClick(aView, shopModel);
        }
    }
}
