/*
 * Binding for a ConstraintLayout root holding a fixed small segmented tab, which is located by its
 * id and handed to the superclass. There are no variables or observed fields, so each bind pass
 * only clears the dirty flags, and hasPendingBindings reports false after that.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall;

public class TabSegmentBinding extends SaleSegmentTabViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab is found by id into slot 1 of the 2-slot array; the root fills slot 0 from its
        // binding tag.
        sViewsWithIds.put(R.id.tabSaleSegment, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public TabSegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots. The tab view is passed up to the superclass, which keeps
        // it.
        super(bindingComponent, root, 0
            , (ZSegmentedTabFixedSmall) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings has nothing to apply for it and simply
                // clears it.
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
            // Every id is accepted without storing anything, as this binding holds no variables.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
