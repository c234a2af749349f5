/*
 * Binds a review photo-guide item model to an image and a title. setPhoto stores the model, sets
 * bit 0x1 and requests a rebind. invalidateAll sets the initial bit 0x2. executeBindings copies
 * and clears the flags under the lock. On the initial pass it turns on outline clipping for the
 * image, and whenever either bit is set it loads the image URL and applies the title element read
 * from the model. No observable fields are registered, so updates come only from setPhoto or
 * invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ElementTextBinding extends com.dordedor.zigzag.databinding.ReviewPhotoGuideItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView mTitle;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/

    public ElementTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElementTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable registrations; bindings[1] becomes the parent's
        // imageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x2 also satisfies the 0x3 mask, so the first pass loads photo
                // data as well as turning on clipping.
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
        // Variable id 49 routes to setPhoto; any other id returns false.
        if (49 == variableId) {
            setPhoto((com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel Photo) {

        this.photo = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel photo = this.photo;
        com.dordedor.zigzag.paris.element.TextElement photoTitleValue = null;
        java.lang.String photoImageUrlValue = null;

        // 0x3 combines photo (0x1) and initial (0x2); when photo is null, both values stay null
        // and are still passed on, so the image and title are bound with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (photo != null) {
                    // read photo.titleValue
                    photoTitleValue = photo.getTitle();
                    // read photo.imageUrlValue
                    photoImageUrlValue = photo.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Clipping does not depend on photo, so it is applied only on the initial pass.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.imageView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and title are refreshed together whenever photo changes or on the initial
            // pass.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.imageView, photoImageUrlValue, null, null, null, null, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mTitle, photoTitleValue, null);
        }
    }
}
