/*
 * Binds a CoordinatorLayout root that holds a toolbar and a fragment container, and it has no
 * variables. The public constructor maps the tree into a three-slot array. The private constructor
 * casts slots 2 and 1 into the superclass and keeps slot 0 as the root. A rebind only clears the
 * dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ToolbarContainerBinding4 extends StoreHomeStyleActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Puts the toolbar in slot 1 and the container in slot 2; slot 0 is the root, hence 3 in
        // mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ToolbarContainerBinding4(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ToolbarContainerBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The container (slot 2) is passed before the toolbar (slot 1) to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only resets the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no expressions to evaluate, so it only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
