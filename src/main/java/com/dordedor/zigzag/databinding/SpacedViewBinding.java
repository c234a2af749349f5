/*
 * Binds a ConstraintLayout with one inner view and sets that view's margins from a dimension
 * resource, with no variables. The constructor maps the root to slot 0 and the inner view to slot
 * 1, passes the view to the superclass and tags the root. invalidateAll sets bit 0x1, and the next
 * executeBindings applies the margins and clears the bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SpacedViewBinding extends SkeletonBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without id entries, the constructor reads slot 0 as the root and slot 1 as the inner
        // view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SpacedViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpacedViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the inflation tag on the inner view as well as on the root.
        this.view.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps an invalidateAll that arrives
            // during the pass from being lost.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1 in this class, so the margins are reapplied only after an
        // explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns spacing_16 converted to pixels for the current display. It is
            // passed as the fourth margin argument, while the other arguments are zero, null or
            // false.
            BindingAdapterFunctions.setLayoutMargins(this.view, null, 0.0f, 0.0f, this.view.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
