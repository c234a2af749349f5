/*
 * Binds one image-and-text carousel item onto a ConstraintLayout root that holds an image and two
 * text views, and sends image taps back to that item. Setting the item sets a dirty bit and
 * requests a rebind. executeBindings then copies and clears the dirty bits under the lock, reads
 * each item field once, and pushes the values to the views. The single click callback is built in
 * the constructor and reads the current item when the image is tapped, so the click path needs no
 * rebind of its own.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselUIModel;

public class ImageTextCarouselBinding2 extends DdpComponentImageTextCarouselItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.ImageView mImage;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ImageTextCarouselBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four slots: index 0 is the root, index 1 is the image, and indexes
        // 2 and 3 are the text views handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTextCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; each binding pass later
        // reuses the root's tag to hold the item id.
        this.mRoot.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[1];
        this.mImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClickAt, which has only one callback and does not look at
        // the id.
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets the invalidate bit 0x2 and requests a rebind, so the first pass runs even with no
        // item set, using the null, false and zero defaults.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the same lock the setters use, so a setter that
            // runs after this point sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPImageTextCarouselUIModel item = this.item;
        boolean itemHasLandingUrl = false;
        java.lang.String itemIdImageTextCarouselItem = null;
        float itemColumnCount = 0f;
        TextElement itemTitleValue = null;
        TextElement itemSubTitleValue = null;
        java.lang.String itemImageValue = null;

        // Mask 3 covers bit 0x1 from setItem and bit 0x2 from invalidateAll; either one rebinds
        // every view, because all of them depend only on the item.
        long dirtyFlagsFor3 = dirtyFlags & 3L;
        if (dirtyFlagsFor3 != 0) {
            ImageFoundation itemImage = null;
            // A null item leaves the defaults in place (no landing url, column count 0, null texts
            // and image url), so the views are reset rather than keeping values from an earlier
            // item.
            if (item != null) {
                itemHasLandingUrl = item.getHasLandingUrl();
                itemSubTitleValue = item.getSubTitle();
                itemImage = item.getImage();
                itemIdImageTextCarouselItem = item.getId();
                itemColumnCount = item.getColumnCount();
                itemTitleValue = item.getTitle();
            }
            if (itemImage != null) {
                itemImageValue = itemImage.getValue();
            }
        }
        if (dirtyFlagsFor3 != 0) {
            this.mRoot.setTag(itemIdImageTextCarouselItem);
            // The item width is derived from the column count together with the max-width
            // dimension and two spacing dimensions read from resources.
            BindingAdapterFunctions.setCarouselItemWidth(this.mRoot, itemColumnCount, this.mRoot.getResources().getDimension(R.dimen.ddp_component_image_carousel_max_width), this.mRoot.getResources().getDimension(R.dimen.spacing_2), this.mRoot.getResources().getDimension(R.dimen.spacing_16), false, 0.0F);
            this.mImage.setFocusable(itemHasLandingUrl);
            // The listener is always attached, but the adapter marks the image clickable only when
            // the item has a landing url, and the line above makes it focusable under the same
            // condition.
            ViewBindingAdapter.setOnClick(this.mImage, mCallback, itemHasLandingUrl);
            BindingAdapterFunctions.loadImage(this.mImage, itemImageValue, null, null, null, null, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, itemTitleValue, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleView, itemSubTitleValue, null);
        }
    }

    // tracks which bound variables changed since the last executeBindings()
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 is the only id handled; any other id returns false and nothing is stored.
        if (49 == variableId) {
            setItem((DDPImageTextCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DDPImageTextCarouselUIModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is set even when the same item is set again, so every view is rebound
            // anyway.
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
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // The item is read at tap time, so a tap before any item has been set does nothing.
        DDPImageTextCarouselUIModel item = this.item;
        if (item != null) {
            item.dispatchClick();
        }
    }
}
