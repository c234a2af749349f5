/*
 * Binds a skeleton placeholder layout: a root ConstraintLayout holding a title view, five chip
 * views, four DDPProductCardSkeletonView cards and nine subtitle views. There are no variables or
 * observed data. After the constructor captures the 20 views and clears the root's tag, a binding
 * pass therefore only resets the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public class ProductCardSkeletonBinding extends DdpComponentBrandChipProductGroupSkeletonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the root (slot 0) is missing from this table; it is found through its binding tag and
     * exposed as container.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero between construction or invalidateAll and the next executeBindings; it never selects
     * a view update.
     */
    private long mDirtyFlags;

    // Views that have ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vTitle, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vChip1, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vChip2, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vChip3, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vChip4, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vChip5, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard1, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard2, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard3, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard4, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle11, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle12, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle13, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle21, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle22, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle23, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle31, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle32, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle33, 19);
    }

    public ProductCardSkeletonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty slots hold indices 0 to 19, one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductCardSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The cards in slots 7 to 10 come first and the title
        // view in slot 1 comes last, so argument order does not follow slot order.
        super(bindingComponent, root, 0, (DDPProductCardSkeletonView) bindings[7], (DDPProductCardSkeletonView) bindings[8], (DDPProductCardSkeletonView) bindings[9], (DDPProductCardSkeletonView) bindings[10], (ConstraintLayout) bindings[0], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[1]);
        // Setting -1 marks everything dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between construction or invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough to request a pass, since no bit selects a view.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is reported as handled and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
