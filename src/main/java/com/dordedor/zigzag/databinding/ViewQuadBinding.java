/*
 * Binds a layout with several root views and no variables. mapBindings searches all the roots for
 * four tagged views, and the first root serves as the binding's root. The dirty flag only marks a
 * pending pass: construction and invalidateAll set it, executeBindings clears it, and no view is
 * updated.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewQuadBinding extends ProductCardSkeletonBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewQuadBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewQuadBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The views go to the superclass in index order 3, 0, 2, 1, so each slot of the mapped
        // array must line up with that constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.firstSkeleton.setTag(null);
        this.secondSkeleton.setTag(null);
        this.thirdSkeleton.setTag(null);
        this.fourthSkeleton.setTag(null);
        // Tags every root with this binding, not only roots[0], so any of them leads back to it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
