/*
 * Binds a review photo grid from a ReviewListItem.Photo. Its header and photo list, together with
 * a click mediator built from the item handler, go into ReviewPhotoGridView.bind. setItem and
 * setReview each set one dirty bit and request a rebind, and invalidateAll sets a third.
 * executeBindings makes the single bind call when any of the three bits is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewPhotoGridBinding2 extends ReviewListItemPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ReviewPhotoGridBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewPhotoGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView) bindings[0]
            );
        // photoGrid is filled by the superclass constructor from bindings[0]; clearing its tag
        // removes the marker mapBindings used to find it.
        this.photoGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1 and 49 route to setItem and setReview; any other id returns false.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setReview((com.dordedor.zigzag.presentation.model.ReviewListItem.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.Photo Review) {
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.model.ReviewListItem.Photo review = this.review;
        com.dordedor.zigzag.presentation.model.HeaderModel reviewHeader = null;
        java.util.List<com.dordedor.zigzag.presentation.model.ReviewPhotoListItem> reviewData = null;

        // 0x7 covers item, review and full invalidation, so any change re-runs the whole bind, a
        // handler-only change included, since the mediator is created inside the same call.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null review, both header and data stay null and are passed to bind as
                // null.
                if (review != null) {
                    // read review.data
                    reviewData = review.getData();
                    // read review.header
                    reviewHeader = review.getHeader();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mediatorOf is called with whatever item holds on each pass that reaches here, null
            // included, so the grid gets a mediator for the current handler.
            com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView.bind(this.photoGrid, actions.ItemClickMediators.mediatorOf(item), reviewHeader, reviewData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): review
        flag 2 (0x4L): null
    flag mapping end*/
}
