/*
 * Binds a ConstraintLayout holding three DDPProductCardSkeletonView cards and nine subtitle views,
 * handing each to the superclass in slot order. The public constructor asks mapBindings for 13
 * slots, filled through the id table below. The private constructor passes slots 1 to 12 to the
 * superclass, keeps slot 0 as the root and schedules one pass. No variables or expressions are
 * bound, so executeBindings only clears the flags, and setVariable returns true for any id.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCardSkeletonBinding2 extends CarouselDailyDealSkeletonCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from these ids. Slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard1, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard2, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard3, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle11, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle12, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle13, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle21, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle22, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle23, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle31, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle32, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle33, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ProductCardSkeletonBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductCardSkeletonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slots 1 to 12 in order. The first three are cast to
        // DDPProductCardSkeletonView, so a layout with another view type at those ids fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only records that a pass is owed; executeBindings does not test it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is neither stored nor cast.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
