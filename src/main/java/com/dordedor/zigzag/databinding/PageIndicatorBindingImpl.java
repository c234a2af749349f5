/*
 * Binds a layout that inflates into several root views and has no data expressions. mapBindings
 * scans every root to fill four slots, and the first root becomes the binding's root. The
 * dirty-flag methods track only one rebind bit, which executeBindings clears without touching any
 * view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageIndicatorBindingImpl extends StoreHomeImageBannerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvCurrentPage, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTotalPage, 3);
    }

    private long mDirtyFlags = -1L;

    public PageIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The pager in slot 0 and the layout in slot 1 are found by their binding tags; the two
        // page TextViews in slots 2 and 3 are found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private PageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root that getRoot reports, while setRootTag(roots) below links
        // every root to this binding.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager) bindings[0]
            );
        // Drops the tags that mapBindings matched on to find slots 0 and 1.
        this.bannerLayout.setTag(null);
        this.bannerPager.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
