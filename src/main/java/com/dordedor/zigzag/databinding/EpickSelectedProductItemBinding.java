/*
 * Binds one selected product row on the upload screen. It shows a worn label from the product's
 * isWorn flag, fills a horizontal product card from the UI model, and turns a click on the image
 * into a request to the mediator to remove this product. Setting either variable ORs a bit into
 * dirtyFlags and requests a rebind, and executeBindings consumes the bits. A click goes through
 * ClickCallback to onClickAt, which reads both variables at click time. The layout reserves no
 * observable fields, so views change only after a setter or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.ProductListItemUiModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public class EpickSelectedProductItemBinding extends EPickUploadProductListItemBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // Dirty bits: 1 = action mediator, 2 = mProduct, 4 = invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView wornLabel;
    @Nullable
    private final View.OnClickListener clickListener;

    public EpickSelectedProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views are mapped into bindings[0..3]: root, image, product card and worn label at
        // indexes 0, 1, 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        boolean isWorn;
        long dirty;
        EpickSelectedProduct epickSelectedProduct;
        // Reading and clearing under the lock means a setter that runs during this method leaves
        // its bit set for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductListItemUiModel.EpickUploadProductUiModel epickUploadProductUiModel = this.mProduct;
        ProductCardUiModel productCardUiModel = null;
        // Mask 6 is the mProduct bit (2) or full invalidation (4). A change of mediator alone
        // (dirty 1) skips every view update here, since the mediator is read only at click time.
        if ((dirty & 6) != 0) {
            if (epickUploadProductUiModel != null) {
                epickSelectedProduct = epickUploadProductUiModel.getProduct();
                productCardUiModel = epickUploadProductUiModel.getProductCardUiModel();
            } else {
                epickSelectedProduct = null;
            }
            // isWorn is false whenever the mProduct or its value is null, which hides the label.
            isWorn = epickSelectedProduct != null ? epickSelectedProduct.isWorn() : false;
        } else {
            isWorn = false;
        }
        // The listener is attached only on a full invalidation. It reads the mediator and mProduct
        // at click time, so later changes need no re-attach.
        if ((dirty & 4) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        // For example, setProduct on an already bound row gives dirty 2, which updates the label
        // and the card but leaves the listener as it was attached.
        if ((dirty & 6) != 0) {
            BindingAdapterFunctions.bindVisibleFlag(this.wornLabel, isWorn);
            // productCardUiModel is null when no mProduct is set.
            BindingAdapterFunctions.bindDdpProductCard(this.productCard, productCardUiModel, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The initial -1 counts as pending until the first executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 4 alone is enough, as both mask 6 and the listener check include it.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Id 1 sets the mediator and id 49 the product, the same ids the setters announce; other
        // ids return false.
        if (1 == variableId) {
            setListItem((ActionMediator) obj);
        } else if (49 != variableId) {
            return false;
        } else {
            setProduct((ProductListItemUiModel.EpickUploadProductUiModel) obj);
        }
        return true;
    }

    /**
     * Only bit 1 is set, so the rebind that follows changes no view; the new mediator is picked up
     * on the next click.
     */
    @Override
    public void setListItem(@Nullable ItemClickHandler actionMediator) {
        this.mListItem = actionMediator;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 2 so the next pass reruns the worn label and the product card.
     */
    @Override
    public void setProduct(@Nullable ProductListItemUiModel.EpickUploadProductUiModel epickUploadProductUiModel) {
        this.mProduct = epickUploadProductUiModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No local fields are registered, so there is nothing to handle and every change report is
        // declined.
        return false;
    }

    private EpickSelectedProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No local fields are reserved; the image and the product card are held by the superclass.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ZProductCardHorizontal) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wornLabel = (TextView) bindings[3];
        this.wornLabel.setTag(null);
        this.productCard.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onClickAt. The listener is created before invalidateAll so the
        // first executeBindings has it to attach.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClickAt(int sourceId, View view) {
        ItemClickHandler actionMediator = this.mListItem;
        ProductListItemUiModel.EpickUploadProductUiModel epickUploadProductUiModel = this.mProduct;
        // A click does nothing until both the mediator and the mProduct are set.
        if (actionMediator != null && epickUploadProductUiModel != null) {
            // The remove action is built from the product at click time, so the row asks to remove
            // whatever product it shows at that moment.
            actionMediator.onAction(view, epickUploadProductUiModel.toRemoveAction());
        }
    }
}
