/*
 * Binds one selectable product row. The selectedProduct model fills a checkbox, an image, a title
 * and a shop-name subtitle, and a tap on the row's root layout goes to actionMediator together
 * with that model. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits were set. The click listener is attached only on the full-invalidation bit, and
 * it reads actionMediator and selectedProduct when the tap happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ProductItemBinding2 extends EpickUploadWornSelectingProductItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProductItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views (indexes 0 to 4) from root. With no include table and no id
        // table, views are located by tag, and the private constructor's casts rely on this array
        // order: 0 is the root, 1 the image, 2 the subtitle, 3 the title and 4 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x4, so the first executeBindings both fills the product views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x4, and both
                // masks in executeBindings include 0x4, so no pending work is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, which leads to no view work. The
            // state lasts until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 49 and 1 are not handled and return false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (49 == variableId) {
            setSelectedProduct((com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel) variable);
        }
        else if (1 == variableId) {
            setActionMediator((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedProduct(@Nullable com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel SelectedProduct) {
        this.selectedProduct = SelectedProduct;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every product field. The field is
            // written before the lock is taken, and the flag is set inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActionMediator(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ActionMediator) {
        this.actionMediator = ActionMediator;
        synchronized(this) {
            // Bit 0x2 alone updates no view, because the 0x5 and 0x4 masks in executeBindings both
            // miss it. This is enough because onClickAt reads actionMediator at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one synchronized step. A setter that runs during
            // this pass therefore leaves its bit for the next pass instead of having it cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedProduct.product.shopName
        java.lang.String selectedProductProductShopName = null;
        // selectedProduct.product.imageUrl
        java.lang.String selectedProductProductImageUrl = null;
        // selectedProduct.product.title
        java.lang.String selectedProductProductTitle = null;
        // selectedProduct
        com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel selectedProduct = this.selectedProduct;
        // selectedProduct.product.isWorn
        boolean selectedProductProductIsWorn = false;
        // selectedProduct != null
        boolean selectedProductJavaLangObjectNull = false;
        // selectedProduct.product
        com.dordedor.zigzag.domain.model.EpickSelectedProduct selectedProductProduct = null;
        // selectedProduct.product != null
        boolean selectedProductProductJavaLangObjectNull = false;

        // Example: after only setSelectedProduct, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so
        // the product is read. After only setActionMediator, dirtyFlags is 0x2, and 0x2 & 0x5 is
        // 0, so nothing is read or bound.
        if ((dirtyFlags & 0x5L) != 0) {

                // selectedProduct != null
                selectedProductJavaLangObjectNull = (selectedProduct) != (null);
                // selectedProduct != null ? selectedProduct.product : null
                selectedProductProduct = ((selectedProductJavaLangObjectNull) ? (selectedProduct.getProduct()) : (null));
                // selectedProduct.product != null
                selectedProductProductJavaLangObjectNull = (selectedProductProduct) != (null);
                // If the model or its product is null, the locals keep their defaults. The
                // checkbox is then set unchecked and the image URL, title and subtitle are bound
                // as null.
                if (selectedProductProductJavaLangObjectNull) {

                    // read selectedProduct.product.isWorn
                    selectedProductProductIsWorn = selectedProductProduct.isWorn();
                    // read selectedProduct.product.shopName
                    selectedProductProductShopName = selectedProductProduct.getShopName();
                    // read selectedProduct.product.imageUrl
                    selectedProductProductImageUrl = selectedProductProduct.getImageUrl();
                    // read selectedProduct.product.title
                    selectedProductProductTitle = selectedProductProduct.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedProductProductIsWorn);
            // Only the URL is supplied; the other seven loadImage arguments are null.
            BindingAdapterFunctions.loadImage(this.imageView, selectedProductProductImageUrl, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectedProductProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, selectedProductProductShopName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only under bit 0x4, at construction or after an explicit
            // invalidateAll, because mCallback1 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionMediator
        com.dordedor.zigzag.databinding.ItemClickHandler actionMediator = this.actionMediator;
        // selectedProduct
        com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel selectedProduct = this.selectedProduct;


        // actionMediator != null
        boolean actionMediatorNotNull = false;
        // actionMediator != null
        actionMediatorNotNull = (actionMediator) != (null);
        if (actionMediatorNotNull) {



            // Passes the tapped view and whatever model is current at tap time. With no mediator
            // set, the tap is silently dropped.
            actionMediator.onClick(callbackArg_0, selectedProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedProduct
        flag 1 (0x2L): actionMediator
        flag 2 (0x4L): null
    flag mapping end*/
}
