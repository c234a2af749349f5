/*
 * Hands a review summary item and an ActionMediator to a ReviewSummaryView that is the layout's
 * root, leaving all drawing and click handling to that view. Each setter sets its own bit (0x1 for
 * the view model, 0x2 for the item), and executeBindings passes on only what changed. Bit 0x4, set
 * by invalidateAll, passes both values on.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

public class ReviewSummaryBindingImpl extends ReviewListSummaryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewSummaryView mboundView0;

    public ReviewSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and index 0 is the root ReviewSummaryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewSummaryView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // There is no click callback here, so the constructor only tags the root and schedules the
        // first full bind.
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
        // Id 1 goes to setViewModel and id 49 goes to setSummaryItem. Any other id returns false.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setSummaryItem((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSummaryItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewSummary SummaryItem) {
        this.summaryItem = SummaryItem;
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
            // Both fields are read before the flag tests. Whatever is stored at bind time, null
            // included, is what the view receives.
            ActionMediator viewModel = this.viewModel;
            com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewSummary summaryItem = this.summaryItem;

        // 0x6 matches the item bit or the full-bind bit. For example, setSummaryItem alone leaves
        // 0x2, so only setItem runs, because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setItem(summaryItem);
        }
        // 0x5 matches the view-model bit or the full-bind bit, so the first bind hands over the
        // mediator even if it was never set, passing null in that case.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setActionMediator(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): summaryItem
        flag 2 (0x4L): null
    flag mapping end*/
}
