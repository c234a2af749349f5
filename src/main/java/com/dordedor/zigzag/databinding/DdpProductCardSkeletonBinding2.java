/*
 * Holds typed references to a skeleton placeholder layout: a ConstraintLayout root, three
 * product-card skeleton views and nine plain views. mapBindings finds them all once and they are
 * handed to the parent binding. No variables are bound, so the binding pass only resets the dirty
 * flag, and invalidateAll and hasPendingBindings just set and test that flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class DdpProductCardSkeletonBinding2 extends SkeletonCardsCarouselBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. The three cards take slots 1 to 3 and the numbered
        // subtitle ids take 4 to 12 in their listed order; slot 0 is the root.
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
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DdpProductCardSkeletonBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 13 must equal the highest slot in sViewsWithIds plus one, since the private
        // constructor reads up to bindings[12].
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DdpProductCardSkeletonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so each cast matches the id put at that index above; a view
        // of another type at a slot would throw ClassCastException during construction.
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
        // Removes the lookup tag from the root now that it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and requests a rebind.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
