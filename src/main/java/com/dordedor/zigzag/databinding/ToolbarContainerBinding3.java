/*
 * Holds the views of a screen with a toolbar: a root ConstraintLayout, a FrameLayout container, a
 * Toolbar and a shadow view, with no data bound to them. The constructor finds the three child
 * views by id through sViewsWithIds and hands all four views to the superclass. executeBindings
 * only clears the dirty bit.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;

public class ToolbarContainerBinding3 extends DdpActivityBinding {

    public ToolbarContainerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the tagged root, and slots 1 to 3 are the views mapped from
    // R.id.container, R.id.toolbar and R.id.toolbarShadow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
    private ToolbarContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order: the root at
        // slot 0 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[3]
            );
        // rootLayout is the root handed to super above; clearing its tag ends its use as a lookup
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all a pass does; after it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // One bit is enough to keep a single pass pending after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the view lands in, matching the indexes read in the constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarShadow, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
