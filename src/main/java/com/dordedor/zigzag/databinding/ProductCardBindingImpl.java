/*
 * Binds a short-form tagged product and an action mediator to a card row whose root is a
 * ConstraintLayout holding an image and a horizontal product card. Each setter stores its value,
 * sets one bit in mDirtyFlags (0x1 product, 0x2 mediator, 0x4 full pass) and requests a rebind.
 * executeBindings later takes and clears the bits, reads the product through a null-safe chain of
 * getters and pushes the results to the views. Both click listeners are ClickCallback instances
 * that call back into onClickAt with their source id, and onClickAt reads the current fields when
 * the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.shared_model.product.Product;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

/**
 * Binds a ShortFormTaggedProductItem onto a product card row. Clicks are forwarded to the
 * ActionMediator. Tapping the image sends the bookmark-toggle action and tapping the card sends
 * the product action.
 */
public class ProductCardBindingImpl extends ShortFormTaggedProductItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to imageView; mCallback4 below has source id 2 and is attached to
     * productCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root, the product card and the image, which the private
        // constructor reads from slots 0, 1 and 2 of the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ZProductCardHorizontal) bindings[1]
            );
        // Clearing the tags here frees each view's tag; executeBindings later sets the root's tag
        // to the catalog product id.
        this.imageView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Leaves 0x4 pending, so the first pass both attaches the listeners and binds the product
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x4 matches both masks tested in
                // executeBindings (0x5 and 0x4).
                mDirtyFlags = 0x4L;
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
        // Ids 49 and 1 match those passed to notifyPropertyChanged in the two setters; any other
        // id returns false, telling the caller this layout has no such variable.
        if (49 == variableId) {
            setShortFormProduct((com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem) variable);
        }
        else if (1 == variableId) {
            // Id 1 sets the mediator, which is stored in productItem.
            setProductItem((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortFormProduct(@Nullable com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem ShortFormProduct) {
        this.shortFormProduct = ShortFormProduct;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while copying and
            // clearing the flags, so a value set during a pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProductItem(@Nullable ActionMediator ProductItem) {
        this.productItem = ProductItem;
        synchronized(this) {
            // Setting the mediator changes no view: executeBindings never tests 0x2 alone, and
            // onClickAt reads productItem only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock, so bits set after this point are left for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem ShortFormProduct = shortFormProduct;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel ShortFormProductModelWithoutDiscountProductCard = null;
        java.lang.String ShortFormProductModelProductCatalogProductId = null;
        boolean ShortFormProductModelProductCardStateSelected = false;
        com.dordedor.zigzag.presentation.model.ProductUIModel ShortFormProductModelWithoutDiscount = null;
        com.dordedor.zigzag.presentation.model.ProductUIModel ShortFormProductModel = null;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel ShortFormProductModelProductCard = null;
        com.pelribex.design.z_components.product.model.ProductCardLike ShortFormProductModelProductCardState = null;
        Product ShortFormProductModelProduct = null;

        // Runs when the product bit 0x1 or the full-pass bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {


                if (ShortFormProduct != null) {
                    // read shortFormProduct.withoutDiscount
                    ShortFormProductModelWithoutDiscount = ShortFormProduct.withoutDiscount();
                    // read shortFormProduct.product
                    ShortFormProductModel = ShortFormProduct.getProduct();
                }


                // The card content comes from the withoutDiscount() model, while the like state
                // and catalog id below come from getProduct(); the two models are read
                // independently.
                if (ShortFormProductModelWithoutDiscount != null) {
                    // read shortFormProduct.withoutDiscount.productCard
                    ShortFormProductModelWithoutDiscountProductCard = ShortFormProductModelWithoutDiscount.getProductCard();
                }


                if (ShortFormProductModel != null) {
                    // read shortFormProduct.product.productCard
                    ShortFormProductModelProductCard = ShortFormProductModel.getProductCard();
                    // read shortFormProduct.product.product
                    ShortFormProductModelProduct = ShortFormProductModel.getProduct();
                }


                if (ShortFormProductModelProductCard != null) {
                    // read shortFormProduct.product.productCard.like
                    ShortFormProductModelProductCardState = ShortFormProductModelProductCard.getLike();
                }


                if (ShortFormProductModelProduct != null) {
                    // read shortFormProduct.product.product.catalogProductId
                    ShortFormProductModelProductCatalogProductId = ShortFormProductModelProduct.getCatalogProductId();
                }


                // Any null link in the chain leaves the defaults, so a product whose card has no
                // like state binds as not selected, and a missing product gives a null root tag.
                if (ShortFormProductModelProductCardState != null) {
                    // read shortFormProduct.product.productCard.like.selected
                    ShortFormProductModelProductCardStateSelected = ShortFormProductModelProductCardState.isSelectedValue();
                }
        }
        // The two listeners are fixed instances, so they are attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback3);
            this.productCard.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.applySelected(this.imageView, ShortFormProductModelProductCardStateSelected);
            this.mboundView0.setTag(ShortFormProductModelProductCatalogProductId);
            BindingAdapterFunctions.bindDdpProductCard(this.productCard, ShortFormProductModelWithoutDiscountProductCard, null, false);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a click after a setter but before the rebind
        // already uses the new values.
        ActionMediator productItem = this.productItem;
        com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem shortFormProduct = this.shortFormProduct;
        boolean productItemJavaLangObjectNull = false;
        boolean shortFormProductJavaLangObjectNull = false;
        boolean productItemJavaLangObjectNull1 = false;
        boolean shortFormProductJavaLangObjectNull1 = false;


        switch(sourceId) {
            case 2: {

                productItemJavaLangObjectNull = (productItem) != (null);
                shortFormProductJavaLangObjectNull = (shortFormProduct) != (null);
                // The action is sent only when both the mediator and the product are non-null;
                // otherwise the click has no effect.
                productItemJavaLangObjectNull = (productItemJavaLangObjectNull) && (shortFormProductJavaLangObjectNull);
                if (productItemJavaLangObjectNull) {


                    productItem.onAction(callbackArg_0, shortFormProduct.toOpenProductAction());
                }
                break;
            }
            case 1: {

                productItemJavaLangObjectNull1 = (productItem) != (null);
                shortFormProductJavaLangObjectNull1 = (shortFormProduct) != (null);
                productItemJavaLangObjectNull1 = (productItemJavaLangObjectNull1) && (shortFormProductJavaLangObjectNull1);
                if (productItemJavaLangObjectNull1) {


                    productItem.onAction(callbackArg_0, shortFormProduct.toToggleSaveAction());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
