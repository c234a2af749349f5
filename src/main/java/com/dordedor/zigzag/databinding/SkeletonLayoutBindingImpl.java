/*
 * Binds a skeleton placeholder layout: a ConstraintLayout root, three views that get rounded
 * clipping, and a skeleton image found by id. There are no variables or observed fields, so
 * invalidateAll is the only trigger for work. Its bit makes executeBindings apply the same corner
 * radius to all three views. The radius is read from resources on each pass, and the other clip
 * arguments are left null.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class SkeletonLayoutBindingImpl extends VerticalGroupCardSkeletonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id. Slot 0 is the root and slots 1 to 3 hold the views whose
        // tags are cleared below, which is why mapBindings asks for 5 slots.
        sViewsWithIds.put(R.id.skeletonImage, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SkeletonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkeletonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three clipped views have their tags cleared; the id-mapped image
        // is left as it is.
        this.firstSkeletonView.setTag(null);
        this.secondSkeletonView.setTag(null);
        this.thirdSkeletonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and the one executeBindings tests, so clipping is reapplied
                // only after an invalidate.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension converts the dimension resource to pixels as a float, so the same
            // radius scales with screen density.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.firstSkeletonView, this.firstSkeletonView.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.secondSkeletonView, this.secondSkeletonView.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.thirdSkeletonView, this.thirdSkeletonView.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
