/*
 * Wires a header and a RecyclerView that are separate roots of one layout, and applies one fixed
 * setting to the list. There are no variables or observed fields, so the only dirty bit is 0x1
 * from invalidateAll, and each pass that sees it marks the RecyclerView as fixed size.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.design.z_components.header.content.ZContentHeader;

public class ContentHeaderListBindingImpl extends ReviewPhotoGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // state flags
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ContentHeaderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps two views across the roots array: the header at index 0 and the RecyclerView at
        // index 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ContentHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The zero is the observed local field count; only the first root is passed up as the main
        // root.
        super(bindingComponent, roots[0], 0
            , (RecyclerView) bindings[1]
            , (ZContentHeader) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        // Tags all roots, not only the first.
        setRootTag(roots);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the fixed-size flag is reapplied after each full
        // invalidation and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
}
