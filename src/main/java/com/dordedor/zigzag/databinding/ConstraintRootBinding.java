/*
 * Binds a layout made of one ConstraintLayout root with no bound expressions. The constructor maps
 * that single view, clears its tag and calls invalidateAll, which sets the dirty bit under the
 * instance lock and requests a rebind. executeBindings then only takes and clears the bits, and
 * hasPendingBindings reports whether any are set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintRootBinding extends SelectedRecommendCatalogGroupEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIncludes = null;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1 before the
     * first pass.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;
    public ConstraintRootBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is given one slot, so bindings[0] is the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsIncludes));
}
    private ConstraintRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and reset together under the lock, so an invalidation arriving during
            // the pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }
}
