/*
 * Binds a selected-product popup row from one EpickSelectedProduct: an image loaded from
 * requestUrl, a discount badge, the formatted final price and the shop name. setProduct sets bit
 * 0x1 and requests a rebind. When that bit or the full-invalidation bit 0x2 is set,
 * executeBindings reads every field in one pass and updates every bound view. The delete text and
 * the divider are located by resource id and exposed as fields, but receive no data here.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SelectedProductItemBinding extends EpickUploadPinPopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id and stored at the given index of the bindings
        // array. tvDelete goes to 5 and vDivider to 6, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectedProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: indexes 0 to 4 for the data-bound views, and 5 and 6 for the two
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectedProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the views that receive data. The delete text (bindings[5]) and
        // the divider (bindings[6]) are left untouched.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted; any other id returns false and nothing changes.
        if (49 == variableId) {
            setProduct((com.dordedor.zigzag.domain.model.EpickSelectedProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dordedor.zigzag.domain.model.EpickSelectedProduct Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock as the read means a setProduct that runs
            // during binding schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.dordedor.zigzag.domain.model.EpickSelectedProduct product = this.product;
        // product.discountRate == 0
        boolean productDiscountRateInt0 = false;
        // product.shopName
        java.lang.String productShopName = null;
        // product.formattedFinalPrice
        java.lang.String productFormattedFinalPrice = null;
        // product.requestUrl
        java.lang.String productRequestUrl = null;
        // @string/percent formatted with product.discountRate
        java.lang.String tvDiscountRateStringPercent = null;

        // Mask 0x3 matches either a product change (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // product.discountRate
                int productDiscountRate = 0;
                // With a null product, discountRate stays 0 and the three strings stay null. The
                // badge is then hidden, and the image, price and shop name are bound to null.
                if ((product) != (null)) {
                    productDiscountRate = product.getDiscountRate();
                    // read product.shopName
                    productShopName = product.getShopName();
                    // read product.requestUrl
                    productRequestUrl = product.getRequestUrl();
                    // read product.formattedFinalPrice
                    productFormattedFinalPrice = product.getFormattedFinalPrice();
                }
                // read tvDiscountRate.getResources().getString(R.string.percent, product.discountRate)
                tvDiscountRateStringPercent = badgeView.getResources().getString(R.string.percent, productDiscountRate);
                // product.discountRate == 0
                productDiscountRateInt0 = (productDiscountRate) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image comes from requestUrl; the other seven loadImage arguments are null.
            BindingAdapterFunctions.loadImage(this.imageView, productRequestUrl, null, null, null, null, null, null, null);
            // setGoneState receives true exactly when the discount rate is 0, including when the
            // product is null.
            BindingAdapterFunctions.setGoneState(this.badgeView, productDiscountRateInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, tvDiscountRateStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productFormattedFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, productShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
