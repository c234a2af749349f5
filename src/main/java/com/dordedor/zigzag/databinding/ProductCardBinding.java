/*
 * Binds a product model to a single ZProductCardVertical root view and routes its click,
 * long-click and save-click events back to an ActionMediator. The setters and the StateFlow
 * observer only record what changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the lock, walks product → data → state →
 * value to gather the card inputs, and pushes them through the BindingAdapterFunctions adapters.
 * The three listeners are fixed at construction and read the current product and bookmarkItem
 * fields only when an event fires.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCardBinding extends ShopsBookmarkCollectionGoodsItemBinding implements com.dordedor.zigzag.generated.callback.LongClickCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnLongClickListener longClickListener;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Attached through setSaveClickListener rather than setOnClickListener. It reports as source
     * id 3, which takes the stricter branch in onClickAt.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 to mapBindings reserves one view slot; bindings[0] is the card root, handed to
        // the superclass constructor as productCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observable local fields. Only slot 0, product.data.state, is
        // ever registered, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        this.longClickListener = new com.dordedor.zigzag.generated.callback.LongClickCallback(this, 2);
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        this.secondaryClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both masks that executeBindings tests
                // (0xb and 0x8), so every input is reread and the listeners are reattached anyway;
                // any per-field bits would add nothing.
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
        // Variable id 49 is the product and id 1 the bookmark mediator. Any other id returns
        // false, telling the caller this layout does not declare it. An object of the wrong type
        // for a known id fails at the cast.
        if (49 == variableId) {
            setProduct((com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel) variable);
        }
        else if (1 == variableId) {
            setBookmarkItem((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel product) {
        this.product = product;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass rereads product, its data flow and
            // its card UI state. It misses 0x8, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBookmarkItem(@Nullable actions.ActionMediator bookmarkItem) {
        this.bookmarkItem = bookmarkItem;
        synchronized(this) {
            // Bit 0x4 lies outside both masks 0xb and 0x8, so executeBindings changes no view for
            // it. The new mediator still takes effect because the listeners read this.bookmarkItem
            // at event time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCardState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsCardState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> object, int fieldId) {
        // Field id 0 is the whole-value change reported by the StateFlow registration. Returning
        // true lets the base class schedule a rebind; other ids are ignored.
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
            // The flags are snapshotted and reset under the lock. A setter that runs during
            // binding therefore sets fresh bits for a later pass instead of having them cleared by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ProductCardUiModel productCardUiState = null;
        java.lang.Float productCardUiStateColumnCountF1 = null;
        com.pelribex.design.z_components.product.model.ProductStatus productStatus = null;
        java.lang.Boolean productCardUiStateGoodsSaved = null;
        com.dordedor.zigzag.presentation.model.UxItemStateHolder productDataRef = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> goodsCardState = null;
        java.lang.String productCardUiStateCardItemStyleStr = null;
        boolean productCardUiStateGoodsSavedBoolean = false;
        com.dordedor.zigzag.component.domain.model.UxGoodsCard goodsCardStateValue = null;
        com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel product = this.product;
        com.dordedor.zigzag.shared_model.product.GoodsModel goodsCardStateValueGoods = null;

        // Mask 0xb covers state (0x1), product (0x2) and full rebind (0x8). Every read is
        // null-guarded, so a null product leaves all inputs null and the saved flag false.
        if ((dirtyFlags & 0xbL) != 0) {



                    if (product != null) {
                        // read product.data
                        productDataRef = product.getData();
                        // read product.cardUiState
                        productCardUiState = product.getCardUiState();
                        // read product.columnCount
                        productCardUiStateColumnCountF1 = product.getColumnCount();
                    }


                    if (productDataRef != null) {
                        // read product.data.state
                        goodsCardState = productDataRef.getState();
                    }
                    // Subscribes slot 0 to the current state flow. When product or its data is
                    // null, the null argument drops any earlier subscription, so the binding stops
                    // reacting to a previous item's flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, goodsCardState);


                    if (productCardUiState != null) {
                        // read product.cardUiState.status
                        productStatus = productCardUiState.getSalesStatus();
                    }


                    if (goodsCardState != null) {
                        // read product.data.state.getValue()
                        goodsCardStateValue = goodsCardState.getValue();
                    }


                    if (goodsCardStateValue != null) {
                        // read product.data.state.getValue().cardItemStyle
                        productCardUiStateCardItemStyleStr = goodsCardStateValue.getCardItemStyle();
                        // read product.data.state.getValue().goods
                        goodsCardStateValueGoods = goodsCardStateValue.getGoods();
                    }


                    // If goods or savedProduct is null, the safeUnbox call below turns the missing
                    // Boolean into false, and the like state is bound as not saved.
                    if (goodsCardStateValueGoods != null) {
                        // read product.data.state.getValue().goods.savedProduct
                        productCardUiStateGoodsSaved = goodsCardStateValueGoods.isSavedProduct();
                    }


                    // read safeUnbox(product.data.state.getValue().goods.savedProduct)
                    productCardUiStateGoodsSavedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(productCardUiStateGoodsSaved);
        }
        // Only bit 0x8, set by invalidateAll, reaches this block. The listener objects are final,
        // so they need attaching only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.productCard.setOnClickListener(this.clickListener);
            this.productCard.setOnLongClickListener(this.longClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSaveClickListener(this.productCard, this.secondaryClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCardVertical(this.productCard, productCardUiState, productCardUiStateColumnCountF1, productCardUiStateCardItemStyleStr);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductLikeState(this.productCard, productStatus, productCardUiStateGoodsSavedBoolean, false, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Card click. The mediator receives the product object itself, which may be null;
            // nothing happens when no mediator is set.
            case 1: {
                // bookmarkItem
                actions.ActionMediator bookmarkItem = null;
                // bookmarkItem != null
                boolean bookmarkItemJavaLangObjectNull = false;
                // product
                com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel product = null;



                bookmarkItem = this.bookmarkItem;
                product = this.product;

                bookmarkItemJavaLangObjectNull = (bookmarkItem) != (null);
                if (bookmarkItemJavaLangObjectNull) {


                    bookmarkItem.onClick(callbackArg_0, product);
                }
                break;
            }
            // Save click. Unlike case 1, this branch needs a non-null product because it calls
            // toGoodsKey on it, so both checks must pass before the mediator is called.
            case 3: {
                // product != null
                boolean productJavaLangObjectNull = false;
                // bookmarkItem
                actions.ActionMediator bookmarkItem = null;
                // bookmarkItem != null
                boolean bookmarkItemJavaLangObjectNull = false;
                // product
                com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel product = null;

                bookmarkItem = this.bookmarkItem;
                product = this.product;

                productJavaLangObjectNull = (product) != (null);
                bookmarkItemJavaLangObjectNull = (bookmarkItem) != (null);
                if (bookmarkItemJavaLangObjectNull) {
                    if (productJavaLangObjectNull) {


                        // bookmarkItem.onClick(it, product.toGoodsKey())
                        bookmarkItem.onClick(callbackArg_0, product.toGoodsKey());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClickAt(int sourceId , View callbackArg_0) {
        // bookmarkItem.onLongClick(it, product)
        boolean bookmarkItemOnLongClickProduct = false;
        // bookmarkItem
        actions.ActionMediator bookmarkItem = null;
        // product
        com.dordedor.zigzag.presentation.model.CollectionItemModel.GoodsCardItemModel product = null;



        bookmarkItem = this.bookmarkItem;
        product = this.product;

        // sourceId is not consulted because the only long-click listener created uses id 2.
        // Returning false when no mediator is set tells Android the long press was not consumed.
        bookmarkItemOnLongClickProduct = (bookmarkItem != null) ? bookmarkItem.onLongClick(callbackArg_0, product) : false;
        return bookmarkItemOnLongClickProduct;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): product.data.state
        flag 1 (0x2L): product
        flag 2 (0x4L): bookmarkItem
    flag mapping end*/
}
