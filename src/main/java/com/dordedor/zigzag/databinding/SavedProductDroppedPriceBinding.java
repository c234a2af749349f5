/*
 * Binds a saved product's dropped-price card model onto a card with a thumbnail, a tag row, price
 * texts and an action button, and sends two kinds of taps to a click handler. Setting the product
 * sets bit 0x1, setting the handler sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings
 * copies and clears the bits under the lock, derives each text, visibility and color from the
 * product when 0x1 or 0x4 is set, and attaches both click listeners only when 0x4 is set. Taps on
 * the action button and on the whole card build different actions from the product, which is read
 * at tap time together with the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency;
import com.pelribex.design.z_components.product.model.ProductCardImage;

import java.util.List;

public class SavedProductDroppedPriceBinding extends SavedProductDroppedPriceCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is mapped by id, at index 11; every other index comes from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.endOfProductBarrier, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView mPriceText;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SavedProductDroppedPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects twelve slots: root 0, thumbnail 1, text views 2 to 6, the LinearLayout 7, the
        // dropped-price text 8, the FlexboxLayout 9, the action button 10 and the barrier 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SavedProductDroppedPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.ks_components.button.KSButton) bindings[10]
            , (android.view.View) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.pelribex.design.z_components.product.base.ZProductCardThumbnail) bindings[1]
            );
        this.actionButton.setTag(null);
        this.tagLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[8];
        this.mPriceText.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.originalPriceView.setTag(null);
        this.shippingView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 let onClickAt tell the action button apart from the card root.
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedProductUiModel.DroppedPriceCardUiModel product = this.product;
        int actionButtonColor = 0;
        ProductCardUiModel productThumbnail = null;
        boolean productButtonEnabled = false;
        java.lang.String productDroppedPriceText = null;
        boolean productProductNameVisible = false;
        java.lang.String productOriginalPriceText = null;
        boolean productShopNameVisible = false;
        PriceWithCurrency productPrice = null;
        boolean productHasPrice = false;
        boolean productHasDroppedPriceText = false;
        boolean productHasOriginalPriceText = false;
        boolean productHasTags = false;
        java.lang.String goodsShopName = null;
        java.lang.String goodsName = null;

        // Mask 5 is the product bit 0x1 plus the invalidate bit 0x4; when only the handler bit 0x2
        // is set, this block and the view updates are skipped.
        long dirtyFlagsFor5 = dirtyFlags & 5L;
        if (dirtyFlagsFor5 != 0) {
            List<ProductCardImage> productTags = null;
            UxSavedProductDroppedPriceList.UxSavedProductDroppedPriceItem productItem = null;
            // With a null product every flag stays false and every value null, so the button is
            // disabled and grayed, and the tags, price layout, texts and price are hidden.
            if (product != null) {
                productThumbnail = product.getProductCardState();
                productTags = product.getBadges();
                productItem = product.getItem();
                productButtonEnabled = product.getHasSelectOptionUrl();
                productDroppedPriceText = product.getDroppedPriceText();
                productProductNameVisible = product.getHasName();
                productOriginalPriceText = product.getSavedPriceText();
                productShopNameVisible = product.getHasShopName();
                productPrice = product.getFinalPrice();
            }
            if ((dirtyFlagsFor5) != 0) {
                if(productButtonEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Null badges count as an empty list, so the tag row is hidden for both null and empty
            // badges.
            boolean productTagsIsEmpty = productTags != null ? productTags.isEmpty() : true;
            UxGoodsCard productCard = null;
            if (productItem != null) {
                productCard = productItem.getProductCard();
            }
            // One color serves both the button text and the icon tint: gray_700 when the product
            // has a select-option url and gray_300 otherwise, matching the enabled state set
            // below.
            actionButtonColor = ViewDataBinding.getColorFromResource(actionButton, productButtonEnabled ? R.color.gray_700: R.color.gray_300);
            productHasDroppedPriceText = (productDroppedPriceText) != (null);
            productHasOriginalPriceText = (productOriginalPriceText) != (null);
            // These flags are plain null checks, so an empty string still counts as present and
            // keeps its view visible.
            productHasPrice = (productPrice) != (null);
            productHasTags = !productTagsIsEmpty;
            GoodsModel goods = null;
            // The shop name and goods name come from item, then product card, then goods; a null
            // at any step leaves both names null.
            if (productCard != null) {
                goods = productCard.getGoods();
            }
            if (goods != null) {
                goodsShopName = goods.getShopName();
                goodsName = goods.getName();
            }
        }
        if ((dirtyFlagsFor5) != 0) {
            this.actionButton.setEnabled(productButtonEnabled);
            this.actionButton.setTextColor(actionButtonColor);
            this.actionButton.setIconTint(Converters.convertColorToColorStateList(actionButtonColor));
            BindingAdapterFunctions.setVisible(this.tagLayout, productHasTags);
            // The price layout and its text both follow the dropped-price text and are visible
            // only when that text is non-null.
            BindingAdapterFunctions.setVisible(this.priceLayout, productHasDroppedPriceText);
            TextViewBindingAdapter.setText(this.mPriceText, productDroppedPriceText);
            // titleView shows the shop name, gated by hasShopName, and discountView shows the
            // goods name, gated by hasName; visibility comes from the model's flags, not from the
            // text itself.
            TextViewBindingAdapter.setText(this.titleView, goodsShopName);
            BindingAdapterFunctions.setVisible(this.titleView, productShopNameVisible);
            BindingAdapterFunctions.setPrice(this.priceView, productPrice);
            BindingAdapterFunctions.setVisible(this.priceView, productHasPrice);
            TextViewBindingAdapter.setText(this.discountView, goodsName);
            BindingAdapterFunctions.setVisible(this.discountView, productProductNameVisible);
            TextViewBindingAdapter.setText(this.originalPriceView, productOriginalPriceText);
            BindingAdapterFunctions.setVisible(this.originalPriceView, productHasOriginalPriceText);
            // The shipping view gets no content here and takes the same visibility as the
            // original-price text.
            BindingAdapterFunctions.setVisible(this.shippingView, productHasOriginalPriceText);
            BindingAdapterFunctions.setThumbnail(this.thumbnail, productThumbnail);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and later
        // product or handler changes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback1);
        }
    }

    // tracks which bound variables changed since the last executeBindings()
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to the product and id 1 goes to the handler; any other id returns false.
        if (49 == variableId) {
            setProduct((SavedProductUiModel.DroppedPriceCardUiModel) variable);
        }
        else if (1 == variableId) {
            setViewData((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable actions.ActionMediator ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            // Bit 0x2 is never checked in executeBindings; the handler is read only by onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable SavedProductUiModel.DroppedPriceCardUiModel Product) {
        this.product = Product;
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
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // Source id 2 builds the cart-button action and id 1 builds the product action, and the
        // handler receives the tapped view with either one. Both cases need the handler and the
        // product to be set, otherwise the tap is dropped; any other id matches no case.
        switch (sourceId) {
            case 2: {
                // action button
                actions.ActionMediator viewData = this.viewData;
                SavedProductUiModel.DroppedPriceCardUiModel product = this.product;
                if (viewData != null && product != null) {
                    viewData.onItemClick(callbackArg_0, product.toCartButtonAction());
                }
                break;
            }
            case 1: {
                // whole card
                actions.ActionMediator viewData = this.viewData;
                SavedProductUiModel.DroppedPriceCardUiModel product = this.product;
                if (viewData != null && product != null) {
                    viewData.onItemClick(callbackArg_0, product.toProductAction());
                }
                break;
            }
        }
    }
}
