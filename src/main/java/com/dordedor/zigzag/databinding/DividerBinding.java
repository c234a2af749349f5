/*
 * Binds a layout that has one divider view and no variables. The constructor maps that view, tags
 * the root and schedules one pass. executeBindings only clears the dirty flags, because there is
 * nothing to bind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DividerBinding extends ReviewListItemDivider1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.divider.ZDividerHorizontal1 dividerView;

    public DividerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array. Slot 0 holds the divider view, which is also the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable local fields exist, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.dividerView = (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[0];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x1 flag, so the
        // first pass sees exactly one pending change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
