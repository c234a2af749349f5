/*
 * Shows one selected product in a carousel item as an image plus a text view. executeBindings
 * reads the product from carouselItem, loads its request URL into the image and passes isWorn to
 * the text view's visibility adapter. setCarouselItem sets bit 0x1 and invalidateAll sets bit 0x2,
 * and either one falls inside the 0x3 mask that gates the update.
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

import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel;

public class SelectedProductItemBinding2 extends UploadProductCarouselItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;

    /**
     * Starting at -1 reports pending bindings until the first pass clears the flags.
     */
    private long dirtyFlags = -1L;

    public SelectedProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, so all three slots come from binding-tagged views: 0 is the root, 1
        // the image and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectedProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass here, so this class keeps the three views in its own
        // fields, and a local field count of 0 observes nothing.
        super(bindingComponent, root, 0);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 and replaces pending bits. 0x2 lies inside the 0x3 mask, so the
            // next pass rebinds both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter call made during the
            // pass from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductCarouselUIModel.EPickUploadProductUIModel carouselItem = this.carouselItem;
        boolean flag = false;
        EpickSelectedProduct epickSelectedProduct = null;
        String imgUrl = null;

        // A null item or a null product leaves flag false and imgUrl null, and those defaults are
        // still applied below. For example, a worn product with a URL loads that URL and passes
        // true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (carouselItem != null) {
                epickSelectedProduct = carouselItem.getProduct();
            }
            if (epickSelectedProduct != null) {
                flag = epickSelectedProduct.isWorn();
                imgUrl = epickSelectedProduct.getRequestUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL is supplied, and every other image option is passed as null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(
                    imageView,
                    imgUrl,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(textView, flag);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 49 is the id that setCarouselItem reports. Any other id returns false and changes
        // nothing.
        if (49 == variableId) {
            setCarouselItem((ProductCarouselUIModel.EPickUploadProductUIModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarouselItem(@Nullable ProductCarouselUIModel.EPickUploadProductUIModel carouselItem) {
        this.carouselItem = carouselItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int v) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
}
