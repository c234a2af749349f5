/*
 * Binds a product card made of a FrameLayout, an ImageView and an add ImageButton to a
 * StoryProductTagSelectedBottomItemUiModel. The image URL is read through
 * item.productCard.product.imageUrl, stopping at the first null. The image is loaded with
 * loadAttachmentImage, and its corners are clipped on full refresh. Tapping the add button calls
 * ItemClickHandler.onItemClick with the current item. Setters mark bits in mDirtyFlags and request
 * a rebind; executeBindings clears the bits under the lock and refreshes only what they cover.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ProductCardBindingImpl3 extends ProductCardBindingBase implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.ImageButton addButton;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ProductCardBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by index: 0 is the container, 1 the image and 2 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.addButton = (android.widget.ImageButton) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed to onClickAt as sourceId and is not examined there.
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4. The pass it triggers is the one that sets the clip radius
                // and the click listener.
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
        // Id 1 maps to the handler and 49 to the item. Anything else returns false, so the caller
        // knows this binding has no such variable.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagSelectedBottomItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            // 0x1 marks a handler change. executeBindings has no step for it alone, because
            // onClickAt reads the handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagSelectedBottomItemUiModel EditorItem) {
        this.item = EditorItem;
        synchronized(this) {
            // 0x2 marks an item change, which makes the next pass reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no change notices arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagSelectedBottomItemUiModel editorItem = this.item;
        com.dordedor.zigzag.component.domain.model.DDPProductCard productCard = null;
        com.dordedor.zigzag.component.domain.model.DDPProductCard.Product product = null;
        java.lang.String productGetImageUrl = null;

        // Example: after setItem alone, dirtyFlags is 0x2. Then 0x2 & 0x6 is nonzero, so the image
        // reloads, while 0x2 & 0x4 is zero, so the listener is left alone. A null item, card or
        // product leaves the URL null, and that null is still passed to the loader.
        if ((dirtyFlags & 0x6L) != 0) {



                if (editorItem != null) {
                    // read editorItem.productCard
                    productCard = editorItem.getProductCard();
                }


                if (productCard != null) {
                    // read editorItem.productCard.product
                    product = productCard.getProduct();
                }


                if (product != null) {
                    // read editorItem.productCard.product.imageUrl
                    productGetImageUrl = product.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadAttachmentImage(this.image, productGetImageUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The radius comes from corner_radius_6. It is set only on full refresh because it
            // does not depend on the item.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.image, this.image.getResources().getDimension(R.dimen.corner_radius_6), null, null, null, null, false);
            // Only the add button gets the callback; the container and image have no listener
            // here.
            this.addButton.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler eventHandler = this.handler;
        com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagSelectedBottomItemUiModel editorItem = this.item;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no handler the tap is ignored. The item is passed as it is, possibly null.
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onItemClick(callbackArg_0, editorItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
