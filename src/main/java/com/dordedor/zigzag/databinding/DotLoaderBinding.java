/*
 * Binds a layout whose only view is a DotLoaderView root. There are no variables or observed
 * fields, so after the constructor captures the view and clears its tag, a binding pass only
 * resets the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public class DotLoaderBinding extends ViewZigzagOfwIndicatorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public DotLoaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough: the loader is both the root and slot 0, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DotLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields; the root view becomes the parent's loader field.
        super(bindingComponent, root, 0, (DotLoaderView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.loader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as handled and the value is ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
