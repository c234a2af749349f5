/*
 * Keeps one product card view in step with a vertical card UI model. The card's visibility,
 * selection and checked state arrive through two StateFlows and a LiveData. Each pass reads the
 * model and registers those three observables again, so later emissions set dirty bits through
 * onFieldChange. Their current values are unboxed and passed, with the product status, to the
 * like-state adapter. The ratio, card model and item style go to the card layout adapter. Four
 * callbacks send clicks to the handler, with either the whole model or only its card info.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

/**
 * Binds one vertical product card view to an IntegratedProductCardUIModel.Vertical and routes its
 * click and long-click callbacks to the ActionMediator. Dirty bits: 0x1 visible flow, 0x2 selected
 * LiveData, 0x4 checked flow, 0x8 mProductCard, 0x10 mActionMediator, 0x20 full rebind.
 */
public class ProductCardVerticalBinding3 extends VerticalProductCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.LongClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * the single full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click source 4. It is attached through setSaveClickListener and sends only the model's card
     * info.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnCardClick;
    /**
     * Long-click source 2, handled by onLongClickAt.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mOnCardLongClick;
    /**
     * Click source 3, attached with setOnCheckClick. It sends the whole model.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnCheckClick;
    /**
     * Click source 1. It is the view's own click listener and sends the whole model.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnFavoriteClick;

    public ProductCardVerticalBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. Slots 0, 1 and 2 hold visibleFlow,
        // selectedLiveData and checkedFlow, as registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.productCardView.setTag(null);
        setRootTag(root);
        // listeners
        mOnCardClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        mOnCardLongClick = new com.dordedor.zigzag.generated.callback.LongClickCallback(this, 2);
        mOnCheckClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        mOnFavoriteClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Id 49 is the card model and id 1 is the handler. The handler setter takes an
        // ItemClickHandler, and any other id returns false.
        if (49 == variableId) {
            setProductCard((com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical) variable);
        }
        else if (1 == variableId) {
            setActionMediator((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCard(@Nullable com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical ProductCard) {
        this.mProductCard = ProductCard;
        synchronized(this) {
            // Bit 0x8 is inside both the 0x2f and 0x28 masks, so a new card refreshes the like
            // state and the card layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActionMediator(@Nullable ItemClickHandler ActionMediator) {
        this.mActionMediator = ActionMediator;
        synchronized(this) {
            // Bit 0x10 is in neither mask, so a new handler causes no view updates. The handler is
            // read only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used for registration in executeBindings. Each handler
        // reacts only to fieldId 0, and each of its bits lies in the 0x2f mask, so an emission
        // refreshes only the like state.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveDataValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlowValue((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings fills with visibleFlow, and sets bit 0x1.
     */
    private boolean onChangeIsLoadingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the selected LiveData, and sets bit 0x2.
     */
    private boolean onChangeLiveDataValue(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings fills with checkedFlow, and sets bit 0x4.
     */
    private boolean onChangeFlowValue(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCardItemStyle = null;
        com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical mProductCard = this.mProductCard;
        java.lang.Float productCardRatio = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productCardCardModel = null;
        boolean productCardIsSelected = false;
        com.pelribex.design.z_components.product.model.ProductStatus productCardCardModelProductStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> productCardVisibleFlow = null;
        boolean productCardIsVisibleFlowGetValue = false;
        java.lang.Boolean productCardVisibleFlowValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> productCardSelectedLiveData = null;
        java.lang.Boolean productCardSelectedLiveDataValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> productCardCheckedFlow = null;
        java.lang.Boolean productCardCheckedFlowValue = null;
        com.dordedor.zigzag.domain.model.ProductCard productCardCard = null;
        com.dordedor.zigzag.domain.model.ProductCard.ProductCardAdditionalInfo productCardCardAdditionalInfo = null;
        boolean productCardCheckedFlowGetValue = false;

        // 0x2f covers the three observable bits, a new card (0x8) and a full rebind (0x20); it
        // leaves out only the handler bit 0x10. Example: if only checkedFlow emits, the dirty bits
        // are 0x4. This block runs, but the 0x28 block below does not, so the ratio and style are
        // not read again.
        if ((dirtyFlags & 0x2fL) != 0L) {


                if (mProductCard != null) {
                    // read mProductCard.cardModel
                    productCardCardModel = mProductCard.getCardModel();
                    // read mProductCard.visibleFlow
                    productCardVisibleFlow = mProductCard.getVisibleFlow();
                    // read mProductCard.selectedLiveData
                    productCardSelectedLiveData = mProductCard.getSelectedLiveData();
                    // read mProductCard.checkedFlow
                    productCardCheckedFlow = mProductCard.getCheckedFlow();
                }
            // Runs even when mProductCard is null. Registering null drops the old subscription, so
            // a previous card's flows stop triggering rebinds.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productCardVisibleFlow);
            // Slot 1 takes the LiveData, through the base class, while slots 0 and 2 take
            // StateFlows, through the Ktx helper. The slot numbers must stay in step with
            // onFieldChange.
            updateLiveDataRegistration(1, productCardSelectedLiveData);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, productCardCheckedFlow);


                // A null card model leaves the status null when it reaches the like-state adapter.
                if (productCardCardModel != null) {
                    // read mProductCard.cardModel.productStatus
                    productCardCardModelProductStatus = productCardCardModel.getSalesStatus();
                }


                // read mProductCard.visibleFlow != null ? mProductCard.visibleFlow.getValue() : null
                productCardVisibleFlowValue = ((productCardVisibleFlow) != null) ? (productCardVisibleFlow).getValue() : (null);
                // read mProductCard.selectedLiveData != null ? mProductCard.selectedLiveData.getValue() : null
                productCardSelectedLiveDataValue = ((productCardSelectedLiveData) != null) ? (productCardSelectedLiveData).getValue() : (null);
                // read mProductCard.checkedFlow != null ? mProductCard.checkedFlow.getValue() : null
                productCardCheckedFlowValue = ((productCardCheckedFlow) != null) ? (productCardCheckedFlow).getValue() : (null);


                // read mProductCard.visibleFlow != null ? mProductCard.visibleFlow.getValue() : null
                productCardIsVisibleFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(productCardVisibleFlowValue);
                // read mProductCard.selectedLiveData != null ? mProductCard.selectedLiveData.getValue() : null
                productCardIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(productCardSelectedLiveDataValue);
                // read mProductCard.checkedFlow != null ? mProductCard.checkedFlow.getValue() : null
                productCardCheckedFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(productCardCheckedFlowValue);
            // 0x28 means a new card or a full rebind. These values do not come from observables,
            // so emissions alone skip them.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (mProductCard != null) {
                    // read mProductCard.ratio
                    productCardRatio = mProductCard.getRatio();
                    // read mProductCard.card
                    productCardCard = mProductCard.getCard();
                }
                    // Each step of card, then additionalInfo, then cardItemStyle is guarded
                    // against null, so a missing step leaves the style null.
                    if (productCardCard != null) {
                        // read mProductCard.card.additionalInfo
                        productCardCardAdditionalInfo = productCardCard.getAdditionalInfo();
                    }
                    if (productCardCardAdditionalInfo != null) {
                        // read mProductCard.card.additionalInfo.cardItemStyle
                        productCardItemStyle = productCardCardAdditionalInfo.getCardItemStyle();
                    }
            }

        }
        // Listeners are attached once, on a full rebind. Every callback reads the handler and the
        // model when the click happens, so changing either one needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.productCardView.setOnClickListener(mOnFavoriteClick);
            this.productCardView.setOnLongClickListener(mOnCardLongClick);
            this.productCardView.setOnCheckClick(mOnCheckClick);
            // Card clicks with source 4 reach the view through this adapter rather than through a
            // view setter.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCardView, mOnCardClick);
        }
        if ((dirtyFlags & 0x2fL) != 0L) {

            // Each of the three flags is false whenever its source is missing, as the unboxing
            // above shows.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductLikeState(this.productCardView, productCardCardModelProductStatus, productCardIsSelected, productCardIsVisibleFlowGetValue, productCardCheckedFlowGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0L) {

            // productCardCardModel is assigned only in the 0x2f block. Because 0x28 is a subset of
            // 0x2f, that block has always run whenever this line runs.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.productCardView, productCardCardModel, productCardRatio, productCardItemStyle);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

        // Sources 1 and 3 send the whole model even when it is null. Source 4 sends only
        // getCardInfo and drops the click if the model is null. Source 2 is a long click and goes
        // to onLongClickAt.
        switch(sourceId) {
            case 1: {

                ItemClickHandler mActionMediator = this.mActionMediator;
                com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical mProductCard = this.mProductCard;

                boolean actionMediatorJavaLangObjectNull = false;



                actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
                if (actionMediatorJavaLangObjectNull) {


                    mActionMediator.onClick(callbackArg_0, mProductCard);
                }
                break;
            }
            case 3: {

                ItemClickHandler mActionMediator = this.mActionMediator;
                com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical mProductCard = this.mProductCard;

                boolean actionMediatorJavaLangObjectNull = false;



                actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
                if (actionMediatorJavaLangObjectNull) {


                    mActionMediator.onClick(callbackArg_0, mProductCard);
                }
                break;
            }
            case 4: {

                boolean actionMediatorNull = false;
                ItemClickHandler mActionMediator = this.mActionMediator;
                // Held as the base IntegratedProductCardUIModel type, which is the type
                // getCardInfo is called on.
                com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel mProductCard = this.mProductCard;
                boolean productCardJavaLangObjectNull = false;



                actionMediatorNull = (mActionMediator) != (null);
                productCardJavaLangObjectNull = (mProductCard) != (null);
                if (actionMediatorNull) {
                    if (productCardJavaLangObjectNull) {


                        // read mProductCard.cardInfo
                        mActionMediator.onClick(callbackArg_0, mProductCard.getCardInfo());
                    }
                }
                break;
            }
        }
    }
    /**
     * There is only one long-click source, so sourceId is not checked. With no handler it returns
     * false, and in Android that tells the view the long click was not consumed.
     */
    @Override
    public final boolean onLongClickAt(int sourceId , android.view.View callbackArg_0) {
        ItemClickHandler mActionMediator = this.mActionMediator;
        com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel.Vertical mProductCard = this.mProductCard;

        boolean actionMediatorJavaLangObjectNull = false;



        actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
        if (actionMediatorJavaLangObjectNull) {


            return mActionMediator.onLongClick(callbackArg_0, mProductCard);
        }
        return false;
    }

}
