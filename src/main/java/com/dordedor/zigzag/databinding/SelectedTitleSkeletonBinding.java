/*
 * Binds a skeleton placeholder made of twelve plain views (thumbnail, brand name, product name and
 * price for three items) and one included header binding. The layout has no variables, so
 * setVariable stores nothing. Each pass only clears the dirty flags and runs the header's pending
 * bindings. Invalidation, pending state and lifecycle owner are passed on to the header so both
 * stay in step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class SelectedTitleSkeletonBinding extends DdpComponentSelectedCatalogCarouselSkeletonBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the included header placed directly under it, and 2 to
        // 13 the skeleton views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"ddp_selected_title_skeleton_child"},
            new int[] {1},
            new int[] {R.layout.ddp_selected_title_skeleton_child});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSkeletonThumbnail1, 2);
        sViewsWithIds.put(R.id.vSkeletonBrandName1, 3);
        sViewsWithIds.put(R.id.vSkeletonProductName1, 4);
        sViewsWithIds.put(R.id.vSkeletonPrice1, 5);
        sViewsWithIds.put(R.id.vSkeletonThumbnail2, 6);
        sViewsWithIds.put(R.id.vSkeletonBrandName2, 7);
        sViewsWithIds.put(R.id.vSkeletonProductName2, 8);
        sViewsWithIds.put(R.id.vSkeletonPrice2, 9);
        sViewsWithIds.put(R.id.vSkeletonThumbnail3, 10);
        sViewsWithIds.put(R.id.vSkeletonBrandName3, 11);
        sViewsWithIds.put(R.id.vSkeletonProductName3, 12);
        sViewsWithIds.put(R.id.vSkeletonPrice3, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectedTitleSkeletonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the fourteen-slot array from the tree, using the include and id tables
        // built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectedTitleSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, handled as id 0 in onFieldChange. The superclass
        // groups views by kind, not by slot: the three brand names are slots 3, 7 and 11, and the
        // thumbnails are 2, 6 and 10.
        super(bindingComponent, root, 1
            , (SelectedTitleSkeletonChildBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the header makes it part of this binding, so hasPendingBindings and
        // invalidateAll can reach it.
        setContainedBinding(this.header);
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
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id is reported as handled, and the value is not kept.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; executeBindings does not check which bits are set, so any
            // nonzero value leads to the same pass.
            mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedSkeleton((SelectedTitleSkeletonChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedSkeleton(SelectedTitleSkeletonChildBinding IncludedSkeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // A header change sets 0x1, which makes hasPendingBindings return true until
                    // the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run after this binding's flags are cleared, on the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flags: 0x1 header, 0x2 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
