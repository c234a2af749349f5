/*
 * Binds a horizontal product card and a favorite ImageButton to a live benefit group. The button's
 * saved state comes from a StateFlow that the binding observes. Setters for the result callback,
 * the group and the click mediator each set their own dirty bit and request a rebind, and a flow
 * emission sets bit 0x1 through onFieldChange. executeBindings reads the group's card model, theme
 * and state holder, re-registers the flow and applies only what the bits select. Three callbacks
 * built in the constructor send card clicks, favorite clicks and the image-rendered event back to
 * onClickAt and supplyAt.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LiveBenefitGoodsCardBindingImpl extends LiveBenefitProductCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mImageRenderedListener;
    @Nullable
    private final android.view.View.OnClickListener mFavoriteClickListener;

    /**
     * Dirty bits are 0x1 for a flow emission, 0x2 for card, 0x4 for benefitGroup, 0x8 for item and
     * 0x10 for full invalidation. Mask 0x15 (0x10|0x4|0x1) drives the saved state, and 0x14 drives
     * the card model and theme.
     */
    private long mDirtyFlags = -1L;

    public LiveBenefitGoodsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveBenefitGoodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which holds the
        // goods StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
            );
        this.imageButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mImageRenderedListener = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 2);
        mFavoriteClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (67 == variableId) {
            setCard((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setBenefitGroup((com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup) variable);
        }
        else if (1 == variableId) {
            setItem((ActionMediator) variable);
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
                // Only slot 0 is ever registered, so any other localFieldId returns false and
                // causes no rebind.
                return onGoodsStateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * An emission with fieldId 0 sets 0x1 and returns true so the base class schedules a rebind.
     * Only the saved state on the favorite button depends on that bit.
     */
    private boolean onGoodsStateChanged(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> GoodsState, int fieldId) {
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

    /**
     * Bit 0x2 is in neither 0x15 nor 0x14, so a new card callback changes no view. supplyAt reads
     * it when the image is rendered.
     */
    @Override
    public void setCard(@Nullable com.dordedor.zigzag.atf.ResultCallback Card) {
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setBenefitGroup(@Nullable com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup BenefitGroup) {
        this.benefitGroup = BenefitGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x8 likewise leaves the views alone, and onClickAt reads the item at click time.
     */
    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits raised by setters during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup benefitGroup = this.benefitGroup;
        boolean goodsStateValueGoodsIsSavedProduct = false;
        kotlinx.coroutines.flow.StateFlow goodsState = null;
        com.dordedor.zigzag.presentation.model.UxItemStateHolder benefitGroupGetStateHolder = null;
        com.dordedor.zigzag.component.domain.model.UxGoodsCard goodsStateValue = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel benefitGroupGetProductCardUiModel = null;
        com.dordedor.zigzag.shared_model.product.GoodsModel goodsStateValueGoods = null;
        com.pelribex.design.z_components.product.base.ProductBase.ProductTheme benefitGroupThemeCopy = null;

        if ((dirtyFlags & 0x15L) != 0) {
            // The card model and theme are read only when the group changed or on a full rebind,
            // not on a bare flow emission.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (benefitGroup != null) {
                        // read benefitGroup.getProductCardUiModel()
                        benefitGroupGetProductCardUiModel = benefitGroup.getProductCardUiModel();
                    }
                    if (benefitGroup != null) {
                        // read benefitGroup.getTheme()
                        benefitGroupThemeCopy = benefitGroup.getTheme();
                    }
            }

                // The state holder is read on every 0x15 pass, including a flow emission alone,
                // because the flow's latest value has to be read again.
                if (benefitGroup != null) {
                    // read benefitGroup.getDomainStateHolder()
                    benefitGroupGetStateHolder = benefitGroup.getDomainStateHolder();
                }

                if (benefitGroupGetStateHolder != null) {
                    // read benefitGroup.getDomainStateHolder().getState()
                    goodsState = benefitGroupGetStateHolder.getState();
                }
            // Slot 0 is pointed at whichever flow the current group yields, so replacing the group
            // moves observation to the new group's state.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, goodsState);

                if (goodsState != null) {
                    // read goodsState.getValue()
                    goodsStateValue = (com.dordedor.zigzag.component.domain.model.UxGoodsCard) goodsState.getValue();
                }

                if (goodsStateValue != null) {
                    // read goodsState.getValue().getGoods()
                    goodsStateValueGoods = goodsStateValue.getGoods();
                }

                // If any link from group to goods is null, isSavedProduct stays false and the
                // button shows unselected. For example, a group whose state holder is null gives a
                // null goodsState and then false.
                if (goodsStateValueGoods != null) {
                    // read goodsState.getValue().getGoods().isSavedProduct()
                    goodsStateValueGoodsIsSavedProduct = goodsStateValueGoods.isSavedProduct();
                }
        }
        // The three listener objects are fixed and read the current fields when they fire, so they
        // are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageButton.setOnClickListener(mFavoriteClickListener);
            this.productCard.setOnClickListener(mCardClickListener);
            this.productCard.setImageRenderedListener(mImageRenderedListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.imageButton, goodsStateValueGoodsIsSavedProduct);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null group passes a null theme and a null card model to the card.
            this.productCard.setTheme(benefitGroupThemeCopy);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindDdpProductCard(this.productCard, benefitGroupGetProductCardUiModel, null, false);
        }
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View fromView) {
        switch (callbackId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                ActionMediator item = this.item;
                // benefitGroup
                com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup benefitGroup = this.benefitGroup;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onClick(fromView, benefitGroup);
                }
                break;
            }
            case 3: {
                // benefitGroup
                com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup benefitGroup = this.benefitGroup;
                // item
                ActionMediator item = this.item;
                // benefitGroup != null
                boolean benefitGroupJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                benefitGroupJavaLangObjectNull = (benefitGroup) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // A favorite tap needs both item and group, because the group is converted with
                // toBookmarkTap() before dispatch. A card tap (id 1) needs only the item and may
                // pass a null group.
                if (itemJavaLangObjectNull && benefitGroupJavaLangObjectNull) {
                    item.onClick(fromView, benefitGroup.toBookmarkTap());
                }
                break;
            }
        }
    }

    /**
     * callbackId is not inspected. Whenever card is non-null it receives the current group, which
     * may be null, and the method returns null as its Unit result.
     */
    @Override
    public final kotlin.Unit supplyAt(int callbackId) {
        // card
        com.dordedor.zigzag.atf.ResultCallback card = this.card;
        // card != null
        boolean cardJavaLangObjectNull = false;
        // benefitGroup
        com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup benefitGroup = this.benefitGroup;

        cardJavaLangObjectNull = (card) != (null);
        if (cardJavaLangObjectNull) {
            card.onResult(benefitGroup);
        }
        return null;
    }
}
