/*
 * Concrete binding for a layout with a title, two RecyclerViews and a spacer, and no bindable
 * variables, so its binding pass only clears the dirty flag. The constructor maps the tagged views
 * from the root in one pass. It hands four of them to the ChipButtonAndProductListGroupBinding
 * constructor and keeps the LinearLayout root for itself. mDirtyFlags, read and written under the
 * instance lock, is the only state. invalidateAll sets it and requests a rebind, executeBindings
 * resets it to zero, and hasPendingBindings reports whether it is nonzero.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ChipListBinding extends ChipButtonAndProductListGroupBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvChip, 2);
        sViewsWithIds.put(R.id.vpGoods, 3);
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    // every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public ChipListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChipListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even though no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Replaces the initial -1 with a single bit. Either way the flags stay nonzero until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int fieldId, @androidx.annotation.Nullable Object localFieldId) {
        // Returns true for any id and ignores the value; nothing in this class reads it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int bindingInvalidationFlags, Object localFieldId, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
