/*
 * Binds a DdpProductCardUiModel and a ResultCallback onto a single ZProductCardVertical root view.
 * The setters and the model's product StateFlow only set bits in dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, passes the flow's ProductCardLike
 * to setLike, and rebuilds the card from the model's data and column count. Three callback
 * objects, created once in the constructor, send card taps, save taps and image-rendered events
 * back into onClickAt and supplyAt. Those methods read the current model and callback at event
 * time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import com.pelribex.design.z_components.product.model.ProductCardLike;

import kotlinx.coroutines.flow.StateFlow;

public class ProductRecommendCardBinding extends ProductGridItemBinding implements ClickCallback.Handler, ValueSupplierCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id. The only bindings slot holds the root card.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    @androidx.annotation.Nullable
    private final kotlin.jvm.functions.Function0 imageRenderedListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ProductRecommendCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 1 is the length of the bindings array: just the card at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private ProductRecommendCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for the product StateFlow.
        super(bindingComponent, root, 1
            , (ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // Source ids map to events: 1 is a card tap, 2 is a save tap and 3 is the image-rendered
        // supplier. onClickAt and supplyAt receive these as sourceIndex.
        clickListener = new ClickCallback(this, 2);
        imageRenderedListener = new ValueSupplierCallback(this, 3);
        cardClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the masks 0xd, 0xc and 0x8, so all views are rebound and every
                // listener is attached.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int bindingLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the like flow that executeBindings registers. Other ids return
                // false.
                return onProductChanged((StateFlow<ProductCardLike>) _sender, bindingLocalFieldId);
        }
        return false;
    }
    private boolean onProductChanged(StateFlow<ProductCardLike> DdpProductCardUiModel_product, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                        // Bit 0x1 is in mask 0xd but not in 0xc, so an emission refreshes setLike
                        // without rebuilding the card.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the callback id and 49 the model id. Any other id returns false.
        if (67 == variableId) {
            setAtf((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setProductRecommendGroup((DdpProductCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtf(@androidx.annotation.Nullable ResultCallback ResultCallback) {
        this.mAtf = ResultCallback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        // The mAtf bit 0x2 is in none of the masks executeBindings tests. supplyAt reads this.mAtf
        // at call time, so no view needs rebinding.
        super.requestRebind();
    }
    @Override
    public void setProductRecommendGroup(@androidx.annotation.Nullable DdpProductCardUiModel DdpProductCardUiModel) {
        this.mProductRecommendGroup = DdpProductCardUiModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new model refreshes the like state and also
            // rebuilds the card.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under one lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardLike localProduct = null;
        java.lang.String productRecommendGroupDataProduct4CardItemStyle = null;
        DDPProductCardSavedStateHolder productRecommendGroupData = null;
        StateFlow<ProductCardLike> productRecommendGroupDataLikeFlow = null;
        DdpProductCardUiModel mProductRecommendGroup = this.mProductRecommendGroup;
        ProductCardUiModel productRecommendGroupDataUiModel = null;
        DDPProductCard productRecommendGroupDataProduct4 = null;
        java.lang.Float productRecommendGroupColumnCount = null;

        // 0xd covers the flow (0x1), the model (0x4) and invalidate-all (0x8). Example: after
        // setProductRecommendGroup, dirtyFlags is 0x4. Since 0x4 & 0xd = 0x4 this block runs, and
        // since 0x4 & 0xc = 0x4 the inner block runs too.
        if ((dirtyFlags & 0xdL) != 0) {

            if (mProductRecommendGroup != null) {
                productRecommendGroupData = mProductRecommendGroup.getData();
            }

            if (productRecommendGroupData != null) {
                productRecommendGroupDataLikeFlow = productRecommendGroupData.getProductState();
            }
            // Moves the field-0 observer to the current flow, or drops it when the flow is null,
            // so a replaced model's flow stops marking bit 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productRecommendGroupDataLikeFlow);

            if (productRecommendGroupDataLikeFlow != null) {
                localProduct = productRecommendGroupDataLikeFlow.getValue();
            }

            // 0xc leaves out the flow bit, so the product, card model, style and column count are
            // re-read only on a model change or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                if (productRecommendGroupData != null) {
                    productRecommendGroupDataProduct4 = productRecommendGroupData.getProduct();
                    productRecommendGroupDataUiModel = productRecommendGroupData.getProductCard();
                }

                if (productRecommendGroupDataProduct4 != null) {
                    // A null data holder or a null product leaves the style null, and it is still
                    // passed on to bindProductCard.
                    productRecommendGroupDataProduct4CardItemStyle = productRecommendGroupDataProduct4.getCardItemStyle();
                }

                if (mProductRecommendGroup != null) {
                    productRecommendGroupColumnCount = mProductRecommendGroup.getColumnCount();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three listener objects never change, so they are attached only on full
            // invalidation.
            this.productCard.setOnClickListener(cardClickListener);
            BindingAdapterFunctions.setOnSaveClickListener(this.productCard, clickListener);
            this.productCard.setImageRenderedListener(imageRenderedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, flow or value gives setLike a null argument.
            this.productCard.setLike(localProduct);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapterFunctions.bindProductCard(this.productCard, productRecommendGroupDataUiModel, productRecommendGroupColumnCount, productRecommendGroupDataProduct4CardItemStyle);
        }
    }
    @Override
    public final void onClickAt(int sourceIndex, android.view.View callbackArg_0) {
        // Both cases read the model at tap time. A null model, callback or data makes the tap do
        // nothing, and data is read only after a non-null callback is found.
        switch(sourceIndex) {
            case 2:{
                boolean productRecommendGroupJavaLangObjectNull = false;
                DdpProductCardUiModel mProductRecommendGroup = this.mProductRecommendGroup;
                boolean productRecommendGroupDataJavaLangObjectNull = false;
                kotlin.jvm.functions.Function1<DDPProductCard, kotlin.Unit> productRecommendGroupOnCardItemSaveClick = null;
                DDPProductCardSavedStateHolder productRecommendGroupData = null;
                boolean productRecommendGroupOnCardItemSaveClickJavaLangObjectNull = false;

                productRecommendGroupJavaLangObjectNull = (mProductRecommendGroup) != (null);
                if (productRecommendGroupJavaLangObjectNull) {

                    // A save tap goes to getSaveTapped, with the product from the model's data.
                    productRecommendGroupOnCardItemSaveClick = mProductRecommendGroup.getSaveTapped();

                    productRecommendGroupOnCardItemSaveClickJavaLangObjectNull = (productRecommendGroupOnCardItemSaveClick) != (null);
                    if (productRecommendGroupOnCardItemSaveClickJavaLangObjectNull) {

                        productRecommendGroupData = mProductRecommendGroup.getData();

                        productRecommendGroupDataJavaLangObjectNull = (productRecommendGroupData) != (null);
                        if (productRecommendGroupDataJavaLangObjectNull) {

                            productRecommendGroupOnCardItemSaveClick.invoke(productRecommendGroupData.getProduct());
                        }
                    }
                }
                break;
            }
            case 1:{
                boolean productRecommendGroupJavaLangObjectNull = false;
                DdpProductCardUiModel mProductRecommendGroup = this.mProductRecommendGroup;
                kotlin.jvm.functions.Function1<DDPProductCard, kotlin.Unit> productRecommendGroupOnCardItemClick = null;
                boolean productRecommendGroupDataJavaLangObjectNull = false;
                boolean productRecommendGroupOnCardItemClickJavaLangObjectNull = false;
                DDPProductCardSavedStateHolder productRecommendGroupData = null;

                productRecommendGroupJavaLangObjectNull = (mProductRecommendGroup) != (null);
                if (productRecommendGroupJavaLangObjectNull) {

                    // A card tap goes to getCardTapped and follows the same null checks as the
                    // save path.
                    productRecommendGroupOnCardItemClick = mProductRecommendGroup.getCardTapped();

                    productRecommendGroupOnCardItemClickJavaLangObjectNull = (productRecommendGroupOnCardItemClick) != (null);
                    if (productRecommendGroupOnCardItemClickJavaLangObjectNull) {

                        productRecommendGroupData = mProductRecommendGroup.getData();

                        productRecommendGroupDataJavaLangObjectNull = (productRecommendGroupData) != (null);
                        if (productRecommendGroupDataJavaLangObjectNull) {

                            productRecommendGroupOnCardItemClick.invoke(productRecommendGroupData.getProduct());
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit supplyAt(int sourceIndex) {
        // Only index 3 reaches this method, so the index is not checked. The current model,
        // possibly null, is passed to mAtf.
        boolean atfJavaLangObjectNull = false;
        ResultCallback mAtf = this.mAtf;
        DdpProductCardUiModel mProductRecommendGroup = this.mProductRecommendGroup;

        atfJavaLangObjectNull = (mAtf) != (null);
        if (atfJavaLangObjectNull) {

            mAtf.onResult(mProductRecommendGroup);
        }
        // The Unit result is returned as null.
        return null;
    }
    /**
     * Field initializers run after super() but before the constructor body, so invalidateAll then
     * replaces this value with 0x8.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mProductRecommendGroup.data like flow
        flag 1 (0x2L): mAtf
        flag 2 (0x4L): mProductRecommendGroup
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
