/*
 * Feeds an image banner view with its model and, separately, with an action mediator taken from a
 * click handler. The handler setter sets bit 0x1, the model setter 0x2 and invalidateAll 0x4.
 * executeBindings pushes only the part whose own bit or the full bit is set, so a new handler does
 * not rebind the banner's items and a new model does not rebind the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ImageBannerAndListBinding extends UxItemImageBannerAndListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public ImageBannerAndListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageBannerAndListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner view is slot 0 from mapBindings, and 0 local fields are observed.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.image_banner.UxImageBannerAndListView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x5, so a full pass binds the model and the
                // mediator.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler and 49 the banner model; other ids return false.
        if (1 == variableId) {
            setComponentModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setImageBannerModel((com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentModel(@androidx.annotation.Nullable ItemClickHandler ComponentModel) {
        this.componentModel = ComponentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageBannerModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel ImageBannerModel) {
        this.imageBannerModel = ImageBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        ItemClickHandler componentModel = this.componentModel;
        com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel imageBannerModel = this.imageBannerModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is the model bit or the full bit; a null model skips bindItem, so no item
            // binding is made.
            if (imageBannerModel != null) {
                com.dordedor.zigzag.presentation.ui.image_banner.ImageBannerBindingAdaptersKt.bindItem(this.banner, imageBannerModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is the handler bit or the full bit; the handler reaches the banner only when it
            // is also an ActionMediator, and a null handler fails instanceof, so no call is made.
            if (componentModel instanceof actions.ActionMediator) {
                com.dordedor.zigzag.presentation.ui.image_banner.ImageBannerBindingAdaptersKt.bindActionMediator(this.banner, (actions.ActionMediator) componentModel);
            }
        }
    }
}
