/*
 * Applies one corner radius to five skeleton placeholder views in a loading layout. The binding
 * has no data variables, so only the invalidateAll pass triggers a rebind. The constructor locates
 * the views, clears their binding tags and invalidates. The first executeBindings then reads a
 * single dimension resource and passes it to the shared corner-radius adapter for each of the five
 * views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ProductCardCornerBinding extends LiveCalendarGroupCardSkeletonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id into slots 6 and 7. Slot 0 is the root and slots 1 to 5
        // are the tagged views, which gives the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.vCard1, 6);
        sViewsWithIds.put(R.id.vProductCard, 7);
    }

    public ProductCardCornerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductCardCornerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        // Each tag used by mapBindings is cleared once its view has been captured.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        skeleton3.setTag(null);
        skeleton4.setTag(null);
        skeleton5.setTag(null);
        skeleton6.setTag(null);
        skeleton7.setTag(null);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here, so every id is reported as set and nothing is stored or
        // rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 exists, and only invalidateAll sets it, so the radius is read from resources
        // once per invalidation rather than per data change. All five views get the same
        // dimension, with every other adapter argument null or false.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterFunctions.bindCornerRadius(this.skeleton3
                , this.skeleton3.getResources().getDimension(R.dimen.corner_radius_2)
                , null, null, null, null, false);
            BindingAdapterFunctions.bindCornerRadius(this.skeleton4
                , this.skeleton4.getResources().getDimension(R.dimen.corner_radius_2)
                , null, null, null, null, false);
            BindingAdapterFunctions.bindCornerRadius(this.skeleton5
                , this.skeleton5.getResources().getDimension(R.dimen.corner_radius_2)
                , null, null, null, null, false);
            BindingAdapterFunctions.bindCornerRadius(this.skeleton6
                , this.skeleton6.getResources().getDimension(R.dimen.corner_radius_2)
                , null, null, null, null, false);
            BindingAdapterFunctions.bindCornerRadius(this.skeleton7
                , this.skeleton7.getResources().getDimension(R.dimen.corner_radius_2)
                , null, null, null, null, false);
        }
    }
}
