/*
 * Binds a layout whose CoordinatorLayout root holds an app bar, a toolbar and a frame container,
 * and which has no variables or expressions. The constructor maps the view tree once into an
 * array, passes the three id-tagged views to the superclass and tags the root. After that, the
 * dirty flag only tracks whether the one initial pass has run, and executeBindings just clears it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarContainerBinding extends UserBodyInputActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // taken by the root, so these three ids plus the root give the size 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.flContainer, 3);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public AppBarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried at inflation. setRootTag then marks the root with this
        // binding so later lookups on the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit used. It replaces the all-ones start value, so
            // hasPendingBindings reports exactly one pending pass until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means the requested pass has already run; any set bit counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
