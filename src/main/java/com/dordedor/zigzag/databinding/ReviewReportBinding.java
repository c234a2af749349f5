/*
 * Hosts one included review_list_abuse_layout binding inside a ConstraintLayout root and fills its
 * reason from a fixed string resource. The outer binding declares no variables and observes
 * nothing. Its single dirty bit, 0x1, is set by invalidateAll, after which executeBindings sets
 * the reason and runs the child's pending bindings. Pending checks, invalidation and the lifecycle
 * owner are all passed down to the child.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class ReviewReportBinding extends PhotoReviewGalleryAbuseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes review_list_abuse_layout, and that layout's binding lands in
        // slot 1 of the 2 slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"review_list_abuse_layout"},
            new int[] {1},
            new int[] {R.layout.review_list_abuse_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ReviewListAbuseLayoutBinding mboundView01;
    // State
    private long mDirtyFlags = -1L;

    public ReviewReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (ReviewListAbuseLayoutBinding) bindings[1];
        // Once the child is marked as contained, its rebind requests are sent to this binding
        // rather than scheduled on their own.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The child's pending work counts too, because the child is rebound only from this
        // binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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

            if ((dirtyFlags & 0x1L) != 0) {
                // The string is read from the root view's resources and is set only on a full
                // refresh, because 0x1 comes only from invalidateAll.
                this.mboundView01.setReason(getRoot().getResources().getString(R.string.review_list_reported_review_description));
            }
        // Runs the child's pending bindings right after setReason, so the new reason reaches the
        // child's views in this same pass.
        executeBindingsOn(mboundView01);
    }
}
