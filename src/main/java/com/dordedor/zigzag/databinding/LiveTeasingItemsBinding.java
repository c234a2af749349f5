/*
 * Sizes three item views inside a ConstraintLayout root as columns and clips their corners, driven
 * by a single Float ratio variable. The constructor maps four views from the root, clears their
 * tags and calls invalidateAll, so the first executeBindings pass applies both the column sizing
 * and the corner clipping. setRatio, or setVariable with id 11, stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes the dirty bits under the instance lock and
 * reapplies only the work those bits select.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class LiveTeasingItemsBinding extends LiveTeasingGroupSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Bit 0x1 means ratio changed and 0x2 means a full invalidation. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public LiveTeasingItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root container and indices 1 to 3 are the three
        // item views. With no id map and no includes, views are found only through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveTeasingItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping, so the binding tag strings no longer stay on the views.
        this.container.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone still passes the 0x3 test in
            // executeBindings, so one pass redoes both the sizing and the clipping.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 (ratio) is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (11 == variableId) {
            setRatio((Float) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRatio(@Nullable Float Ratio) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value.
        this.ratio = Ratio;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ratio
        java.lang.Float ratio = this.ratio;

        // Mask 0x3 covers a ratio change or a full invalidation. Each view gets the same max
        // width, two spacing_16 dimensions, the 1.43 factor and a ratio that may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.firstView, ratio, this.firstView.getResources().getDimension(R.dimen.ddp_component_live_teasing_item_max_width), this.firstView.getResources().getDimension(R.dimen.spacing_16), this.firstView.getResources().getDimension(R.dimen.spacing_16), false, (float) 1.43);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.secondView, ratio, this.secondView.getResources().getDimension(R.dimen.ddp_component_live_teasing_item_max_width), this.secondView.getResources().getDimension(R.dimen.spacing_16), this.secondView.getResources().getDimension(R.dimen.spacing_16), false, (float) 1.43);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.thirdView, ratio, this.thirdView.getResources().getDimension(R.dimen.ddp_component_live_teasing_item_max_width), this.thirdView.getResources().getDimension(R.dimen.spacing_16), this.thirdView.getResources().getDimension(R.dimen.spacing_16), false, (float) 1.43);
        }
        // Corner clipping depends on no variable, so only a full invalidation (0x2) applies it. A
        // later setRatio alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.firstView, this.firstView.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.secondView, this.secondView.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.thirdView, this.thirdView.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
        }
    }
}
