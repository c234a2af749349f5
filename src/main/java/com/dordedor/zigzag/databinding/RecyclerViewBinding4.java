/*
 * A concrete FragmentSearchAutoCompletesBinding whose whole layout is a single RecyclerView, which
 * the constructor takes from the root of the mapped views. One dirty bit in mDirtyFlags records
 * that a rebind is due. invalidateAll sets the bit and requests a rebind. executeBindings takes
 * the bit under the lock, clears it and, if it was set, switches on the fixed-size flag of the
 * RecyclerView. No variables or observable fields are tracked.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerViewBinding4 extends FragmentSearchAutoCompletesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RecyclerViewBinding4(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings is asked for one slot with no includes and no id map, so slot 0 can only
        // hold the root view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding4(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The view's plain tag is cleared before setRootTag stores this binding on the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1, so the first executeBindings applies the fixed-size
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen under the same lock that invalidateAll uses, so a later
            // invalidateAll sets the bit again rather than being lost. For example, flags 1 become
            // 0 here, and the block below runs once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((1L & dirtyFlags) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
                    .setHasFixedSizeFlag(this.recyclerView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
