/*
 * Holds the views of a fixed skeleton grid, three product-card placeholders and nine subtitle
 * placeholders, with no variable or expression bound to them. The dirty mask only reports pending
 * work: invalidateAll sets 0x1 and requests a rebind, executeBindings just clears it, and
 * hasPendingBindings reads it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SkeletonCardGridBinding extends DdpChildProductCard3SkeletonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 are found by these ids: the three card views first, then the nine subtitle
        // views. Slot 0 is the root layout, found by its tag.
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
     * Only bit 0x1 is ever set, by invalidateAll; the -1 start is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SkeletonCardGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to update, the pass only clears the mask, which makes hasPendingBindings
        // false again.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (the base gets 0 observed fields), so there is nothing
        // to react to.
        return false;
    }




    private SkeletonCardGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base receives the card views from slots 1 to 3 and the subtitle views from slots 4
        // to 12, in the order the id table assigns them.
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
        // The root layout is kept here, not in the base, and its layout tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
