/*
 * Binds one horizontal product card to a HorizontalProductCardUiModel and a ResultCallback. The
 * setters store the variables and set dirty bits. executeBindings then reads the model chain,
 * subscribes to the card view model's StateFlow through local field 0, and pushes sales status,
 * saved state and card model into the card, attaching the three listeners only once. When the
 * StateFlow emits, onFieldChange sets bit 0x1 and only the status is rebound. Clicks and the
 * image-rendered signal come back through onClickAt and supplyAt, which read the current variables
 * at that moment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.UxItemStateHolder;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.HorizontalProductCardUiModel;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;
import com.pelribex.design.z_components.product.model.ProductStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class HorizontalCardGroupItemBinding extends HorizontalProductCardItemBinding implements ValueSupplierCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the only mapped view is the card root in slot 0.
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final View.OnClickListener mClickCallbackOne;
    /**
     * The fixed-id wrappers route to onClickAt: id 1 for a card tap, id 2 for the save button.
     */
    @Nullable
    private final View.OnClickListener mClickCallbackTwo;
    /**
     * Routes to supplyAt with id 3 when the card reports that its image has rendered.
     */
    @Nullable
    private final Function0 mImageRenderedCallback;

    public HorizontalCardGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HorizontalCardGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field for the StateFlow that executeBindings observes through slot 0.
        super(bindingComponent, root, 1
            , (ZProductCardHorizontal) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallbackOne = new ClickCallback(this, 1);
        mClickCallbackTwo = new ClickCallback(this, 2);
        mImageRenderedCallback = new ValueSupplierCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit for the one-time listener setup. Both 0xd and 0xc include it, so this
            // single bit also forces every binding step on the first pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for the next rebind instead of losing them.
            mDirtyFlags = 0;
        }
        HorizontalProductCardUiModel itemState = mItemState;
        boolean uxGoodsCardGoodsModelIsSaved = false;
        StateFlow itemCardViewModelState = null;
        GoodsModel itemUxGoodsCardGoodsModel = null;
        ProductCardUiModel itemGoodsCardModel = null;
        UxGoodsCard itemCardViewModelStateValue = null;
        UxItemStateHolder itemCardViewModel = null;
        ProductStatus goodsModelProductStatus = null;

        // 0xd covers a StateFlow emission (0x1), a new itemState (0x4) and the first pass (0x8). A
        // change to itemActions alone (0x2) skips this block, because that value is only read at
        // callback time.
        if ((dirtyFlags & 0xdL) != 0) {

                if (itemState != null) {
                    // read itemState.cardViewModel
                    itemCardViewModel = itemState.getCardViewModel();
                    // read itemState.goodsCardModel
                    itemGoodsCardModel = itemState.getGoodsCardModel();
                }

                if (itemCardViewModel != null) {
                    // read itemState.cardViewModel.state
                    itemCardViewModelState = itemCardViewModel.getState();
                }
                // Re-registers local field 0 on every pass. A new itemState with a different view
                // model moves the subscription to the new flow, and a null flow removes it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemCardViewModelState);

                if (itemGoodsCardModel != null) {
                    // read itemState.goodsCardModel.productStatus
                    goodsModelProductStatus = itemGoodsCardModel.getSalesStatus();
                }

                // The saved state comes from the flow's current value. It stays false when any
                // link in the chain is null.
                if (itemCardViewModelState != null) {
                    // read itemState.cardViewModel.state.value
                    itemCardViewModelStateValue = (UxGoodsCard) itemCardViewModelState.getValue();
                }

                if (itemCardViewModelStateValue != null) {
                    // read itemState.cardViewModel.state.value.goods
                    itemUxGoodsCardGoodsModel = itemCardViewModelStateValue.getGoods();
                }

                if (itemUxGoodsCardGoodsModel != null) {
                    // read itemState.cardViewModel.state.value.goods.isSavedProduct()
                    uxGoodsCardGoodsModelIsSaved = itemUxGoodsCardGoodsModel.isSavedProduct();
                }
        }
        // Reached only after invalidateAll, so the listeners are set once rather than on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.productCard.setOnClickListener(mClickCallbackOne);
            BindingAdapterFunctions.setOnSaveClickListener(this.productCard, mClickCallbackTwo);
            this.productCard.setImageRenderedListener(mImageRenderedCallback);
        }
        // A null itemState still reaches this call, with a null status and a false saved flag.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapterFunctions.bindProductCardStatus(this.productCard, goodsModelProductStatus, uxGoodsCardGoodsModelIsSaved, false, false);
        }
        // Worked example: a StateFlow emission sets 0x1, which passes 0xd but not 0xc, so only the
        // status is rebound and the card model is left as it is. setItemState sets 0x4, which
        // passes both masks.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapterFunctions.bindProductCardModel(this.productCard, itemGoodsCardModel, null, false);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        HorizontalProductCardUiModel itemState = mItemState;
        boolean itemStateJavaLangObjectNull = false;

        itemStateJavaLangObjectNull = (itemState) != (null);
        // No click does anything while itemState is null.
        if (itemStateJavaLangObjectNull) {

            switch (callbackArg_0) {
                case 1: {
                    // itemState.cardTappedAction
                    Function1<UxGoodsCard, Unit> itemStateCardTappedAction = null;
                    boolean itemStateCardTappedActionJavaLangObjectNull = false;

                    itemStateCardTappedAction = itemState.getCardTapped();
                    itemStateCardTappedActionJavaLangObjectNull = (itemStateCardTappedAction) != (null);
                    if (itemStateCardTappedActionJavaLangObjectNull) {

                        // The card-tap action receives itemState.getCard(), not the view-model
                        // value that the save action uses.
                        itemStateCardTappedAction.invoke(itemState.getCard());
                    }
                    break;
                }
                case 2: {
                    // itemState.saveTappedAction
                    Function1<UxGoodsCard, Unit> itemStateSaveTappedAction = null;
                    boolean itemStateSaveTappedActionJavaLangObjectNull = false;
                    // itemState.cardViewModel
                    UxItemStateHolder itemCardViewModel = null;
                    boolean itemCardViewModelJavaLangObjectNull = false;

                    itemStateSaveTappedAction = itemState.getSaveTapped();
                    itemStateSaveTappedActionJavaLangObjectNull = (itemStateSaveTappedAction) != (null);
                    if (itemStateSaveTappedActionJavaLangObjectNull) {

                        itemCardViewModel = itemState.getCardViewModel();
                        itemCardViewModelJavaLangObjectNull = (itemCardViewModel) != (null);
                        // The save action fires only when both it and the card view model are set,
                        // and it receives the view model's current value cast to UxGoodsCard.
                        if (itemCardViewModelJavaLangObjectNull) {

                            itemStateSaveTappedAction.invoke((UxGoodsCard) itemCardViewModel.getValue());
                        }
                    }
                    break;
                }
            }
        }
    }
    @Override
    public final Unit supplyAt(int callbackArg_0) {
        // localize variables for thread safety
        ResultCallback itemActions = mItemActions;
        HorizontalProductCardUiModel itemState = mItemState;

        // Ignores the callback id and reports the current itemState, possibly null, to
        // itemActions. The return value is always null.
        if (itemActions != null) {
            itemActions.onResult(itemState);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemState.cardViewModel.state
        flag 1 (0x2L): itemActions
        flag 2 (0x4L): itemState
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setItemState(@Nullable HorizontalProductCardUiModel ItemState) {
        this.mItemState = ItemState;
        synchronized(this) {
            // Bit 0x4 drives both the status step and the card-model step on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemActions(@Nullable ResultCallback ItemActions) {
        this.mItemActions = ItemActions;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this setter only stores the value and
            // requests a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 67 and 49 return false, telling the caller the variable was not applied.
        if (67 == variableId) {
            setItemActions((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setItemState((HorizontalProductCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCardViewModelState((StateFlow<UxGoodsCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCardViewModelState(StateFlow<UxGoodsCard> ItemCardViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the flow dirty and returns true, which leads to a
                        // rebind; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
