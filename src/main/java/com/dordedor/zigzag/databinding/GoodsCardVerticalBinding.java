/*
 * Binds a saved-product recommendation model to a vertical product card. The card content and
 * style come from the model, and the like state comes from a StateFlow exposed by the model's
 * holder. executeBindings registers that StateFlow as local field 0, so each emission reaches
 * onFieldChange, sets dirty bit 0 and requests a rebind of the like state. Two click callbacks,
 * one for the card and one for the like button, forward to the priceInfo handler with an action
 * built from the current product. Changes are recorded in a lock-guarded bit mask and applied on
 * the next pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel;
import com.dordedor.zigzag.presentation.model.UxItemStateHolder;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import com.pelribex.design.z_components.product.model.ProductStatus;

import kotlinx.coroutines.flow.StateFlow;

public class GoodsCardVerticalBinding extends SavedProductRecommendCardItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ZProductCardVertical mboundView0;
    @androidx.annotation.Nullable
    private final View.OnClickListener mLikeCallback;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCardClickCallback;
    // bit 0: goods card state, bit 1: product, bit 2: priceInfo, bit 3: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the root is located, so there are no included layouts or id-mapped views, and
        // mapBindings fills a one-slot array.
        sViewsWithIds = null;
    }

    public GoodsCardVerticalBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GoodsCardVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, matching the StateFlow
        // registration at local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ZProductCardVertical) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mLikeCallback = new ClickCallback(this, 2);
        // The ids 2 and 1 come back as sourceId in onClickAt and choose between the like action
        // and the click action.
        mCardClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false and stores nothing.
        if (49 == variableId) {
            setProduct((SavedProductRecommendItemModel.ProductCardUIModel) variable);
        }
        else if (1 == variableId) {
            setPriceInfo((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceInfo(@androidx.annotation.Nullable ItemClickHandler PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            // No mask in executeBindings includes bit 2, so this rebind changes no view. The
            // handler is read fresh in onClickAt when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProduct(@androidx.annotation.Nullable SavedProductRecommendItemModel.ProductCardUIModel Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    private boolean onStateChanged(StateFlow<UxGoodsCard> object, int fieldId) {
        // Only fieldId 0 marks the state dirty. Any other field id returns false and requests no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((StateFlow<UxGoodsCard>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedProductRecommendItemModel.ProductCardUIModel data = product;
        GoodsModel goods = null;
        ProductCardUiModel cardModel = null;
        String cardItemStyle;
        ProductStatus productStatus;
        boolean savedProduct;

        // Mask 0xb covers bits 0, 1 and 3, and 0xa covers bits 1 and 3. Example: a StateFlow
        // emission alone gives 0x1. That enters this block but skips the style lookup, so below
        // only bindProductLikeState runs, using the new saved flag.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                UxGoodsCard goodsCard = data != null ? data.getGoodsCard() : null;
                cardItemStyle = goodsCard != null ? goodsCard.getCardItemStyle() : null;
            } else {
                cardItemStyle = null;
            }
            UxItemStateHolder holder = null;
            if (data != null) {
                cardModel = data.getCardModel();
                holder = data.getHolder();
            }
            productStatus = cardModel != null ? cardModel.getSalesStatus() : null;
            // With a null product or holder, state is null, so no card value is read and
            // savedProduct falls back to false.
            StateFlow<?> state = holder != null ? holder.getState() : null;
            // observe the goods card state so that like changes rebind
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            UxGoodsCard value = state != null ? (UxGoodsCard) state.getValue() : null;
            if (value != null) {
                goods = value.getGoods();
            }
            savedProduct = goods != null ? goods.isSavedProduct() : false;
        } else {
            savedProduct = false;
            cardItemStyle = null;
            productStatus = null;
        }
        // Listeners are attached only on the invalidateAll pass. They read product and priceInfo
        // at click time, so later model changes need no reattachment.
        if ((dirtyFlags & 0x8) != 0) {
         this.mboundView0.setOnClickListener(mCardClickCallback);
         this.mboundView0.setLikeButtonClickListener(mLikeCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
         // Card content and style depend only on the product, so a like-state change with bit 0
         // alone skips this call.
         BindingAdapterFunctions.bindProductCardVertical(this.mboundView0, cardModel, 2.0F, cardItemStyle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
         BindingAdapterFunctions.bindProductLikeState(this.mboundView0, productStatus, savedProduct, false, false);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Both cases need a non-null handler and product, and a click is dropped if either is
            // missing. Like clicks pass createLikeAction and card clicks pass createClickAction.
            case (2) : {
                ItemClickHandler priceInfo = this.priceInfo;
                SavedProductRecommendItemModel.ProductCardUIModel product = this.product;
                if (priceInfo != null && product != null) {
                    priceInfo.onItemClick(callbackArg_0, product.createLikeAction());
                }
                break;
            }
            case (1) : {
                ItemClickHandler priceInfo = this.priceInfo;
                SavedProductRecommendItemModel.ProductCardUIModel product = this.product;
                if (priceInfo != null && product != null) {
                    priceInfo.onItemClick(callbackArg_0, product.createClickAction());
                }
                break;
            }
        }
    }
}
