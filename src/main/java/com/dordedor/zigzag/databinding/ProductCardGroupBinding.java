/*
 * Binds an ImageCardUIModel and an ActionMediator presenter onto a layout made of a content
 * header, an image and three vertical product cards. Setters and observed StateFlows set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, reads only the
 * model parts those bits cover and pushes them into the views. Each card's saved state comes from
 * a StateFlow held in its own observation slot, so a new value from that flow refreshes only that
 * card's like state. Seven ClickCallback listeners share this object as their handler, and
 * onClickAt maps each id to a header-button, card or bookmark action that it sends to the
 * presenter.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The header, image and card view fields and the mProductSet and mPresenter fields used below
 * belong to ImageCardItemBinding. Implementing ClickCallback.Handler lets every listener built in
 * the constructor report back through onClickAt with its id.
 */
public class ProductCardGroupBinding extends com.dordedor.zigzag.databinding.ImageCardItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every entry of the six-slot array comes from a bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondCardSaveClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstCardSaveClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdCardSaveClickListener;

    /**
     * mapBindings walks root and fills a six-entry array: index 0 is the root ConstraintLayout, 1
     * the header, 2 the image, and 3 to 5 the three cards, in the order the cast list below
     * consumes them.
     */
    public ProductCardGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, one for each card StateFlow registered in
        // executeBindings (slots 0 to 2).
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[3]
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[4]
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[5]
            );
        // mapBindings used these tags only to find the views, so they are cleared once the
        // references are held.
        this.header.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        // Stores this binding on the root view so that code holding only the view can get the
        // binding back.
        setRootTag(root);
        // listeners
        secondCardClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        // Only the numeric id matters: ids 1 to 7 are the sourceId cases in onClickAt, and the
        // order of these assignments has no effect.
        imageClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        secondCardSaveClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 5);
        firstCardClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        thirdCardClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 6);
        firstCardSaveClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        thirdCardSaveClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 7);
        // Runs after all listeners exist, so the first executeBindings pass, which attaches them
        // under bit 0x20, never sees a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 5 (0x20) is enough to redo everything, because every mask in
        // executeBindings includes it; for example 0x20 & 0x2a = 0x20, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it inline, so several setter calls made
        // before the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts as all ones, so a binding reports
        // pending work even before invalidateAll has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id it does not handle so the caller can tell the variable was ignored.
     * A value of the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: productSet
        if (49 == variableId) {
            setProductSet((com.dordedor.zigzag.presentation.model.ImageCardUIModel) variable);
        }
        // 1: presenter
        else if (1 == variableId) {
            setPresenter((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSet(@Nullable com.dordedor.zigzag.presentation.model.ImageCardUIModel ProductSet) {
        // Bit 0x8 is part of every model mask (0x28, 0x2a, 0x29, 0x2c, 0x38), so a new model
        // re-reads all its parts and moves all three StateFlow registrations to the new cards.
        this.mProductSet = ProductSet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable actions.ActionMediator Presenter) {
        // Bit 0x10 appears only in masks 0x38 and 0x3f, so only the header is rebound. The click
        // cases read mPresenter at tap time and need no rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed slot's value changes. Returning true marks the binding dirty. An
     * unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots do not follow card order: slot 0 is getProductCard(1), slot 1 is getProductCard(0) and slot 2 is
        // getProductCard(2). Moving a registration slot in executeBindings means changing this switch and
        // the bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeProductSetSecondCardState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
            case 1 :
                return onChangeProductSetFirstCardState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
            case 2 :
                return onChangeProductSetThirdCardState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSetFirstCardState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> ProductSet_firstCard_state, int fieldId) {
        // Only fieldId 0 is treated as a change of the flow's value. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is the first card's bit. Because it falls only in masks 0x2a and 0x3f,
                    // the pass that follows re-reads and rebinds just the first card's like state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductSetSecondCardState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> ProductSet_secondCard_state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is the second card's bit, which is tested by mask 0x29 (and 0x3f).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductSetThirdCardState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> ProductSet_thirdCard_state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is the third card's bit, which is tested by mask 0x2c (and 0x3f).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent model and presenter
        // even if a setter runs meanwhile.
        com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;
        actions.ActionMediator presenter = mPresenter;
        // These defaults are what the views receive when the model, a card or any link in a state
        // chain is null, so a missing card shows as not saved.
        boolean productSetFirstCardSavedProduct = false;
        boolean productSetSecondCardSavedProduct = false;
        boolean productSetThirdCardSavedProduct = false;
        com.dordedor.zigzag.presentation.model.HeaderModel.Integrated.TapIcon productSetHeaderTapText = null;
        com.dordedor.zigzag.presentation.model.HeaderModel productSetHeader = null;
        com.pelribex.design.z_components.product.base.ProductBase.ProductTheme productSetThemeValue = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonImage productSetImageModel = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productSetSecondCardModel = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productSetFirstCardModel = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productSetThirdCardModel = null;
        java.lang.String productSetTitle = null;

        // 0x3f covers bits 0 to 5, meaning any flag at all; when no flag is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x28 is the model bit (0x8) plus the full-refresh bit (0x20). A presenter or flow
            // change alone skips these reads.
            if ((dirtyFlags & 0x28L) != 0) {

                if (productSet != null) {
                    // read productSet.theme
                    productSetThemeValue = productSet.getTheme();
                    // read productSet.firstCardModel
                    productSetFirstCardModel = productSet.getFirstCardModel();
                    // read productSet.thirdCardModel
                    productSetThirdCardModel = productSet.getThirdCardModel();
                    // read productSet.image
                    productSetImageModel = productSet.getImage();
                    // read productSet.title
                    productSetTitle = productSet.getTitle();
                    // read productSet.secondCardModel
                    productSetSecondCardModel = productSet.getSecondCardModel();
                }
            }
            // 0x2a is first-card state (0x2), model (0x8) and full refresh (0x20). For example, a
            // first-card emission gives flags 0x2; 0x2 & 0x2a is non-zero, while 0x2 & 0x28 and
            // 0x2 & 0x29 are zero, so only this chain runs.
            if ((dirtyFlags & 0x2aL) != 0) {
                com.dordedor.zigzag.presentation.model.UxItemStateHolder productSetFirstCard = null;
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> productSetFirstCardState = null;
                com.dordedor.zigzag.component.domain.model.UxGoodsCard productSetFirstCardStateGetValue = null;
                com.dordedor.zigzag.shared_model.product.GoodsModel productSetFirstCardGoods = null;

                if (productSet != null) {
                    // read productSet.getProductCard(0)
                    productSetFirstCard = productSet.getProductCard(0);
                }
                if (productSetFirstCard != null) {
                    // read productSet.getProductCard(0).state
                    productSetFirstCardState = productSetFirstCard.getState();
                }
                // Registers the flow in slot 1, replacing any flow held there from an earlier
                // model. Passing null drops the old registration, so a removed card stops
                // triggering rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, productSetFirstCardState);
                if (productSetFirstCardState != null) {
                    // read productSet.getProductCard(0).state.getValue()
                    productSetFirstCardStateGetValue = productSetFirstCardState.getValue();
                }
                // Each step of the chain is guarded, so a null state value or null goods leaves
                // the saved flag false.
                if (productSetFirstCardStateGetValue != null) {
                    // read productSet.getProductCard(0).state.getValue().goods
                    productSetFirstCardGoods = productSetFirstCardStateGetValue.getGoods();
                }
                if (productSetFirstCardGoods != null) {
                    // read productSet.getProductCard(0).state.getValue().goods.isSavedProduct()
                    productSetFirstCardSavedProduct = productSetFirstCardGoods.isSavedProduct();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                com.dordedor.zigzag.presentation.model.UxItemStateHolder productSetSecondCard = null;
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> productSetSecondCardState = null;
                com.dordedor.zigzag.component.domain.model.UxGoodsCard productSetSecondCardStateGetValue = null;
                com.dordedor.zigzag.shared_model.product.GoodsModel productSetSecondCardGoods = null;

                if (productSet != null) {
                    // read productSet.getProductCard(1)
                    productSetSecondCard = productSet.getProductCard(1);
                }
                if (productSetSecondCard != null) {
                    // read productSet.getProductCard(1).state
                    productSetSecondCardState = productSetSecondCard.getState();
                }
                // The second card's flow goes into slot 0, which is what onFieldChange maps to the
                // 0x1 bit.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productSetSecondCardState);
                if (productSetSecondCardState != null) {
                    // read productSet.getProductCard(1).state.getValue()
                    productSetSecondCardStateGetValue = productSetSecondCardState.getValue();
                }
                if (productSetSecondCardStateGetValue != null) {
                    // read productSet.getProductCard(1).state.getValue().goods
                    productSetSecondCardGoods = productSetSecondCardStateGetValue.getGoods();
                }
                if (productSetSecondCardGoods != null) {
                    // read productSet.getProductCard(1).state.getValue().goods.isSavedProduct()
                    productSetSecondCardSavedProduct = productSetSecondCardGoods.isSavedProduct();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                com.dordedor.zigzag.presentation.model.UxItemStateHolder productSetThirdCard = null;
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> productSetThirdCardState = null;
                com.dordedor.zigzag.component.domain.model.UxGoodsCard productSetThirdCardStateGetValue = null;
                com.dordedor.zigzag.shared_model.product.GoodsModel productSetThirdCardGoods = null;

                if (productSet != null) {
                    // read productSet.getProductCard(2)
                    productSetThirdCard = productSet.getProductCard(2);
                }
                if (productSetThirdCard != null) {
                    // read productSet.getProductCard(2).state
                    productSetThirdCardState = productSetThirdCard.getState();
                }
                // The third card's flow goes into slot 2, which maps to the 0x4 bit.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, productSetThirdCardState);
                if (productSetThirdCardState != null) {
                    // read productSet.getProductCard(2).state.getValue()
                    productSetThirdCardStateGetValue = productSetThirdCardState.getValue();
                }
                if (productSetThirdCardStateGetValue != null) {
                    // read productSet.getProductCard(2).state.getValue().goods
                    productSetThirdCardGoods = productSetThirdCardStateGetValue.getGoods();
                }
                if (productSetThirdCardGoods != null) {
                    // read productSet.getProductCard(2).state.getValue().goods.isSavedProduct()
                    productSetThirdCardSavedProduct = productSetThirdCardGoods.isSavedProduct();
                }
            }
            // 0x38 is model, presenter and full refresh. The header depends on the presenter, so
            // it is re-read when only the presenter changes.
            if ((dirtyFlags & 0x38L) != 0) {

                if (productSet != null) {
                    // read productSet.buttonHolder
                    productSetHeaderTapText = productSet.getButtonHolder();
                    // read productSet.header
                    productSetHeader = productSet.getHeader();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The presenter is passed along with the header data, which is why setPresenter's bit
            // has to reach this call.
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, productSetHeader, null, productSetHeaderTapText, null, presenter);
        }
        // Only invalidateAll sets 0x20 on its own, so the listeners are attached once. They carry
        // ids and read the model at tap time, so later model changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.image.setOnClickListener(imageClickListener);
            this.firstCard.setOnClickListener(firstCardClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnSaveClickListener(this.firstCard, firstCardSaveClickListener);
            this.secondCard.setOnClickListener(secondCardClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnSaveClickListener(this.secondCard, secondCardSaveClickListener);
            this.thirdCard.setOnClickListener(thirdCardClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnSaveClickListener(this.thirdCard, thirdCardSaveClickListener);
        }
        // The image, the theme and the card contents change only with the model or a full refresh.
        // Each card gets its theme set before bindProductCardVertical fills it.
        if ((dirtyFlags & 0x28L) != 0) {

            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImage(this.image, productSetImageModel, null, null, false, false, null, null);
            this.firstCard.setTheme(productSetThemeValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.firstCard, productSetFirstCardModel, 3.0f, productSetTitle);
            this.secondCard.setTheme(productSetThemeValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.secondCard, productSetSecondCardModel, 3.0f, productSetTitle);
            this.thirdCard.setTheme(productSetThemeValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.thirdCard, productSetThirdCardModel, 3.0f, productSetTitle);
        }
        // The like state is applied apart from the card contents, so a flow emission updates only
        // the saved indicator without rebinding the whole card.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindLikeState(this.firstCard, null, productSetFirstCardSavedProduct, false, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindLikeState(this.secondCard, null, productSetSecondCardSavedProduct, false, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindLikeState(this.thirdCard, null, productSetThirdCardSavedProduct, false, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the presenter and model into locals and does nothing if either is null,
        // so a tap made before binding, or after a field is cleared, is dropped.
        switch (sourceId) {
            // Id 1 is the image listener. It forwards the header element's button rather than the
            // image, and a null header or element silently drops the tap.
            case 1: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    com.dordedor.zigzag.presentation.model.HeaderModel productSetHeader = productSet.getHeader();
                    if (productSetHeader != null) {
                        com.dordedor.zigzag.paris.element.HeaderElement productSetHeaderElement = productSetHeader.getElement();
                        if (productSetHeaderElement != null) {
                            presenter.onItemClick(callbackArg_0, productSetHeaderElement.getButton());
                        }
                    }
                }
                return;
            }
            // Product taps pass the index of the clicked card: 0 here, 1 for id 4, 2 for id 6. It
            // must match the getProductCard index whose state that view shows.
            case 2: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createGoodsCardTap(0));
                }
                return;
            }
            // Id 3 is the first card's save listener, which sends a bookmark tap for index 0. Ids
            // 5 and 7 do the same for indexes 1 and 2.
            case 3: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createBookmarkTap(0));
                }
                return;
            }
            case 4: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createGoodsCardTap(1));
                }
                return;
            }
            case 5: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createBookmarkTap(1));
                }
                return;
            }
            case 6: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createGoodsCardTap(2));
                }
                return;
            }
            case 7: {
                // localize variables for thread safety
                actions.ActionMediator presenter = mPresenter;
                com.dordedor.zigzag.presentation.model.ImageCardUIModel productSet = mProductSet;

                if (presenter != null && productSet != null) {
                    presenter.onItemClick(callbackArg_0, productSet.createBookmarkTap(2));
                }
                return;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                return;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSet.getProductCard(1).state
        flag 1 (0x2L): productSet.getProductCard(0).state
        flag 2 (0x4L): productSet.getProductCard(2).state
        flag 3 (0x8L): productSet
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
