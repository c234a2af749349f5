/*
 * Holds a LinearLayout container and three corner views, and on each full rebind clips all three
 * corners to the same corner_radius_2 dimension. There are no variables or observed fields, so
 * invalidateAll's 0x1 bit is the only trigger, and the radius is read from resources again each
 * time it fires.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class CornerRadiusLayoutBindingImpl extends PdpGoodsCardItemSkeletonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View firstCorner;
    @NonNull
    private final android.view.View secondCorner;
    @NonNull
    private final android.view.View thirdCorner;
    // state flags
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public CornerRadiusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the container at index 0 and the three corners at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CornerRadiusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here watches data.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstCorner = (android.view.View) bindings[1];
        this.firstCorner.setTag(null);
        this.secondCorner = (android.view.View) bindings[2];
        this.secondCorner.setTag(null);
        this.thirdCorner = (android.view.View) bindings[3];
        this.thirdCorner.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, because the rebind it requests reads the corner
        // views.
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
        // Only invalidateAll sets this bit, and the constructor calls it. These clip calls
        // therefore run once after construction and again after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call passes the radius as a float pixel value from getDimension, leaves the
            // four nullable arguments null and sets the trailing flag false; the three lines
            // differ only in the target view.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.firstCorner, this.firstCorner.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.secondCorner, this.secondCorner.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.thirdCorner, this.thirdCorner.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
    }
}
