/*
 * Binding for a layout whose only view is a RecyclerView, summaryList. It accepts a click handler
 * and a review summary through setVariable but pushes neither to the view. The setters only store
 * the values in fields the parent holds, without marking bits or requesting a rebind, and
 * executeBindings only clears the flags.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.model.ReviewSummaryGroupItemUIModel;

public class RecyclerViewBinding extends ViewUxProductReviewSummaryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One view is located and passed to the parent as the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 passed up means no observable fields are watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0, (RecyclerView) objects[0]);
        this.dirtyFlags = -1L;
        this.summaryList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, which is enough for hasPendingBindings to
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void setClickHandler(@Nullable ItemClickHandler actionHandler) {
        // No dirty bit is set and no rebind is requested, and no code in this class reads the
        // stored value.
        this.clickHandler = actionHandler;
    }

    @Override
    public void setReviewSummary(@Nullable ReviewSummaryGroupItemUIModel model) {
        this.reviewSummary = model;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 49 are the same variable ids the other bindings here use for a click handler
        // and an item.
        if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
            return true;
        } else if (49 == variableId) {
            setReviewSummary((ReviewSummaryGroupItemUIModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
