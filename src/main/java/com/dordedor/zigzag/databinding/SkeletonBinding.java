/*
 * Binds a wide product-card skeleton placeholder: four placeholder views get rounded corners from
 * dimension resources, and a top divider is shown or hidden by the item's showDivider. Bit 1 marks
 * a new item and bit 2 a full refresh. The divider step runs on either bit, while the corner
 * radii, which do not depend on the item, run only on a full refresh.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardWideSkeletonItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class SkeletonBinding extends DdpChildProductCardWideSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout constraintLayout;

    private long dirtyFlags;

    public SkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six views are located: index 0 is the root ConstraintLayout, 1 to 4 are the placeholder
        // views and 5 is the divider; all but the root are handed to the parent.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SkeletonBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ZDividerHorizontal1) objects[5], (View) objects[1], (View) objects[2],
                (View) objects[3], (View) objects[4]);
        this.dirtyFlags = -1L;
        this.topDivider.setTag(null);
        this.constraintLayout = (ConstraintLayout) objects[0];
        this.constraintLayout.setTag(null);
        this.imageSkeleton.setTag(null);
        this.titleSkeleton.setTag(null);
        this.priceSkeleton.setTag(null);
        this.badgeSkeleton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DDPProductCardWideSkeletonItem skeletonItem = this.skeletonItem;
        // Mask 3 is the item bit 1 plus the full-refresh bit 2.
        long skeletonItemDirtyFlags = 3L & dirtyFlags;
        boolean hideDivider = false;
        if (skeletonItemDirtyFlags != 0L) {
            // With no item, showDivider counts as false, so the divider ends up hidden: false is
            // negated to true for setInvisibleFlag. With showDivider true, hideDivider becomes
            // false.
            if (skeletonItem != null) {
                hideDivider = skeletonItem.getShowDivider();
            }
            // the divider is hidden when the item does not show it
            hideDivider = !hideDivider;
        }
        if (skeletonItemDirtyFlags != 0L) {
            BindingAdapterFunctions.setInvisibleFlag(this.topDivider, hideDivider);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Radii are read from resources on each full refresh: corner_radius_8 for the image
            // and corner_radius_2 for the title, price and badge; the null and false arguments are
            // the same in all four calls.
            float imageSkeletonResources1 = this.imageSkeleton.getResources().getDimension(R.dimen.corner_radius_8);
            BindingAdapterFunctions.setClipRadius(this.imageSkeleton, imageSkeletonResources1, null, null, null, null, false);
            float titleSkeletonResources1 = this.titleSkeleton.getResources().getDimension(R.dimen.corner_radius_2);
            BindingAdapterFunctions.setClipRadius(this.titleSkeleton, titleSkeletonResources1, null, null, null, null, false);
            float priceSkeletonResources1 = this.priceSkeleton.getResources().getDimension(R.dimen.corner_radius_2);
            BindingAdapterFunctions.setClipRadius(this.priceSkeleton, priceSkeletonResources1, null, null, null, null, false);
            float badgeSkeletonResources1 = this.badgeSkeleton.getResources().getDimension(R.dimen.corner_radius_2);
            BindingAdapterFunctions.setClipRadius(this.badgeSkeleton, badgeSkeletonResources1, null, null, null, null, false);
        }
    }

    @Override
    public void setSkeletonItem(@Nullable DDPProductCardWideSkeletonItem skeleton) {
        this.skeletonItem = skeleton;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Id 49 is the id setVariable maps to this setter.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone reruns both steps, since mask 3 includes it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (49 == variableId) {
            setSkeletonItem((DDPProductCardWideSkeletonItem) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no field change ever reaches this method.
        return false;
    }
}
