/*
 * Binds a catalog carousel icon made of a container, a primary image and a secondary image.
 * Setting the carousel item or the atf callback stores the value, sets one dirty bit and requests
 * a rebind. executeBindings later reads and clears those bits under the object lock and updates
 * only the views whose inputs changed. The primary image gets the item's thumbnail through
 * setImageFoundation, and its clicks go to onClickAt, which passes the item's catalog product id
 * to the item's own onClick function. The secondary image is shown or hidden by the item's enabled
 * flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconCategoryUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CatalogCarouselIconBinding2 extends DdpCatalogCarouselIconItemCategoryTabBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty bits: 1 = atfItem, 2 = carouselItem, 4 = invalidateAll
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ImageView primaryImage;
    @NonNull
    private final ImageView secondaryImage;
    @Nullable
    private final View.OnClickListener clickListener;

    public CatalogCarouselIconBinding2(@androidx.annotation.Nullable DataBindingComponent namespace, @NonNull View root) {
        // mapBindings collects 3 bound views from the root, in the order the private constructor
        // casts them: container, primary image, secondary image.
        this(namespace, root, ViewDataBinding.mapBindings(namespace, root, 3, includes, viewsWithIds));
    }

    private CatalogCarouselIconBinding2(DataBindingComponent namespace, View root, Object[] objects) {
        super(namespace, root, 0);
        this.container = (FrameLayout) objects[0];
        this.container.setTag((Object) null);
        this.primaryImage = (ImageView) objects[1];
        this.primaryImage.setTag((Object) null);
        this.secondaryImage = (ImageView) objects[2];
        this.secondaryImage.setTag((Object) null);
        setRootTag(root);
        // Id 1 comes back as the first argument of onClickAt; onClickAt does not read it because
        // this binding has a single click source.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageFoundation image = null;
        boolean isEnabled = false;
        ResultCallback atfItem = this.atfItem;
        DDPCatalogCarouselIconCategoryUIModel carouselItem = this.carouselItem;
        // Mask 7 means atfItem, carouselItem or a full invalidation; with a null item the image
        // stays null, and the adapter is still called with null.
        if ((dirtyFlags & 7) != 0) {
            if (carouselItem != null) {
                image = carouselItem.getThumbnail();
            }
            // Enabled depends only on the item, so mask 6 (item or full invalidation) leaves out
            // an atfItem-only change; with flags 1, isEnabled stays false and the visibility step
            // below is skipped, so the current visibility is kept.
            if ((dirtyFlags & 6) != 0 && carouselItem != null) {
                isEnabled = carouselItem.isEnabled();
            }
        }
        // Runs only on full invalidation, not when a variable changes.
        if ((dirtyFlags & 4) != 0) {
            this.primaryImage.setOnClickListener(this.clickListener);
            BindingAdapterFunctions.setOutlineClipped(this.primaryImage, true);
        }
        if ((dirtyFlags & 7) != 0) {
            // Passes both variables so the adapter has the current item and the atf callback
            // together.
            ParisBindingAdaptersKt.setImageFoundation(this.primaryImage, image, false, false, null, carouselItem, atfItem);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.secondaryImage, isEnabled);
        }
    }

    @Override
    public void setCarouselItem(@Nullable DDPCatalogCarouselIconCategoryUIModel carouselItem) {
        this.carouselItem = carouselItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 49 is the id that setVariable routes to this setter; notifying it tells observers of
        // this binding about the change.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback atfItem) {
        this.atfItem = atfItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i, View view) {
        // Reads the field at click time, so a click after the item was replaced reports the new
        // item's id; nothing happens when the item or its onClick is null.
        DDPCatalogCarouselIconCategoryUIModel carouselItem = this.carouselItem;
        if (carouselItem != null) {
            Function1<String, Unit> onClick = carouselItem.getOnClick();
            if (onClick != null) {
                Unit result = onClick.invoke(carouselItem.getCatalogProductId());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids other than 67 and 49 return false, telling the caller this layout has no such
        // variable; a wrong object type for a known id fails the cast.
        if (67 == i) {
            setAtfItem((ResultCallback) obj);
            return true;
        } else if (49 != i) {
            return false;
        } else {
            setCarouselItem((DDPCatalogCarouselIconCategoryUIModel) obj);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The super constructor was given 0 observable slots, so there are no field changes to
        // react to.
        return false;
    }
}
