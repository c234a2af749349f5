/*
 * Binds a layout with a ConstraintLayout root and nine FrameLayout category cells, and it declares
 * no variables or observed data. The public constructor maps the inflated tree into a ten-slot
 * array. The private constructor passes slots 1 to 9 to the superclass and keeps slot 0 as the
 * root. It then calls invalidateAll, and the rebind that follows runs executeBindings, which only
 * clears the dirty flags.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class CategoryGridBinding extends DdpComponentCategorySkeletonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so the nine cells take slots 1 to 9, and the size passed to
        // mapBindings below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCategory1, 1);
        sViewsWithIds.put(R.id.vCategory2, 2);
        sViewsWithIds.put(R.id.vCategory3, 3);
        sViewsWithIds.put(R.id.vCategory4, 4);
        sViewsWithIds.put(R.id.vCategory5, 5);
        sViewsWithIds.put(R.id.vCategory6, 6);
        sViewsWithIds.put(R.id.vCategory7, 7);
        sViewsWithIds.put(R.id.vCategory8, 8);
        sViewsWithIds.put(R.id.vCategory9, 9);
    }

    public CategoryGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. Resetting the flags to 0 is what lets
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared here, so the id and value are ignored and true is returned for
        // any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CategoryGridBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change. Each cast expects the FrameLayout that the id table above put in slots 1 to 9,
        // in that order.
        super(bindings, root, 0
                , (FrameLayout) varList[1]
                , (FrameLayout) varList[2]
                , (FrameLayout) varList[3]
                , (FrameLayout) varList[4]
                , (FrameLayout) varList[5]
                , (FrameLayout) varList[6]
                , (FrameLayout) varList[7]
                , (FrameLayout) varList[8]
                , (FrameLayout) varList[9]
                );
        this.rootView = (ConstraintLayout) varList[0];
        // Clears the tag that mapBindings read to locate the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned: it sets flag 1 and requests a rebind, so the
        // first executeBindings sees a complete binding.
        invalidateAll();
    }

}
