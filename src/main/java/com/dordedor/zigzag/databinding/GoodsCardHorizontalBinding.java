/*
 * Binds a horizontal card group model onto a content header and a horizontal product card. It also
 * watches a StateFlow held inside the model, so the saved (bookmark) state refreshes without a new
 * model being set. Three callbacks lead back into this binding: a card click (id 1) dispatches the
 * model, a bookmark click (id 2) dispatches createCardGroupData, and an image-rendered event (id
 * 3) passes the model to atf. The dirty bits are 0x1 for a flow emission, 0x2 for atf, 0x4 for the
 * model, 0x8 for the mediator and 0x10 for a full rebind. executeBindings groups its updates by
 * the masks 0x15, 0x14 and 0x10.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GoodsCardHorizontalBinding extends ViewUxItemSingleHorizontalCardGroupBinding implements com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mOnImageRenderedListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mOnClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mOnBookmarkClickListener;

    /**
     * Starting at -1L marks every bit pending until the constructor's invalidateAll narrows this
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public GoodsCardHorizontalBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The layout has three views: slot 0 is the root ConstraintLayout, slot 1 is the header
        // and slot 2 is the product card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsCardHorizontalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields. That one field is the state flow registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[2]
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[1]
            );
        this.productCard.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnImageRenderedListener = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 3);
        mOnClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mOnBookmarkClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks (0x15, 0x14, 0x10), so a full rebind refreshes
                // every part of the views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 67, 49 and 1 go to their setters. An unknown id returns false.
        if (67 == variableId) {
            setAtf((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setProductCardModel((com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel) variable);
        }
        else if (1 == variableId) {
            setCategory((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable actions.ActionMediator Category) {
        this.category = Category;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, because the mediator is read only inside
            // onClickAt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductCardModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel ProductCardModel) {
        this.productCardModel = ProductCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtf(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback Atf) {
        this.atf = Atf;
        synchronized(this) {
            // Bit 0x2 is likewise outside every mask, since atf is read only when supplyAt runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings. Changes from any other
        // field id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCardModelStateHolderState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCardModelStateHolderState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> ProductCardModelStateHolderState, int fieldId) {
        // Field id 0 is a change of the flow's value. Returning true lets the base class schedule
        // a rebind, and bit 0x1 limits that pass to re-reading the saved flag.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerModelIsNotNull = false;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> productCardModelStateHolderState = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productCardModelCardGoodsModel = null;
        boolean productCardModelStateHolderStateValueGoodsIsSavedProduct = false;
        com.pelribex.design.z_components.product.base.ProductBase.ProductTheme productCardModelTheme = null;
        com.dordedor.zigzag.presentation.model.HeaderModel productCardModelHeader = null;
        com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel productCardModel = this.productCardModel;
        com.dordedor.zigzag.presentation.model.UxItemStateHolder productCardModelStateHolder = null;
        com.dordedor.zigzag.shared_model.product.GoodsModel productCardModelStateHolderStateValueGoods = null;
        com.dordedor.zigzag.component.domain.model.UxGoodsCard productCardModelStateHolderStateValue = null;

        // 0x15 is the flow bit 0x1, the model bit 0x4 and the full bit 0x10. The state chain below
        // is re-read whenever any of them is set.
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x14 leaves out the flow bit, so the card item, theme and header are re-read only
            // when the model changes or on a full rebind.
            if ((dirtyFlags & 0x14L) != 0) {

                if (productCardModel != null) {
                    // read productCardModel.goodsCard
                    productCardModelCardGoodsModel = productCardModel.getGoodsCard();
                    // read productCardModel.theme
                    productCardModelTheme = productCardModel.getTheme();
                    // read productCardModel.header
                    productCardModelHeader = productCardModel.getHeader();
                }


                // read productCardModel.header != null
                headerModelIsNotNull = (productCardModelHeader) != (null);
            }

                // The state holder is read outside the 0x14 block, so a flow-only pass (0x1) still
                // reaches the current flow.
                if (productCardModel != null) {
                    // read productCardModel.domainStateHolder
                    productCardModelStateHolder = productCardModel.getDomainStateHolder();
                }


                if (productCardModelStateHolder != null) {
                    // read productCardModel.stateHolder.state
                    productCardModelStateHolderState = productCardModelStateHolder.getState();
                }
            // This re-registers local field 0 against the flow taken from the current model.
            // Emissions from that flow then come back through onFieldChange with bit 0x1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productCardModelStateHolderState);


                // A null at any step of the chain (flow, value, goods) leaves the saved flag at
                // false.
                if (productCardModelStateHolderState != null) {
                    // read productCardModel.stateHolder.state.value
                    productCardModelStateHolderStateValue = productCardModelStateHolderState.getValue();
                }


                if (productCardModelStateHolderStateValue != null) {
                    // read productCardModel.stateHolder.state.value.goods
                    productCardModelStateHolderStateValueGoods = productCardModelStateHolderStateValue.getGoods();
                }


                if (productCardModelStateHolderStateValueGoods != null) {
                    // read productCardModel.stateHolder.state.value.goods.savedProduct
                    productCardModelStateHolderStateValueGoodsIsSavedProduct = productCardModelStateHolderStateValueGoods.isSavedProduct();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These three listeners are set only on a full rebind, because the listener objects
            // never change.
            this.productCard.setOnClickListener(mOnClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCard, mOnBookmarkClickListener);
            this.productCard.setImageRenderedListener(mOnImageRenderedListener);
        }
        // Example: setProductCardModel sets 0x4, so this block and the 0x15 block both run. A flow
        // emission sets only 0x1, so only the like state below is updated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.productCard.setTheme(productCardModelTheme);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setProductCardItem(this.productCard, productCardModelCardGoodsModel);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.header, headerModelIsNotNull);
            // The header view receives the header model, with the four remaining arguments passed
            // as null.
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, productCardModelHeader, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Only the saved flag varies here. The other arguments are fixed at null and false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductLikeState(this.productCard, null, productCardModelStateHolderStateValueGoodsIsSavedProduct, false, false);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit supplyAt(int callbackId) {
        com.dordedor.zigzag.atf.ResultCallback atf = this.atf;
        com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel productCardModel = this.productCardModel;
        // With no atf set, the image-rendered event is dropped.
        if (atf != null) {
            atf.onResult(productCardModel);
        }
        return null;
    }
    @Override
    public final void onClickAt(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                actions.ActionMediator category = this.category;
                com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel productCardModel = this.productCardModel;
                if (category != null) {
                    category.dispatch(view, productCardModel);
                }
                break;
            }
            case 2: {
                actions.ActionMediator category = this.category;
                com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel productCardModel = this.productCardModel;
                // The bookmark path also needs a non-null model, because it calls
                // createCardGroupData. Case 1 dispatches even a null model.
                if (category != null && productCardModel != null) {
                    category.dispatch(view, productCardModel.createCardGroupData());
                }
                break;
            }
        }
    }
}
