/*
 * Binds a ZEmptyViewMedium root to the fixed PDP_RECOMMEND_NO_RESULT error state. No variable or
 * observed field exists, so invalidateAll is the only trigger. The constructor calls it, and the
 * next binding pass applies the error through BindingAdapterFunctions.bindEmptyViewError.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class PdpRecommendNoResultBinding extends ViewPdpEmptyRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PdpRecommendNoResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, and slot 0 goes to the superclass as emptyView, the view the
        // error is bound to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PdpRecommendNoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZEmptyViewMedium) bindings[0]
            );
        this.emptyView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the empty view would never receive its error state.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. An invalidateAll that
            // arrives during the pass therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit 0x1 exists, so the error is bound once per invalidateAll and
        // not again until the next one.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, ErrorType.PDP_RECOMMEND_NO_RESULT, null, false);
        }
    }
    /**
     * All bits set means pending from construction, until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
