/*
 * Binds one carousel indicator item: an image showing an upload and a remove button, driven by a
 * model and an ItemClickHandler. Each setter stores its value, marks a dirty bit and requests a
 * rebind. executeBindings then reads the model's image and selected state, sets the image's alpha
 * and loads the upload image, and on a full invalidate attaches two ClickCallback listeners. Each
 * click comes back through onClickAt with its listener's id, which forwards the item or remove
 * action to the handler only when handler and model are both non-null.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpickUploadImageCarouselIndicatorItemBinding2 extends EpickUploadImageCarouselIndicatorItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton removeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener removeListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public EpickUploadImageCarouselIndicatorItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, all three slots come from binding tags: slot 0 is the root
        // layout, slot 1 the indicator image given to the parent, and slot 2 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpickUploadImageCarouselIndicatorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // indicatorImage is the parent's field, set by the super call just above, so its tag can
        // only be cleared after that call.
        this.indicatorImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeButton = (android.widget.ImageButton) bindings[2];
        this.removeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.removeListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // The second constructor argument is the id onClickAt switches on: 1 sends the item action
        // and 2 the remove action.
        this.itemClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after both listeners exist, because the full-invalidate pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is mHandler, 0x2 is style, 0x4 is a full invalidate. Only 0x4 is
                // set here, and the 0x6 mask also matches it, so everything rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler bit that binds no view, so setting a
            // handler alone leaves a binding pending until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler mHandler) {
        this.mHandler = mHandler;
        synchronized(this) {
            // No mask in executeBindings tests this bit. The mHandler is read at click time, so
            // setting it updates no view.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the mHandler variable id, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel style) {
        this.mItem = style;
        synchronized(this) {
            // A new model sets 0x2, which the 0x6 mask tests, so the image and alpha are rebound.
            // The listener step is gated on 0x4 alone, so it is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = mHandler, 49 = style
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel style = this.mItem;
        com.dordedor.zigzag.domain.model.EPickUploadImage styleImage = null;
        com.dordedor.zigzag.domain.model.UploadImage styleImageUploadImage = null;
        float stylePickUploadImageHasItem = 0f;
        boolean stylePickUploadImageIsSelected = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, styleImage stays null and selected stays false, so the image
                // gets alpha 0.6 and loadUploadedImage gets null.
                if (style != null) {
                    // read style.image
                    styleImage = style.getImage();
                    // read style.component3()
                    stylePickUploadImageIsSelected = style.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(stylePickUploadImageIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A model whose image is null also leads to a null upload image being loaded.
                if (styleImage != null) {
                    // read style.image.uploadImage
                    styleImageUploadImage = styleImage.getUploadImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(stylePickUploadImageIsSelected) {
                        // Worked case: a selected item is drawn fully opaque at 1.0, while an
                        // unselected one is drawn at 0.6, which is 40 percent transparent.
                        stylePickUploadImageHasItem = 1.0f;
                }
                else {
                        stylePickUploadImageHasItem = 0.6f;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // Alpha is applied only when the build SDK is 11 or higher, but the image load
                // below runs on any level.
                this.indicatorImage.setAlpha(stylePickUploadImageHasItem);
            }
            // read style.image.uploadImage
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadUploadedImage(this.indicatorImage, styleImageUploadImage);
        }
        // Listeners are attached only on a full invalidate, not on each model change. They read
        // the handler and model when clicked, so they need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.indicatorImage.setOnClickListener(this.itemClickListener);
            this.removeButton.setOnClickListener(this.removeListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int id, android.view.View callbackArg_0) {
        switch(id) {
        case 1: {
            // localize variables for thread safety
            // mHandler
            ItemClickHandler mHandler = this.mHandler;
            // style
            com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel style = this.mItem;
            // mHandler != null
            boolean handlerJavaLangObjectNull = false;
            // style != null
            boolean styleJavaLangObjectNull = false;



            // The fields are read into locals once, so the null checks and the call use the same
            // handler and model. A click with either one null does nothing.
            handlerJavaLangObjectNull = (mHandler) != (null);
            styleJavaLangObjectNull = (style) != (null);
            if ((handlerJavaLangObjectNull) && (styleJavaLangObjectNull)) {

                mHandler.onItemClick(callbackArg_0, style.toItemAction());
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // mHandler
            ItemClickHandler mHandler = this.mHandler;
            // style
            com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel style = this.mItem;
            // mHandler != null
            boolean handlerJavaLangObjectNull = false;
            // style != null
            boolean styleJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (mHandler) != (null);
            styleJavaLangObjectNull = (style) != (null);
            if ((handlerJavaLangObjectNull) && (styleJavaLangObjectNull)) {

                // Same guard as case 1; only the action passed to the mHandler differs.
                mHandler.onItemClick(callbackArg_0, style.toRemoveAction());
            }
            break;
        }
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
