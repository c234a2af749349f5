/*
 * Wraps a layout that has several root views and exposes the attachment carousel found in slot 0.
 * It takes no variables, and a binding pass only clears the dirty flags.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewAttachmentCarouselBinding extends com.dordedor.zigzag.databinding.ReviewAttachmentCarouselItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReviewAttachmentCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root in the array and collects one view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ReviewAttachmentCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the base class's root, while setRootTag(roots) below tags every
        // root with this binding.
        super(bindingComponent, roots[0], 0
            , (com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentCarouselView) bindings[0]
            );
        this.carousel.setTag(null);
        setRootTag(roots);
        // Sets flag 1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
