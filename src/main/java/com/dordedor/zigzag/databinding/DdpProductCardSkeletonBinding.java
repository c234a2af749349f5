/*
 * Binds a skeleton layout of four DDPProductCardSkeletonView cards and twelve subtitle placeholder
 * views under a ConstraintLayout root. The static id table gives those sixteen views binding slots
 * 1 to 16, the constructor hands them to SelectedMdsPickCardGroupSkeletonBinding, and slot 0 is
 * the root. No variable or observed field feeds any view, so the dirty flags only record whether
 * an executeBindings pass has run since the last invalidateAll.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public class DdpProductCardSkeletonBinding extends SelectedMdsPickCardGroupSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1-4 hold the cards and 5-16 the subtitles in the order listed; the constructor
        // reads bindings at exactly these indexes, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCard1, 1);
        sViewsWithIds.put(R.id.vCard2, 2);
        sViewsWithIds.put(R.id.vCard3, 3);
        sViewsWithIds.put(R.id.vCard4, 4);
        sViewsWithIds.put(R.id.vSubTitle11, 5);
        sViewsWithIds.put(R.id.vSubTitle12, 6);
        sViewsWithIds.put(R.id.vSubTitle13, 7);
        sViewsWithIds.put(R.id.vSubTitle21, 8);
        sViewsWithIds.put(R.id.vSubTitle22, 9);
        sViewsWithIds.put(R.id.vSubTitle23, 10);
        sViewsWithIds.put(R.id.vSubTitle31, 11);
        sViewsWithIds.put(R.id.vSubTitle32, 12);
        sViewsWithIds.put(R.id.vSubTitle33, 13);
        sViewsWithIds.put(R.id.vSubTitle41, 14);
        sViewsWithIds.put(R.id.vSubTitle42, 15);
        sViewsWithIds.put(R.id.vSubTitle43, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1, so hasPendingBindings is
     * true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DdpProductCardSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the sixteen ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DdpProductCardSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DDPProductCardSkeletonView) bindings[1]
            , (DDPProductCardSkeletonView) bindings[2]
            , (DDPProductCardSkeletonView) bindings[3]
            , (DDPProductCardSkeletonView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been located in bindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted and none triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
