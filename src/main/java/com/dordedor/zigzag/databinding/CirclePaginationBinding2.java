/*
 * Binds a layout with several root views that holds a ViewPager2 and a CirclePaginationView, and
 * feeds no data into them. It has no variables and observes no fields, so each binding pass only
 * clears the pending flag that invalidateAll set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CirclePaginationBinding2 extends ReviewAttachmentPagingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public CirclePaginationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root view and fills a 2-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CirclePaginationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dordedor.zigzag.ui.widgets.CirclePaginationView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[0]
            );
        this.paginationView.setTag(null);
        this.attachmentPager.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; the pass only resets the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no registered field exists and no change can mark this
        // binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
