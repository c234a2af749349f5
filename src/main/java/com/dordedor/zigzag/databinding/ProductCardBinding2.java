/*
 * Binds one horizontal product card row, a ZProductCardHorizontal plus a favorite ImageButton, to
 * the PDPSingleHorizontalProductCardUIModel in mCardModel and the ResultCallback in mProductModel.
 * executeBindings reads the saved flag through the StateFlow at mCardModel.cardMeta.state, and
 * reads the card content and like state directly from mCardModel. Bits in mDirtyFlags, set by the
 * setters and by the StateFlow observer, decide which of these reads run. Clicks and the
 * image-rendered event go through onClickAt and supplyAt, which read mCardModel and mProductModel
 * when the event happens rather than keeping values from the last pass. The three listeners are
 * built once in the constructor and attached only on the all flag 0x8.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalProductCardUIModel;

public class ProductCardBinding2 extends PdpHorizontalProductCardItemBinding implements ValueSupplierCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final Function0 imageRenderedListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ProductCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches mCardModel.cardMeta.state, matching onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
            );
        this.buttonFavorite.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        this.imageRenderedListener = new ValueSupplierCallback(this, 2);
        this.cardClickListener = new ClickCallback(this, 1);
        this.likeClickListener = new ClickCallback(this, 3);
        // Marks everything dirty so the first pass attaches the listeners and binds both the saved
        // state and the card content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in masks 0x8, 0xc and 0xd, and it is the only bit that attaches listeners.
            // A new mCardModel (0x4) rebinds content but leaves the listeners as they are.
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
        // 67 is mProductModel and 49 is mCardModel. These ids must match those passed to
        // notifyPropertyChanged.
        if (67 == variableId) {
            setProductModel((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setCardModel((PDPSingleHorizontalProductCardUIModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 67 or 49 returns false and leaves both fields unchanged.
            return variableSet;
    }

    @Override
    public void setProductModel(@Nullable com.dordedor.zigzag.atf.ResultCallback Value) {
        this.mProductModel = Value;
        synchronized(this) {
            // 0x2 is in none of the masks in executeBindings, so a new mProductModel changes no
            // view. supplyAt reads it at call time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCardModel(@Nullable PDPSingleHorizontalProductCardUIModel Value) {
        this.mCardModel = Value;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new mCardModel rebinds the saved state and the card
            // content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the StateFlow registered in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> GoodsState, int fieldId) {
        // fieldId 0 is a change of the flow's whole value. 0x1 is in 0xd but not 0xc, so only the
        // favorite button's saved state is rebound, and the card content and like state stay as
        // bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a bit set during this pass stays set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PDPSingleHorizontalProductCardUIModel mCardModel = this.mCardModel;
        // These defaults remain when a link in the chain is null: false for the saved flag and
        // null for the other reads.
        boolean cardModelCardMetaStateValueGoodsIsSavedProduct = false;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productCardUiModel = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> cardModelCardMetaState = null;
        com.pelribex.design.z_components.product.model.ProductCardLike productCardLike = null;
        com.dordedor.zigzag.component.domain.model.UxGoodsCard cardModelCardMetaStateValue = null;
        com.dordedor.zigzag.presentation.model.UxItemStateHolder cardModelCardMeta = null;
        GoodsModel cardModelCardMetaStateValueGoodsModel = null;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mCardModel != null) {
                        // read mCardModel.cardMeta
                        cardModelCardMeta = mCardModel.getCardMeta();
                    }


                    if (cardModelCardMeta != null) {
                        // read mCardModel.cardMeta.state
                        cardModelCardMetaState = cardModelCardMeta.getState();
                    }
                    // Points slot 0 at the current state flow and drops the observer on a flow
                    // from an earlier cardMeta. Passing null only unregisters.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, cardModelCardMetaState);


                    if (cardModelCardMetaState != null) {
                        // read mCardModel.cardMeta.state.getValue()
                        cardModelCardMetaStateValue = cardModelCardMetaState.getValue();
                    }


                    if (cardModelCardMetaStateValue != null) {
                        // read mCardModel.cardMeta.state.getValue().goods
                        cardModelCardMetaStateValueGoodsModel = cardModelCardMetaStateValue.getGoods();
                    }


                    // Stays false when mCardModel, cardMeta, state, its value or goods is null, so
                    // the button shows as not saved.
                    if (cardModelCardMetaStateValueGoodsModel != null) {
                        // read mCardModel.cardMeta.state.getValue().goods.isSavedProduct
                        cardModelCardMetaStateValueGoodsIsSavedProduct = cardModelCardMetaStateValueGoodsModel.isSavedProduct();
                    }
            }
            // 0xc is 0x4 | 0x8, so only a new mCardModel or a full rebind re-reads cardState and
            // productState. Neither of them is observed here.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (mCardModel != null) {
                        // read mCardModel.cardState
                        productCardUiModel = mCardModel.getCardState();
                        // read mCardModel.productState
                        productCardLike = mCardModel.getProductState();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners keep forwarding to onClickAt and supplyAt, so they need no update
            // when the models change.
            this.buttonFavorite.setOnClickListener(likeClickListener);
            this.productCard.setOnClickListener(cardClickListener);
            this.productCard.setImageRenderedListener(imageRenderedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapterFunctions.setSavedState(this.buttonFavorite, cardModelCardMetaStateValueGoodsIsSavedProduct);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values are null when mCardModel is null, and they are passed on as null.
            BindingAdapterFunctions.bindProductCard(this.productCard, productCardUiModel);
            this.productCard.setLike(productCardLike);
        }
    }
    @Override
    public final void onClickAt(int flag, android.view.View view) {
        switch(flag) {
            case 1: {
                // mCardModel is read when the tap happens, so the callback used belongs to the
                // latest model set, not the model bound at the last pass.
                PDPSingleHorizontalProductCardUIModel mCardModel = this.mCardModel;
                // mCardModel != null
                boolean cardModelJavaLangObjectNull = false;
                // mCardModel.getCardTapped()
                Function1<UxGoodsCard, Unit> cardModelOnCardTapped = null;
                // mCardModel.getCardTapped() != null
                boolean cardModelOnCardTappedJavaLangObjectNull = false;
                // mCardModel.card
                UxGoodsCard cardModelCardModel = null;



                // The tap is ignored when mCardModel or its callback is null. Otherwise the
                // callback receives mCardModel.getCard() as returned.
                cardModelJavaLangObjectNull = (mCardModel) != (null);
                if (cardModelJavaLangObjectNull) {


                    cardModelOnCardTapped = mCardModel.getCardTapped();

                    cardModelOnCardTappedJavaLangObjectNull = (cardModelOnCardTapped) != (null);
                    if (cardModelOnCardTappedJavaLangObjectNull) {




                        cardModelCardModel = mCardModel.getCard();


                        cardModelOnCardTapped.invoke(cardModelCardModel);
                    }
                }
                break;
            }
            case 3: {
                PDPSingleHorizontalProductCardUIModel mCardModel = this.mCardModel;
                // mCardModel.getSaveTapped()
                Function1<UxGoodsCard, Unit> cardModelSaveTapped = null;
                // mCardModel.getSaveTapped() != null
                boolean cardModelSaveTappedJavaLangObjectNull = false;
                // mCardModel != null
                boolean cardModelJavaLangObjectNull = false;
                // mCardModel.card
                UxGoodsCard cardModelCardModel = null;



                // Uses the same guard as the card tap: nothing runs when mCardModel or
                // getSaveTapped() is null, and otherwise the callback receives
                // mCardModel.getCard().
                cardModelJavaLangObjectNull = (mCardModel) != (null);
                if (cardModelJavaLangObjectNull) {




                    cardModelSaveTapped = mCardModel.getSaveTapped();

                    cardModelSaveTappedJavaLangObjectNull = (cardModelSaveTapped) != (null);
                    if (cardModelSaveTappedJavaLangObjectNull) {




                        cardModelCardModel = mCardModel.getCard();


                        cardModelSaveTapped.invoke(cardModelCardModel);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final Unit supplyAt(int flag) {
        com.dordedor.zigzag.atf.ResultCallback mProductModel = this.mProductModel;
        PDPSingleHorizontalProductCardUIModel mCardModel = this.mCardModel;
        // mProductModel != null
        boolean productModelJavaLangObjectNull = false;



        productModelJavaLangObjectNull = (mProductModel) != (null);
        if (productModelJavaLangObjectNull) {




            // mCardModel can be null here, because only mProductModel is checked.
            mProductModel.onResult(mCardModel);
        }
        return null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCardModel.cardMeta.state
        flag 1 (0x2L): mProductModel
        flag 2 (0x4L): mCardModel
        flag 3 (0x8L): null
    flag mapping end*/
}
