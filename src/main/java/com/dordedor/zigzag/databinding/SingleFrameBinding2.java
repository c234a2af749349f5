/*
 * Binds a layout made of one FrameLayout, which the superclass exposes as container; the layout
 * declares no variables or observed data. The public constructor maps one slot, and the private
 * one passes that slot as container, clears its tag and calls invalidateAll. After that,
 * executeBindings only resets the dirty flags.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding2 extends com.dordedor.zigzag.databinding.BaseDdpFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view has an id, so mapBindings fills a single slot with the root frame.
        sViewsWithIds = null;
    }

    public SingleFrameBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only effect, and it makes hasPendingBindings return false
            // after the pass.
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
            // Flag 1 keeps hasPendingBindings true until the rebind requested below runs
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The id and value are ignored and true is returned for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SingleFrameBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        super(bindings, root, 0
                , (FrameLayout) varList[0]
                );
        // container is slot 0, which is also the root view, so setRootTag(root) then acts on this
        // same view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
