/*
 * Binds a CoordinatorLayout root that holds an app bar, a toolbar and a fragment container, and it
 * has no data variables. The public constructor maps the view tree into a four-slot array. The
 * private constructor passes slots 1–3 to the superclass and keeps slot 0 as the root. With no
 * expressions to evaluate, a rebind only clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class AppBarFragmentContainerBinding extends SimilarSearchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.fragmentContainer, 3);
        viewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public AppBarFragmentContainerBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private AppBarFragmentContainerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // Any nonzero value, including the initial 0x1, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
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
            // With nothing to bind, executing only resets the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
