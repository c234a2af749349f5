/*
 * Binds a reviewable-list view from two variables. A review-info object is offered to the view as
 * an action mediator, and a UI model is handed to it as its item. The setters set 0x1 and 0x2
 * respectively and request a rebind. executeBindings applies the mediator under mask 0x5 and the
 * item under mask 0x6, so each variable updates only its own property, while the 0x4 invalidate
 * bit applies both.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewWritingCompleteReviewableListBinding2 extends ReviewWritingCompleteReviewableListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReviewWritingCompleteReviewableListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped: the root view itself is the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewWritingCompleteReviewableListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteReviewableListView) bindings[0]
            );
        this.reviewableListView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which both masks include, so the first pass sets the mediator and
        // the item.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler mReviewInfo = this.mReviewInfo;
        com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

            // The mediator is set only when the review-info object is also an ActionMediator.
            // Anything else, including null, sets it to null.
            this.reviewableListView.setActionMediator((mReviewInfo instanceof actions.ActionMediator) ? (actions.ActionMediator) mReviewInfo : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model is passed to setItem unchanged.
            this.reviewableListView.setItem(mViewModel);
        }
    }
    @Override
    public void setReviewInfo(@Nullable ItemClickHandler mReviewInfo) {
        this.mReviewInfo = mReviewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 pairs with mReviewInfo and id 49 with mViewModel, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
                // For example, after a full invalidate the flags are 0x4. Then 0x4 & 0x5 and 0x4 &
                // 0x6 are both nonzero, so both view properties are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 49 are the only accepted ids. Any other id returns false without touching the
        // flags.
        if (1 == variableId) {
            setReviewInfo((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mReviewInfo
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
