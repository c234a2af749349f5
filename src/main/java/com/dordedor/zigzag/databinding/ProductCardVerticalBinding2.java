/*
 * Binds a DDPProductCardComponent to a ZProductCardVertical inside a root FrameLayout. It routes
 * card clicks, save clicks and image-rendered events to handlers that are read from the model when
 * each event fires. executeBindings follows cardModel to its card LiveData, then to that value's
 * saved state and the state's like StateFlow. Both observables are registered again on each pass,
 * so their changes return through onFieldChange as bits 0x1 and 0x2. Separate masks decide what
 * each change refreshes: the like state, the product content, or the frame's background and
 * padding from cardParams. The three listeners are built once in the constructor and attached only
 * on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductCardVerticalBinding2 extends ProductCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> imageRenderedListener;
    @Nullable
    private final android.view.View.OnClickListener thumbClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProductCardVerticalBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has two local observable fields: 0 for the card LiveData and 1 for the like
        // StateFlow.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[1]
            );
        this.productCard.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // All three callbacks use this binding as their handler and are told apart by source id: 1
        // for the frame click, 2 for the save click and 3 for the image-rendered supplier.
        imageRenderedListener = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 3);
        thumbClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings uses. The first pass therefore
                // applies the listeners, like state, product content and frame styling.
                mDirtyFlags = 0x10L;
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
        // Id 49 sets the card model and id 67 sets the atfModel. Any other id returns false.
        if (49 == variableId) {
            setCardModel((cardmodel.DDPProductCardComponent) variable);
        }
        else if (67 == variableId) {
            setAtfModel((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(@Nullable cardmodel.DDPProductCardComponent CardModel) {
        this.cardModel = CardModel;
        synchronized(this) {
            // Bit 0x4 is in the 0x17, 0x15 and 0x14 masks, so a new card model refreshes
            // everything except the one-time listener setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfModel(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfModel) {
        this.atfModel = AtfModel;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings. atfModel is read only when the
            // image-rendered callback fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem>) object, fieldId);
            case 1 :
                return onLikeStateChanged((kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem> DataChanged, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // A new LiveData value sets 0x1, which matches 0x17 and 0x15 but not 0x14. The
                    // like state and product content are rebound, while the background and padding
                    // stay as they were.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLikeStateChanged(kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> LikeStateChanged, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // A like emission sets 0x2, which matches only 0x17. The chain is re-read and
                    // setLike runs, but bindProductCardVertical and the frame styling do not.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by changes during this
            // pass start another pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productModel = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem> cardModelCardLiveData = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem cardModelCardLiveDataValue = null;
        com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder savedState = null;
        com.dordedor.zigzag.component.domain.model.DDPProductCard savedStateProduct = null;
        java.lang.Float carouselItemColumnCount = null;
        java.lang.String cardItemStyle = null;
        int cardModelCardParamsBottomPaddingRes = 0;
        int cardModelCardParamsRightPaddingRes = 0;
        int cardModelCardParamsLeftPaddingRes = 0;
        int cardModelCardParamsTopPaddingRes = 0;
        int cardModelCardParamsBackgroundColorRes = 0;
        int cardModelCardParamsBackgroundColor = 0;
        com.pelribex.design.z_components.product.model.ProductCardLike likeStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> likeState = null;
        cardmodel.DDPProductCardComponent cardModel = this.cardModel;
        cardmodel.DDPProductCardComponent.CardParameter cardModelCardParams = null;
        android.content.res.Resources resources = null;
        int cardModelCardParamsBottomPadding = 0;
        int cardModelCardParamsRightPadding = 0;
        int cardModelCardParamsLeftPadding = 0;
        int cardModelCardParamsTopPadding = 0;

        if ((dirtyFlags & 0x17L) != 0) {

                if (cardModel != null) {
                    // read cardModel.cardLiveData
                    cardModelCardLiveData = cardModel.getCardLiveData();
                }
                // Registering again on each pass makes the binding watch the current model's
                // LiveData. A null model or LiveData registers nothing under field 0.
                updateLiveDataRegistration(0, cardModelCardLiveData);


                if (cardModelCardLiveData != null) {
                    // read cardModel.cardLiveData.value
                    cardModelCardLiveDataValue = cardModelCardLiveData.getValue();
                }


                if (cardModelCardLiveDataValue != null) {
                    // read cardModel.cardLiveData.value.savedState
                    savedState = cardModelCardLiveDataValue.getSavedState();
                }
            // Each link in the chain is null-checked. A missing link leaves productModel,
            // cardItemStyle and the later values null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (savedState != null) {
                        // read cardModel.cardLiveData.value.savedState.productCard
                        productModel = savedState.getProductCard();
                        // read cardModel.cardLiveData.value.savedState.getProduct()
                        savedStateProduct = savedState.getProduct();
                    }


                    // read cardModel.cardLiveData.value.savedState.getProduct().getCardItemStyle()
                    cardItemStyle = ((savedStateProduct) != null) ? (savedStateProduct.getCardItemStyle()) : (null);
            }

                    if (savedState != null) {
                        // read cardModel.cardLiveData.value.savedState.productState
                        likeState = savedState.getProductState();
                    }
                    // Registers the like StateFlow under local field 1, the field that
                    // onLikeStateChanged handles.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, likeState);


                    if (likeState != null) {
                        // read cardModel.cardLiveData.value.savedState.productState.value
                        likeStateValue = likeState.getValue();
                    }
            // columnCount stays null when the LiveData has no value.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (cardModelCardLiveDataValue != null) {
                        // read cardModel.cardLiveData.value.columnCount
                        carouselItemColumnCount = cardModelCardLiveDataValue.getColumnCount();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {


                    // cardParams come straight from the model, not from the LiveData, so they are
                    // read only when the model changes or on a full invalidation.
                    if (cardModel != null) {
                        // read cardModel.cardParams
                        cardModelCardParams = cardModel.getCardParams();
                    }


                    // Each value here is a resource id, and 0 means unset. Unset ids resolve to
                    // color 0 or padding 0 below without a resource lookup.
                    if (cardModelCardParams != null) {
                        // read cardModel.cardParams.bottomPadding
                        cardModelCardParamsBottomPaddingRes = cardModelCardParams.getBottomPadding();
                        // read cardModel.cardParams.rightPadding
                        cardModelCardParamsRightPaddingRes = cardModelCardParams.getRightPadding();
                        // read cardModel.cardParams.topPadding
                        cardModelCardParamsTopPaddingRes = cardModelCardParams.getTopPadding();
                        // read cardModel.cardParams.backgroundColor
                        cardModelCardParamsBackgroundColorRes = cardModelCardParams.getBackgroundColor();
                        // read cardModel.cardParams.leftPadding
                        cardModelCardParamsLeftPaddingRes = cardModelCardParams.getLeftPadding();
                    }

                    // read getRoot().getContext().getColor(cardModel.cardParams.backgroundColorRes)
                    cardModelCardParamsBackgroundColor = cardModelCardParamsBackgroundColorRes != 0 ? getRoot().getContext().getColor(cardModelCardParamsBackgroundColorRes) : 0;
            }
        }
        // Non-zero dimension ids become pixel sizes through getDimensionPixelSize. For example, a
        // bottomPadding id of 0 yields a bottom padding of 0.
        if ((dirtyFlags & 0x14L) != 0 && (resources = getRoot().getContext().getResources()) != null) {
            // read getRoot().getContext().getResources().getDimensionPixelSize(cardModel.cardParams.bottomPaddingRes)
            cardModelCardParamsBottomPadding = cardModelCardParamsBottomPaddingRes != 0 ? resources.getDimensionPixelSize(cardModelCardParamsBottomPaddingRes) : 0;
            // read getRoot().getContext().getResources().getDimensionPixelSize(cardModel.cardParams.topPaddingRes)
            cardModelCardParamsTopPadding = cardModelCardParamsTopPaddingRes != 0 ? resources.getDimensionPixelSize(cardModelCardParamsTopPaddingRes) : 0;
            // read getRoot().getContext().getResources().getDimensionPixelSize(cardModel.cardParams.rightPaddingRes)
            cardModelCardParamsRightPadding = cardModelCardParamsRightPaddingRes != 0 ? resources.getDimensionPixelSize(cardModelCardParamsRightPaddingRes) : 0;
            // read getRoot().getContext().getResources().getDimensionPixelSize(cardModel.cardParams.leftPaddingRes)
            cardModelCardParamsLeftPadding = cardModelCardParamsLeftPaddingRes != 0 ? resources.getDimensionPixelSize(cardModelCardParamsLeftPaddingRes) : 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on bit 0x10 because they are the same instances for
            // the binding's whole life and read the model when they fire.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCard, this.thumbClickListener);
            this.productCard.setImageRenderedListener(this.imageRenderedListener);
            this.rootFrame.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // setLike receives null whenever any link to the like flow or its value is missing.
            this.productCard.setLike(likeStateValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.productCard, productModel, carouselItemColumnCount, cardItemStyle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A background color of 0 becomes a ColorDrawable of color 0, which is fully
            // transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(cardModelCardParamsBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootFrame, cardModelCardParamsTopPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootFrame, cardModelCardParamsRightPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootFrame, cardModelCardParamsLeftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootFrame, cardModelCardParamsBottomPadding);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // The chain is read again at click time instead of reusing values from the last bind, so a
        // click sees the current LiveData value.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cardModel
                cardmodel.DDPProductCardComponent cardModel = this.cardModel;
                // A null model, LiveData, value, onCardClick handler or saved state drops the
                // click without calling anything.
                if (cardModel != null) {
                    // read cardModel.cardLiveData
                    androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem> cardModelCardLiveData1 = cardModel.getCardLiveData();
                    if (cardModelCardLiveData1 != null) {
                        // read cardModel.cardLiveData.value
                        com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem cardModelCardLiveDataValue1 = cardModelCardLiveData1.getValue();
                        if (cardModelCardLiveDataValue1 != null) {
                            // read cardModel.cardLiveData.value.onCardClick
                            kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> cardModelCardLiveDataValueOnCardClick = cardModelCardLiveDataValue1.getOnCardClick();
                            if (cardModelCardLiveDataValueOnCardClick != null) {
                                // read cardModel.cardLiveData.value.savedState
                                com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder savedState1 = cardModelCardLiveDataValue1.getSavedState();
                                if (savedState1 != null) {
                                    // Passes the saved state's product to onCardClick.
                                    cardModelCardLiveDataValueOnCardClick.invoke(savedState1.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source 2 comes from thumbClickListener, which is attached through
            // setSaveClickListener, and calls the value's onSaveClick handler with the same null
            // checks.
            case 2: {
                // localize variables for thread safety
                // cardModel
                cardmodel.DDPProductCardComponent cardModel = this.cardModel;
                if (cardModel != null) {
                    // read cardModel.cardLiveData
                    androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem> cardModelCardLiveData = cardModel.getCardLiveData();
                    if (cardModelCardLiveData != null) {
                        // read cardModel.cardLiveData.value
                        com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem cardModelCardLiveDataValue = cardModelCardLiveData.getValue();
                        if (cardModelCardLiveDataValue != null) {
                            // read cardModel.cardLiveData.value.onThumbClick
                            kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> cardModelCardLiveDataValueOnThumbClick = cardModelCardLiveDataValue.getOnSaveClick();
                            if (cardModelCardLiveDataValueOnThumbClick != null) {
                                // read cardModel.cardLiveData.value.savedState
                                com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder savedState = cardModelCardLiveDataValue.getSavedState();
                                if (savedState != null) {
                                    cardModelCardLiveDataValueOnThumbClick.invoke(savedState.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because imageRenderedListener is the only value supplier created
     * here.
     */
    @Override
    public final kotlin.Unit supplyAt(int sourceId) {
        // localize variables for thread safety
        // atfModel
        com.dordedor.zigzag.atf.ResultCallback atfModel = this.atfModel;
        // cardModel
        cardmodel.DDPProductCardComponent cardModel = this.cardModel;
        // atfModel != null
        boolean atfModelJavaLangObjectNull = false;



        atfModelJavaLangObjectNull = (atfModel) != (null);
        if (atfModelJavaLangObjectNull) {
            // cardModel is passed even when it is null. Without an atfModel, the event is dropped.
            atfModel.onResult(cardModel);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardModel.cardLiveData
        flag 1 (0x2L): cardModel.cardLiveData.value.savedState.productState
        flag 2 (0x4L): cardModel
        flag 3 (0x8L): atfModel
        flag 4 (0x10L): null
    flag mapping end*/
}
