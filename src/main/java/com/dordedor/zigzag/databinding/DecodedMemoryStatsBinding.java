/*
 * Binds the statistics list-item layout whose views are located by id: the constructor walks the
 * root once through mapBindings, hands nine TextViews to ImageStatisticsListItemBinding and keeps
 * the ConstraintLayout root itself. The layout has no binding variables, so the dirty-flag cycle
 * is trivial. invalidateAll sets one bit and asks for a rebind, and executeBindings just clears it
 * without touching any view. hasPendingBindings reports true from construction until that first
 * executeBindings runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DecodedMemoryStatsBinding extends ImageStatisticsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts with all bits set so the binding reads as pending even before the constructor's
     * invalidateAll replaces it with the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the nine ids fill slots 1 to 9 and the array size passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDecodedMemoryLabel, 2);
        sViewsWithIds.put(R.id.tvTotalDecodedSize, 3);
        sViewsWithIds.put(R.id.tvAverageDecodedSize, 4);
        sViewsWithIds.put(R.id.tvMaxDecodedSize, 5);
        sViewsWithIds.put(R.id.tvContentLengthLabel, 6);
        sViewsWithIds.put(R.id.tvTotalContentLength, 7);
        sViewsWithIds.put(R.id.tvAverageContentLength, 8);
        sViewsWithIds.put(R.id.tvMaxContentLength, 9);
    }

    public DecodedMemoryStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DecodedMemoryStatsBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The array is read in the order of the superclass constructor's parameters, not in slot
        // order. For example, objects[8] is the view with R.id.tvAverageContentLength and
        // objects[4] the one with R.id.tvAverageDecodedSize, per the table above. Moving an id to
        // another slot requires changing the matching index here.
        super(bindings, root, 0
                , (TextView) objects[8]
                , (TextView) objects[4]
                , (TextView) objects[6]
                , (TextView) objects[2]
                , (TextView) objects[9]
                , (TextView) objects[5]
                , (TextView) objects[1]
                , (TextView) objects[7]
                , (TextView) objects[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // The root's tag is cleared once the root is captured, and setRootTag then associates the
        // root view with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 1 is the only bit this binding ever
            // uses.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings only marks the binding clean, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
