/*
 * Binds a layout whose top-level views arrive as an array, collecting a TextView and a ZSlider
 * into rangeText and rangeSlider. There are no data variables, so the single dirty bit only drives
 * an empty binding pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SliderBinding extends RangeBarFilterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: there are no included layouts and no views exposed by id alone.
        sViewsWithIds = null;
    }

    public SliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, filled from all the roots: slot 0 becomes rangeText and slot 1 becomes
        // rangeSlider.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SliderBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed up as the main root, while setRootTag(roots) below tags
        // every root.
        super(bindingComponent, roots[0], 0
            , (com.pelribex.design.z_components.control.slider.ZSlider) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.rangeSlider.setTag(null);
        this.rangeText.setTag(null);
        setRootTag(roots);
        // Schedules one pass, which just clears the flag.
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
        // Reports every id as set without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
