/*
 * Binds a vertical product card view to a carousel goods model, a click handler, an aspect ratio
 * and a render callback. The model's domain state, decoration state and like state are StateFlows
 * registered in observed slots 0, 1 and 2. An emission on one of them sets flag 0x1, 0x2 or 0x4;
 * the four setters set 0x8 to 0x40, and invalidateAll sets 0x80. executeBindings first reads only
 * the values whose masks match the dirty flags, then applies each card update under the same mask.
 * The card's listeners are callback objects that route back by number to onClickAt, onLongClickAt
 * and supplyAt, where the current handler, model and callback are read.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.LongClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import kotlin.jvm.functions.Function0;

public class UxGoodsCardBinding extends GoodsCarouselGoodsCardBinding implements ValueSupplierCallback.Handler, LongClickCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @Nullable
    private final Function0<kotlin.Unit> imageRenderedListener;
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;

    public UxGoodsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one slot, the card itself as root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private UxGoodsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed slots hold the three StateFlows registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.goodsCard.setTag(null);
        setRootTag(root);
        // Each callback carries a number: the value supplier calls supplyAt with 4, the long-click
        // listener calls onLongClickAt with 2, and the two click listeners call onClickAt with 3
        // and 1.
        imageRenderedListener = new ValueSupplierCallback(this, 4);
        longClickListener = new LongClickCallback(this, 2);
        cardClickListener = new ClickCallback(this, 3);
        likeClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings: 0 is the domain state, 1 the
        // decoration state and 2 the like state.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCard((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
            case 1 :
                return onChangeReviewState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState>) object, fieldId);
            case 2 :
                return onChangeLike((kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState> ProductCardDecorationStateHolderState, int fieldId) {
        // Only field id 0 marks the binding dirty. Setting 0x2 makes the next pass redo the
        // decoration, and returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCard(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> goodsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, so the next pass re-reads the card item style and rebinds the card
                    // data.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLike(kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> like, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4, so the next pass reads the new like value and calls setLike.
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
            // Taking and zeroing the flags under the lock keeps any bits set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel = this.goodsModel;
        ItemClickHandler option = this.option;
        java.lang.Float ratio = this.ratio;
        java.lang.String uxItemStyleViewTypeCardItemStyle = null;
        com.pelribex.design.z_components.product.model.ProductCard2 goodsModelProductCard = null;
        com.pelribex.design.z_components.product.model.ProductCardLike goodsModelLikeValue = null;
        com.pelribex.design.z_components.product.base.ProductBase.ProductTheme goodsModelTheme = null;
        com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState goodsModelIDecoStateHolderStateValue = null;

        // 0xf7 is every flag except atfItem (0x8). setAtfItem alone therefore reads nothing and
        // updates no view, since atfItem is used only in supplyAt.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xd1 covers a full refresh, ratio, goodsModel or a domain state emission. For
            // example, setRatio leaves the flags at 0x40: 0x40 & 0xd1 is nonzero, while 0xb2, 0x90
            // and 0x94 all give 0, so only bindProductCardVertical runs.
            if ((dirtyFlags & 0xd1L) != 0) {
                com.dordedor.zigzag.presentation.model.UxItemStateHolder goodsModelIDomainStateHolder = null;
                if (goodsModel != null) {
                    goodsModelProductCard = goodsModel.getProductCard();
                    goodsModelIDomainStateHolder = goodsModel.getDomainStateHolder();
                }
                kotlinx.coroutines.flow.StateFlow goodsModelIDomainStateHolderState = null;
                if (goodsModelIDomainStateHolder != null) {
                    // read goodsModel.getDomainStateHolder().getState()
                    goodsModelIDomainStateHolderState = goodsModelIDomainStateHolder.getState();
                }
                // Moves slot 0 to the current flow, so emissions from it call onFieldChange with
                // local id 0. A null flow, as when goodsModel or its holder is null, leaves the
                // slot with no flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, goodsModelIDomainStateHolderState);
                com.dordedor.zigzag.component.domain.model.UxGoodsCard goodsModelIDomainStateHolderStateValue = null;
                if (goodsModelIDomainStateHolderState != null) {
                    goodsModelIDomainStateHolderStateValue = (com.dordedor.zigzag.component.domain.model.UxGoodsCard) goodsModelIDomainStateHolderState.getValue();
                }
                // The style stays null when the flow or its value is null.
                if (goodsModelIDomainStateHolderStateValue != null) {
                    // read goodsModel.getDomainStateHolder().getState().getValue().getCardItemStyle()
                    uxItemStyleViewTypeCardItemStyle = goodsModelIDomainStateHolderStateValue.getCardItemStyle();
                }
            }
            // 0xb2 covers a full refresh, option, goodsModel or a decoration state emission.
            // option counts because bindProductCardDecoration takes it.
            if ((dirtyFlags & 0xb2L) != 0) {
                com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder goodsModelIDecoStateHolder = null;
                if (goodsModel != null) {
                    goodsModelIDecoStateHolder = goodsModel.getDecoStateHolder();
                }
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder.DecorationState> goodsModelIDecoStateHolderState = null;
                if (goodsModelIDecoStateHolder != null) {
                    // read goodsModel.getDecoStateHolder().getState()
                    goodsModelIDecoStateHolderState = goodsModelIDecoStateHolder.getState();
                }
                // Slot 1 follows the current decoration flow in the same way.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, goodsModelIDecoStateHolderState);
                if (goodsModelIDecoStateHolderState != null) {
                    goodsModelIDecoStateHolderStateValue = goodsModelIDecoStateHolderState.getValue();
                }
            }
            // The theme is reread only on a full refresh or a new goodsModel. When the model is
            // null the theme stays null and setTheme receives null.
            if ((dirtyFlags & 0x90L) != 0 && goodsModel != null) {
                goodsModelTheme = goodsModel.getTheme();
            }
            // 0x94 adds like emissions to a full refresh and goodsModel; slot 2 follows the
            // model's like flow.
            if ((dirtyFlags & 0x94L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> goodsModelLike = null;
                if (goodsModel != null) {
                    goodsModelLike = goodsModel.getProductCardLike();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, goodsModelLike);
                if (goodsModelLike != null) {
                    goodsModelLikeValue = goodsModelLike.getValue();
                }
            }
        }
        // Listeners are installed only on full invalidation. They read option, goodsModel and
        // atfItem when the event fires, so later changes need no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            // A tap on the card goes to onClickAt with flag 1, which calls option.onItemClick with
            // the whole model.
            this.goodsCard.setOnClickListener(likeClickListener);
            // Routes to onLongClickAt, whose result tells the view whether the long press was
            // consumed.
            this.goodsCard.setOnLongClickListener(longClickListener);
            // The save click goes to onClickAt with flag 3, which sends the result of the model's
            // toBookmarkTap().
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.goodsCard, cardClickListener);
            // Each render callback calls supplyAt, which passes goodsModel to atfItem.
            this.goodsCard.setImageRenderedListener(imageRenderedListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.goodsCard.setTheme(goodsModelTheme);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.goodsCard.setLike(goodsModelLikeValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // ratio and the style from the domain state go in together, so a change to either
            // redraws the card data.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.goodsCard, goodsModelProductCard, ratio, uxItemStyleViewTypeCardItemStyle);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // Also runs when option changes, because the decorator receives the handler along with
            // the decoration state.
            decorator.productcard.ProductCardDecorators.bindProductCardDecoration(this.goodsCard, option, goodsModelIDecoStateHolderStateValue);
        }
    }

    @Override
    public void setOption(@Nullable ItemClickHandler option) {
        this.option = option;
        synchronized(this) {
            // 0x20 reruns only the decoration step; the click callbacks read this field when they
            // fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float ratio) {
        this.ratio = ratio;
        synchronized(this) {
            // 0x40 reruns only bindProductCardVertical.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setGoodsModel(@Nullable com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel) {
        this.goodsModel = goodsModel;
        synchronized(this) {
            // 0x10 is in every model-dependent mask (0xd1, 0xb2, 0x90, 0x94), so a new model
            // re-reads all values and moves all three flow registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback atfItem) {
        this.atfItem = atfItem;
        synchronized(this) {
            // 0x8 is outside every mask in executeBindings, so the pass after this call changes no
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int flag,android.view.View callbackArg_0) {
        // Flag 1 is the card tap and flag 3 the save tap, matching the numbers given when the
        // listeners were built; any other flag does nothing.
        switch(flag) {
            case 1: {
                // option != null
                boolean optionJavaLangObjectNull = false;
                // localize variables for thread safety
                ItemClickHandler option = this.option;
                com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel = this.goodsModel;

                optionJavaLangObjectNull = (option) != (null);
                // option.onItemClick(callbackArg_0, goodsModel)
                if (optionJavaLangObjectNull) {
                    option.onItemClick(callbackArg_0, goodsModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ItemClickHandler option = this.option;
                com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel = this.goodsModel;

                // option.onItemClick(callbackArg_0, goodsModel.toBookmarkTap())
                if (option != null && goodsModel != null) {
                    option.onItemClick(callbackArg_0, goodsModel.toBookmarkTap());
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClickAt(int flag,android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler option = this.option;
        com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel = this.goodsModel;
        // option.onItemLongClick(callbackArg_0, goodsModel)
        return (option != null) ? (option.onItemLongClick(callbackArg_0, goodsModel)) : (false);
    }
    @Override
    public final kotlin.Unit supplyAt(int flag) {
        // atfItem != null
        boolean atfItemJavaLangObjectNull = false;
        // localize variables for thread safety
        com.dordedor.zigzag.atf.ResultCallback atfItem = this.atfItem;
        com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel = this.goodsModel;

        atfItemJavaLangObjectNull = (atfItem) != (null);
        // atfItem.onResult(goodsModel)
        if (atfItemJavaLangObjectNull) {
            // A render callback with no atfItem is dropped; the method returns null in every case.
            atfItem.onResult(goodsModel);
        }
        return null;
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x80 passes every mask in executeBindings, so
                // older bits are covered. The flow slots are then re-registered from the current
                // model.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 67, 49, 1 and 11 match the ids that each setter passes to notifyPropertyChanged.
        if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setGoodsModel((com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel) variable);
        }
        else if (1 == variableId) {
            setOption((ItemClickHandler) variable);
        }
        else if (11 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else {
            // Other ids return false, so the caller knows the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): goodsModel.getDomainStateHolder().getState()
        flag 1 (0x2L): goodsModel.getDecoStateHolder().getState()
        flag 2 (0x4L): goodsModel.getProductCardLike()
        flag 3 (0x8L): atfItem
        flag 4 (0x10L): goodsModel
        flag 5 (0x20L): option
        flag 6 (0x40L): ratio
        flag 7 (0x80L): null
    flag mapping end*/
}
