/*
 * Binds a product card layout to six variables and keeps a record of which ones changed as bits in
 * mDirtyFlags. Each setter stores its value, sets its bit under the instance lock, notifies its
 * property id and requests a rebind. executeBindings then takes and clears all bits in one locked
 * step and runs only the blocks whose masks match. Three ClickCallback listeners lead back into
 * onClickAt, which passes the clicked view and one of three data objects to the stored
 * ActionMediator.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ProductPriceBindingImpl extends ProductSimpleHorizontalCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * There are no included layouts. sViewsWithIds places the four views found by id into slots 9
     * to 12 of the bindings array, and the other slots come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierEnd, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clPriceLayout, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.dvMore, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMore, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener minusClickListener;
    @Nullable
    private final android.view.View.OnClickListener plusClickListener;

    public ProductPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to place views into slots during mapBindings, so they are
        // reset once the slots are cast.
        this.productInfoLayout.setTag(null);
        this.likeButton.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        // Tags the root view with this binding so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        moreClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        minusClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        plusClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The field initializer sets every bit, and this call replaces them with 0x40 so that the
        // first pass runs all three masked blocks, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 0x40, so it stands for a full rebind, and the masks 0x41 and
                // 0x42 both include it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock so that a bit set by a setter on another thread is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids these setters notify. An unknown id returns false and
        // changes nothing, while a value of the wrong type makes the cast throw.
        if (49 == variableId) {
            setProductUiModel((com.dordedor.zigzag.presentation.model.ProductUIModel) variable);
        }
        else if (55 == variableId) {
            setRanking((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setProduct((ActionMediator) variable);
        }
        else if (58 == variableId) {
            setThumbnailData((java.lang.Object) variable);
        }
        else if (59 == variableId) {
            setBadgeData((java.lang.Object) variable);
        }
        else if (56 == variableId) {
            setExtraData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductUiModel(@Nullable com.dordedor.zigzag.presentation.model.ProductUIModel ProductUiModel) {
        this.mProductUiModel = ProductUiModel;
        synchronized(this) {
            // Bit 0x1 reaches only the blocks masked with 0x41, so a model change leaves the
            // ranking views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setRanking(@Nullable java.lang.Integer Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            // Bit 0x2 reaches only the blocks masked with 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ActionMediator Product) {
        // The handler is stored in mProduct. Bit 0x4 is tested by no block, so this only
        // matters to onClickAt, which reads the field at click time. The same holds for bits 0x8,
        // 0x10 and 0x20.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setThumbnailData(@Nullable java.lang.Object ThumbnailData) {
        this.mThumbnailData = ThumbnailData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setBadgeData(@Nullable java.lang.Object BadgeData) {
        this.mBadgeData = BadgeData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setExtraData(@Nullable java.lang.Object ExtraData) {
        this.mExtraData = ExtraData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productUiModelProductName = null;
        int productCardModelDiscountRate2 = 0;
        boolean likeButtonSelectedKt = false;
        com.pelribex.design.z_components.product.model.ProductCardLike productCardLike = null;
        java.lang.CharSequence priceTextKt = null;
        // Fields are read once into locals, so one pass works from a single value even if a setter
        // runs meanwhile.
        com.dordedor.zigzag.presentation.model.ProductUIModel productUiModel = mProductUiModel;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productUiModelProductCard = null;
        float productCardModelAlpha = 0f;
        java.lang.Integer productCardModelDiscountRate = null;
        boolean productCardModelOutOfStock = false;
        com.dordedor.zigzag.shared_model.product.Product productUiModelProduct = null;
        com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice productUiModelProductCardPriceInfo = null;
        java.lang.Integer ranking = mRanking;
        int rankingIntValue = 0;
        boolean rankingIntValueGe1 = false;
        java.lang.String rankingstringValue2 = null;
        java.lang.String rankingstringValue = null;

        // For example, setProductUiModel alone leaves 0x1 set: 0x1 & 0x41 is non-zero, so this
        // block runs, and 0x1 & 0x42 is zero, so the ranking block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null model the locals keep their defaults: alpha 0f, discount rate null, not
            // out of stock, and no product or card.
            if (productUiModel != null) {
                // read
                productCardModelAlpha = productUiModel.getAlpha();
                productCardModelDiscountRate = productUiModel.getDiscountRate();
                productCardModelOutOfStock = productUiModel.isOutOfStock();
                productUiModelProduct = productUiModel.getProduct();
                productUiModelProductCard = productUiModel.getProductCard();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(productUiModel.getDiscountRate())
            productCardModelDiscountRate2 = androidx.databinding.ViewDataBinding.safeUnbox(productCardModelDiscountRate);
            // read productUiModel.product != null ? productUiModel.product.getName() : null
            productUiModelProductName = ((productUiModelProduct) != (null)) ? (productUiModelProduct.getName()) : (null);

            // A null card leaves both price info and like as null, and the next lines then produce
            // a null price and an unselected like.
            if (productUiModelProductCard != null) {
                // read productUiModel.productCard.discountedPrice
                productUiModelProductCardPriceInfo = productUiModelProductCard.getDiscountedPrice();
                // read productUiModel.productCard.like
                productCardLike = productUiModelProductCard.getLike();
            }


            // read productUiModel.productCard.discountedPrice != null ? productUiModel.productCard.discountedPrice.price : null
            priceTextKt = ((productUiModelProductCardPriceInfo) != (null)) ? (productUiModelProductCardPriceInfo.getPrice()) : (null);
            // read productUiModel.productCard.like != null ? productUiModel.productCard.like.isSelectedValue() : false
            likeButtonSelectedKt = ((productCardLike) != (null)) ? (productCardLike.isSelectedValue()) : (false);
        }
        // For example, ranking 3 gives rankingIntValue 3, rankingIntValueGe1 true and the text
        // "+3"; a null ranking unboxes to 0, so the flag is false.
        if ((dirtyFlags & 0x42L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(ranking)
            rankingIntValue = androidx.databinding.ViewDataBinding.safeUnbox(ranking);
            // read (ranking).toString()
            rankingstringValue2 = ((ranking) != (null)) ? (ranking.toString()) : (null);


            // read androidx.databinding.ViewDataBinding.safeUnbox(ranking) >= 1
            rankingIntValueGe1 = rankingIntValue >= 1;
            // read ("+" + rankingstringValue)
            rankingstringValue = ("+" + rankingstringValue2);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only when bit 0x40 is set, so listeners and corner radius are
            // applied on the first pass and after invalidateAll, never on a plain setter change.
            this.productInfoLayout.setOnClickListener(minusClickListener);
            this.likeButton.setOnClickListener(moreClickListener);
            this.rootLayout.setOnClickListener(plusClickListener);
            // The radius comes from the corner_radius_6 dimension resource, converted to pixels by
            // getDimension.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_6), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // One boolean drives both calls: the ranking flag controls visibility of
            // productInfoLayout and the gone state of likeButton.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.productInfoLayout, rankingIntValueGe1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.likeButton, rankingIntValueGe1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, rankingstringValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.likeButton, likeButtonSelectedKt);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageWithListener(this.productImage, productUiModelProduct, (boolean) true, null, null);
            // isOutOfStock controls three views: the gone state of brandText and the visible flag
            // of both nameText and ratingText.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.brandText, productCardModelOutOfStock);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setDiscountRate(this.nameText, productCardModelDiscountRate2);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.nameText, productCardModelOutOfStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, priceTextKt);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.ratingText, productCardModelOutOfStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, productUiModelProductName);
            // View.setAlpha exists only from API level 11, so the alpha is applied only on builds
            // at that level or higher.
            if(getBuildSdkInt() >= 11) {
                this.reviewCountText.setAlpha(productCardModelAlpha);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int index, android.view.View callbackArg_0) {
        // result only decides whether the mediator is called; nothing else reads it.
        boolean result = false;
        // localize variables for thread safety
        // actionMediator
        ActionMediator actionMediator = mProduct;
        // badgeData
        java.lang.Object badgeData = mBadgeData;
        // extraData
        java.lang.Object extraData = mExtraData;
        // thumbnailData
        java.lang.Object thumbnailData = mThumbnailData;

        // Index 1 comes from the rootLayout listener and passes badgeData, 2 from likeButton and
        // passes extraData, and 3 from productInfoLayout and passes thumbnailData. A null mediator
        // makes a click do nothing.
        switch(index) {
            case 1: {
            // actionMediator != null
            result = (actionMediator) != (null);
            if (result) {
                actionMediator.onAction(callbackArg_0, badgeData);
            }
            break;
            }
            case 2: {
            // actionMediator != null
            result = (actionMediator) != (null);
            if (result) {
                actionMediator.onAction(callbackArg_0, extraData);
            }
            break;
            }
            case 3: {
            // actionMediator != null
            result = (actionMediator) != (null);
            if (result) {
                actionMediator.onAction(callbackArg_0, thumbnailData);
            }
            break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productUiModel
        flag 1 (0x2L): ranking
        flag 2 (0x4L): product
        flag 3 (0x8L): thumbnailData
        flag 4 (0x10L): badgeData
        flag 5 (0x20L): extraData
        flag 6 (0x40L): null
    flag mapping end*/
}
