/*
 * Binds a skeleton layout holding a banner view and a badge view, giving them fixed corner
 * rounding and sizing taken from dimension resources. It has no variables and observes nothing, so
 * its only work is the pass that follows invalidateAll setting bit 0x1.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class RoundedViewsBinding extends DdpChildLiveAlarmBannerSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is ever tested; the constructor's invalidateAll replaces the initial -1 with
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public RoundedViewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, then the banner and badge views at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoundedViewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing outside this binding can mark it dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can schedule a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a repeated invalidateAll during this pass
        // schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, including the first pass the constructor schedules;
        // getDimension returns each resource already converted to pixels for the current display.
        if ((dirtyFlags & 0x1L) != 0) {
              // bannerView takes corner_radius_12 as the first radius argument and spacing_2 as
              // the third sizing argument; badgeView takes the same radius in the second and
              // fourth radius arguments, with the remaining radius arguments null.
              BindingAdapterFunctions.setClipRadius(this.bannerView, this.bannerView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_12), null, null, null, null, false);
              BindingAdapterFunctions.setColumnLayoutSize(this.bannerView, null, 0.0f, this.bannerView.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_2), 0.0f, false, 0.0f);
              BindingAdapterFunctions.setClipRadius(this.badgeView, null, this.badgeView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_12), null, this.badgeView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_12), null, false);
        }
    }
}
