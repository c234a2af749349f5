/*
 * Binds a layout made of a single divider view with no variables or expressions; invalidateAll
 * marks it dirty and executeBindings only clears the flag, so hasPendingBindings turns false after
 * the first rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DividerHorizontalBinding extends ReviewListItemDividerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.divider.ZDividerHorizontal2 mboundView0;

    public DividerHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 covers only the root divider, which mapBindings finds by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are requested, so onFieldChange never has a field to report on.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelribex.design.z_components.divider.ZDividerHorizontal2) bindings[0];
        // The tag was needed only to find the root in mapBindings, so it is reset once the field
        // holds the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1; any
                // nonzero value is enough for hasPendingBindings.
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
}
