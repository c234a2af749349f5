/*
 * Binds a ZProductCardVertical card to a ProductUiModel, an ActionMediator handler and an ATF
 * ResultCallback. executeBindings pushes the model's card state, spacing and card style into the
 * card. On a full invalidation it also attaches two click callbacks and an image-rendered
 * supplier. Those callbacks read the current handler, model and ATF callback only when they fire.
 * So setHandler (0x4) and setAtfItem (0x1) set flags that no binding block tests; only the model
 * (0x2) and a full invalidation (0x8) change what is drawn.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;


public class ProductCardVerticalBinding6 extends SavedProductCardItemBinding implements com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @androidx.annotation.Nullable
    private final kotlin.jvm.functions.Function0 mCbv1;
    /**
     * Click callback with source id 2, attached as the card's check-click listener.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1, attached as the card's own click listener.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ProductCardVerticalBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mCbv1 = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 3);
        // Source ids 1 and 2 go to onClickAt, and the supplier with id 3 goes to supplyAt. The
        // callbacks are created once and reused on every pass.
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Called after the callbacks exist, so the first pass under flag 0x8 attaches non-null
        // listeners.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field loads
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel item = productCardItem;
        com.dordedor.zigzag.component.domain.model.UxGoodsCard itemSavedProductProductCardItem = null;
        float itemSpacingDp = 0.0f;
        java.lang.String itemSavedProductProductCardItemCardItemStyle = null;
        com.dordedor.zigzag.domain.model.SavedProduct itemSavedProduct = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel itemProductCardState = null;

        // 0xa covers a new model (0x2) or a full invalidation (0x8). Example: after
        // setProductCardItem alone, 0x2 & 0xa = 0x2, so the card is rebound, but 0x2 & 0x8 = 0, so
        // the listeners are not attached again.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves the state and style null and the spacing at 0.0f for
                // bindProductCard.
                if (item != null) {
                    // read item.getSavedProduct()
                    itemSavedProduct = item.getSavedProduct();
                    // read item.getProductCardState()
                    itemProductCardState = item.getProductCardState();
                    // read item.getSpacingDp()
                    itemSpacingDp = item.getSpacingDp();
                }


                if (itemSavedProduct != null) {
                    // read com.dordedor.zigzag.domain.model.SavedProduct.getProductCardItem()
                    itemSavedProductProductCardItem = itemSavedProduct.getProductCardItem();
                }


                // The style is read only when both the saved product and its card item exist;
                // otherwise it stays null.
                if (itemSavedProductProductCardItem != null) {
                    // read com.dordedor.zigzag.domain.model.SavedProduct.getProductCardItem().getCardItemStyle()
                    itemSavedProductProductCardItemCardItemStyle = itemSavedProductProductCardItem.getCardItemStyle();
                }
        }
        // Only on a full invalidation: the listeners carry no model data, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.productCard.setOnClickListener(mCallback1);
            this.productCard.setOnCheckClick(mCallback2);
            this.productCard.setImageRenderedListener(mCbv1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindProductCard(this.productCard, itemProductCardState, itemSpacingDp, itemSavedProductProductCardItemCardItemStyle);
        }
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable ActionMediator Handler) {
        // No binding block tests 0x4. The click callbacks read this field when they fire, so a new
        // handler takes effect from the next click.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductCardItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel ProductCardItem) {
        this.productCardItem = ProductCardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem) {
        // Flag 0x1 is not tested in executeBindings either; supplyAt reads atfItem each time it is
        // called.
        this.atfItem = AtfItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the card click and source 2 the check click. Both send the model's action to
        // the same handler method. Each needs a non-null handler and model, or the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                ActionMediator handler = this.handler;
                com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel productCardItem = this.productCardItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && productCardItem != null) {




                    handler.onItemClick(callbackArg_0, productCardItem.getAction());
                }
                break;
            }
            case 2: {
                com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel productCardItem = this.productCardItem;
                ActionMediator handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && productCardItem != null) {




                    handler.onItemClick(callbackArg_0, productCardItem.getAction());
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit supplyAt(int sourceId) {
        // sourceId is not checked, since only one supplier exists.
        com.dordedor.zigzag.atf.ResultCallback atfItem = this.atfItem;
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel productCardItem = this.productCardItem;
        // atfItem != null
        boolean atfItemJavaLangObjectNull = false;



        atfItemJavaLangObjectNull = (atfItem) != (null);
        // onResult receives the model even when it is null; only atfItem must be non-null.
        if (atfItemJavaLangObjectNull) {


            atfItem.onResult(productCardItem);
        }
        // Returns null in place of the Unit result.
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
            // 0x8 alone runs both binding blocks, because 0xa contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id maps to one setter; unknown ids return false.
        if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setProductCardItem((com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel) variable);
        }
        else if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): atfItem
        flag 1 (0x2L): productCardItem
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
