/*
 * Binds a layout with two root views and hands its two mapped views, a chip product group view and
 * a tertiary gray button, to UxChipButtonCarouselViewBinding. It declares no variables and
 * observes no fields. A rebind therefore only clears the single dirty bit set by invalidateAll and
 * updates no view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public class ChipProductGroupBinding extends UxChipButtonCarouselViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChipProductGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks every view in the root array and fills a two-slot array; there are no
        // included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChipProductGroupBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The slots are crossed on the way up: slot 1 (the button) goes first and slot 0 (the chip
        // view) second, matching the parent's parameter order. Zero local fields are observed.
        super(bindingComponent, root[0], 0
            , (ZButtonTertiaryGrayMedium) bindings[1]
            , (BrandChipProductGroupView) bindings[0]
        );
        this.button.setTag(null);
        this.chipProductGroupView.setTag(null);
        // Takes the whole root array because the layout has more than one top-level view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so clearing the flags is the entire
            // rebind.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
