/*
 * Binds one image-carousel item: an ImageCarouselUiModel supplies the image to load, plus
 * first-item and last-item flags that decide which corners of the container are rounded. Setting
 * the item raises bit 0x1 and requests a rebind. executeBindings then loads the image and applies
 * the clip radii; the column sizing and the click listener are applied only on a full
 * invalidation. A click on the image reaches onClickAt through the ClickCallback and goes on to
 * the item's dispatchClick.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCarouselBinding extends com.dordedor.zigzag.databinding.DdpComponentImageCarouselItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView image;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ImageCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of tagged views: bindings[0] is the container and bindings[1] is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Leaves only 0x2 set, so the first pass runs both the item block (mask 0x3) and the
        // one-time layout block (mask 0x2).
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during the pass
        // mark a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carouselItemImage = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel carouselItem = this.carouselItem;
        boolean carouselItemLastItemFlag = false;
        float carouselItemImageBottomRadius = 0.0f;
        boolean carouselItemFirstItemFlag = false;
        float carouselItemImageEndRadius = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both flags false, the image null and both radii 0.
                if (carouselItem != null) {
                    // read carouselItem.lastItemFlag
                    carouselItemLastItemFlag = carouselItem.isLastItem();
                    // read carouselItem.firstItemFlag
                    carouselItemFirstItemFlag = carouselItem.isFirstItem();
                    // read carouselItem.image
                    carouselItemImage = carouselItem.getImage();
                }
            // Bits 0x4 to 0x20 record which branch each flag took; they go into the local copy
            // only, never into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(carouselItemLastItemFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carouselItemFirstItemFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read carouselItem.lastItemFlag ? @dimen/corner_radius_12 : 0
                carouselItemImageBottomRadius = ((carouselItemLastItemFlag) ? (container.getResources().getDimension(R.dimen.corner_radius_12)) : (0.0f));


                // read carouselItem.firstItemFlag ? @dimen/corner_radius_12 : 0
                carouselItemImageEndRadius = ((carouselItemFirstItemFlag) ? (container.getResources().getDimension(R.dimen.corner_radius_12)) : (0.0f));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The end radius fills the third and fifth arguments and the bottom radius the fourth
            // and sixth. Example: a first item that is not last gives corner_radius_12, 0,
            // corner_radius_12, 0; a middle item gives all zeros; an item that is both first and
            // last gives corner_radius_12 in all four.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.container, null, carouselItemImageEndRadius, carouselItemImageBottomRadius, carouselItemImageEndRadius, carouselItemImageBottomRadius, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.image, carouselItemImage, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on invalidateAll (0x2): the 2.2f and the dimensions do not depend on the
            // item, so setting a new item does not resize the container.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.container, 2.2f, container.getResources().getDimension(R.dimen.ddp_component_image_carousel_max_width), container.getResources().getDimension(R.dimen.spacing_2), container.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
            this.image.setOnClickListener(clickCallback);
        }
    }

    @Override
    public void setCarouselItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel carouselItem) {
        this.carouselItem = carouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the variable id that setVariable maps to carouselItem.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, android.view.View view) {
        com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel carouselItem = this.carouselItem;
        // carouselItem != null
        boolean carouselItemJavaLangObjectNull = false;

        // The item is read at click time, so the click goes to whichever item is bound then; with
        // no item nothing happens.
        carouselItemJavaLangObjectNull = (carouselItem) != (null);
        if (carouselItemJavaLangObjectNull) {




            carouselItem.dispatchClick();
        }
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
                // Overwrites pending bits with 0x2, which is in both masks, so the next pass
                // redoes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setCarouselItem((com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel) variable);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !carouselItem.firstItemFlag
        flag 3 (0x8L): carouselItem.firstItemFlag
        flag 4 (0x10L): !carouselItem.lastItemFlag
        flag 5 (0x20L): carouselItem.lastItemFlag
    flag mapping end*/
}
