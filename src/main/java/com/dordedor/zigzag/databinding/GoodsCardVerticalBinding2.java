/*
 * Binds a vertical product card to a GoodsCardUIModel, to two StateFlows that model exposes, to an
 * ActionMediator for clicks and to a ResultCallback for a render event. Setters and flow emissions
 * set dirty bits: 0x1 goods flow, 0x2 decoration flow, 0x4 goods item, 0x8 click listener, 0x10
 * result callback and 0x20 full invalidation. executeBindings masks these bits to redo only the
 * affected steps: listeners, theme, card content with like state, and decoration. Both flows are
 * re-registered under local field ids 0 and 1 on each read, so their emissions return through
 * onFieldChange and trigger another pass. Four callbacks with source ids 1 to 4 route view events
 * to onClickAt, onLongClickAt and supplyAt, which read the current listener and item at event
 * time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsCardVerticalBinding2 extends UxItemGoodsCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler, com.dordedor.zigzag.generated.callback.LongClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Source id 1, installed as the card's tap listener, forwards the goods item to the click
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener goodsClickListener;
    /**
     * Source id 3, installed as the save click listener, forwards the item's bookmark-tap value.
     */
    @Nullable
    private final android.view.View.OnClickListener mcallback3;
    /**
     * Source id 4, installed as the image-rendered listener, calls supplyAt.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mcallback4;
    /**
     * Source id 2, installed as the card's long-click listener.
     */
    @Nullable
    private final android.view.View.OnLongClickListener goodsLongClickListener;

    public GoodsCardVerticalBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsCardVerticalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable slots, matching local field ids 0 and
        // 1 used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        this.goodsClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        this.mcallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        this.mcallback4 = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 4);
        this.goodsLongClickListener = new com.dordedor.zigzag.generated.callback.LongClickCallback(this, 2);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, which appears in every mask in executeBindings. The first pass
                // therefore runs every step, including listener installation, which only this bit
                // triggers.
                mDirtyFlags = 32L;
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
        // Id 49 sets the goods item, id 1 the click listener and id 67 the result callback. A
        // value of the wrong type fails its cast, and other ids return false.
        if (49 == variableId) {
            setGoodsItem((com.dordedor.zigzag.presentation.model.GoodsCardUIModel) variable);
        }
        else if (1 == variableId) {
            setClickListener((actions.ActionMediator) variable);
        }
        else if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable com.dordedor.zigzag.presentation.model.GoodsCardUIModel GoodsItem) {
        this.goodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable actions.ActionMediator clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Example: this leaves flags 0x8. Then 0x8 & 0x2e = 8 rebinds the decoration, while
            // 0x8 & 0x24 and 0x8 & 0x25 are 0, so theme and card content are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem) {
            this.atfItem = AtfItem;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, so setting the callback rebinds no view;
            // supplyAt reads it when the render event fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the goods state flow and 1 the decoration flow. Each handler
                // sets its own dirty bit and returns true, which makes the base class request a
                // rebind.
                return onGoodsChanged((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
            case 1 :
                return onCarouselChanged((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> GoodsItemDomainState, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id leaves the flags alone and returns
        // false.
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
    private boolean onCarouselChanged(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState> ProductCardViewModelCarouselDomainState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dordedor.zigzag.presentation.model.GoodsCardUIModel goodsItem = null;
                actions.ActionMediator clickListener = null;
                boolean objectNull = false;

                clickListener = this.clickListener;
                goodsItem = this.goodsItem;

                // True when a listener is present. The tap is forwarded even if goodsItem is null.
                objectNull = (clickListener) != (null);
                if (objectNull) {
                    clickListener.onClick(callbackArg_0, goodsItem);
                }
                break;
            }
            case 3: {
                boolean clickListenerJavaLangObjectNull = false;
                actions.ActionMediator clickListener = null;
                com.dordedor.zigzag.presentation.model.GoodsCardUIModel goodsItem = null;
                boolean clickListenerJavaLangObjectNullGoodsItemJavaLangObjectNull = false;
                boolean goodsItemJavaLangObjectNull = false;

                clickListener = this.clickListener;
                goodsItem = this.goodsItem;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                goodsItemJavaLangObjectNull = (goodsItem) != (null);
                clickListenerJavaLangObjectNullGoodsItemJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (goodsItemJavaLangObjectNull);
                // Unlike a tap, this needs a non-null goodsItem because toBookmarkTap is called on
                // it.
                if (clickListenerJavaLangObjectNullGoodsItemJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0, goodsItem.toBookmarkTap());
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClickAt(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg0;
        actions.ActionMediator clickListener = null;
        com.dordedor.zigzag.presentation.model.GoodsCardUIModel goodsItem = null;
        boolean clickListenerJavaLangObjectNull = false;

        callbackArg0 = false;
        clickListener = this.clickListener;
        goodsItem = this.goodsItem;

        clickListenerJavaLangObjectNull = (clickListener) == (null);
        // With no listener this returns false, which Android treats as the long press not being
        // consumed.
        if (clickListenerJavaLangObjectNull) {
            return callbackArg0;
        }

        callbackArg0 = clickListener.onLongClick(callbackArg_0, goodsItem);
        return callbackArg0;
    }
    @Override
    public final kotlin.Unit supplyAt(int sourceId ) {
        com.dordedor.zigzag.presentation.model.GoodsCardUIModel goodsItem = null;
        boolean atfItemJavaLangObjectNull = false;
        com.dordedor.zigzag.atf.ResultCallback atfItem = null;

        atfItem = this.atfItem;
        goodsItem = this.goodsItem;

        atfItemJavaLangObjectNull = (atfItem) != (null);
        // Only the callback's presence is checked, so a null goodsItem is passed through.
        if (atfItemJavaLangObjectNull) {
            atfItem.onResult(goodsItem);
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.GoodsCardUIModel goodsItem = this.goodsItem;
        actions.ActionMediator clickListener = this.clickListener;
        com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState carouselItem = null;
        com.pelribex.design.z_components.product.base.ProductBase.ProductTheme recModelGoodsCardThemeSetting = null;
        boolean goodsItemGoodsSavedProduct;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel recModelGoodsCardCardViewModel;
        com.pelribex.design.z_components.product.model.ProductStatus cardModelProductStatus;
        java.lang.String stateFlowUtilsValueCardItemStyle;
        java.lang.Float cardModelColumnCount;

        // 0x2f covers every bit except 0x10. When only the result callback changed, the block is
        // skipped and the else branch supplies defaults, and no later step matches either.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Example: a new goods item gives 0x4, and 0x4 & 0x24 = 4, so the theme is read.
            if ((dirtyFlags & 0x24L) != 0 && goodsItem != null) {
                recModelGoodsCardThemeSetting = goodsItem.getTheme();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                com.dordedor.zigzag.presentation.model.UxItemStateHolder recModelGoodsCardDomainStateHolder;
                if (goodsItem != null) {
                    recModelGoodsCardDomainStateHolder = goodsItem.getDomainStateHolder();
                    recModelGoodsCardCardViewModel = goodsItem.getCardViewModel();
                    cardModelColumnCount = goodsItem.getColumnCount();
                } else {
                    recModelGoodsCardDomainStateHolder = null;
                    recModelGoodsCardCardViewModel = null;
                    cardModelColumnCount = null;
                }
                kotlinx.coroutines.flow.StateFlow stateHolderState = null;
                if (recModelGoodsCardDomainStateHolder != null) {
                    stateHolderState = recModelGoodsCardDomainStateHolder.getState();
                }
                // Registering on every pass moves observation to the current holder's flow. A null
                // flow drops the earlier registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateHolderState);
                cardModelProductStatus = recModelGoodsCardCardViewModel != null ? recModelGoodsCardCardViewModel.getSalesStatus() : null;
                com.dordedor.zigzag.component.domain.model.UxGoodsCard stateFlowUtilsValue = null;
                if (stateHolderState != null) {
                    // Reads the flow's current value synchronously, so a pass triggered by an
                    // emission sees the newest state.
                    stateFlowUtilsValue = (com.dordedor.zigzag.component.domain.model.UxGoodsCard) stateHolderState.getValue();
                }
                com.dordedor.zigzag.shared_model.product.GoodsModel stateFlowUtilsValueGoods;
                if (stateFlowUtilsValue != null) {
                    stateFlowUtilsValueGoods = stateFlowUtilsValue.getGoods();
                    stateFlowUtilsValueCardItemStyle = stateFlowUtilsValue.getCardItemStyle();
                } else {
                    stateFlowUtilsValueCardItemStyle = null;
                    stateFlowUtilsValueGoods = null;
                }
                // The liked flag defaults to false whenever the state or its goods are missing.
                goodsItemGoodsSavedProduct = stateFlowUtilsValueGoods != null ? stateFlowUtilsValueGoods.isSavedProduct() : false;
            } else {
                goodsItemGoodsSavedProduct = false;
                stateFlowUtilsValueCardItemStyle = null;
                cardModelProductStatus = null;
                recModelGoodsCardCardViewModel = null;
                cardModelColumnCount = null;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder recModelGoodsCardDecoStateHolder = null;
                if (goodsItem != null) {
                    recModelGoodsCardDecoStateHolder = goodsItem.getDecoStateHolder();
                }
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState> decoStateHolderState = null;
                if (recModelGoodsCardDecoStateHolder != null) {
                    decoStateHolderState = recModelGoodsCardDecoStateHolder.getState();
                }
                // Slot 1 is the decoration flow, so its emissions set bit 0x2 through
                // onCarouselChanged.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, decoStateHolderState);
                if (decoStateHolderState != null) {
                    carouselItem = decoStateHolderState.getValue();
                }
            }
        } else {
            goodsItemGoodsSavedProduct = false;
            recModelGoodsCardCardViewModel = null;
            cardModelColumnCount = null;
            stateFlowUtilsValueCardItemStyle = null;
            cardModelProductStatus = null;
        }
        // Only invalidateAll sets 0x20, so listeners are installed on the first pass and again
        // after each invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.productCard.setOnClickListener(this.goodsClickListener);
            this.productCard.setOnLongClickListener(this.goodsLongClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCard, this.mcallback3);
            this.productCard.setImageRenderedListener(this.mcallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.productCard.setTheme(recModelGoodsCardThemeSetting);
        }
        // Example: a goods-flow emission gives 0x1. Then 0x1 & 0x25 = 1 rebinds the card and like
        // state, while 0x1 & 0x24 = 0 and 0x1 & 0x2e = 0 skip the theme and decoration.
        if ((dirtyFlags & 0x25L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.productCard, recModelGoodsCardCardViewModel, cardModelColumnCount, stateFlowUtilsValueCardItemStyle);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductLikeState(this.productCard, cardModelProductStatus, goodsItemGoodsSavedProduct, false, false);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The decoration takes the click listener as well, which is why bit 0x8 is in this
            // mask.
            decorator.productcard.ProductCardDecorators.bindProductCardDecoration(this.productCard, clickListener, carouselItem);
        }
    }
}
