/*
 * Wires a bottom-sheet layout of a coordinator root, a constraint container, a handle image and a
 * Compose host into the fields of its base binding. The layout has no variables and observes
 * nothing, so a binding cycle is only this: set one dirty bit, schedule a rebind, and clear the
 * bit when the pass runs.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetDialogBinding extends StoryAddCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 goes to the root, which is passed on as bindings[0], so these id-only views take
        // slots 1 to 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.clBottomSheet, 1);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivDialogHandle, 2);
        viewsWithIds.put(com.dordedor.zigzag.R.id.composeContainer, 3);
    }

    public BottomSheetDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the length of the bindings array: the root plus the three views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private BottomSheetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 3
        // (composeContainer) is passed before slot 2 (the handle image).
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so a first binding pass is scheduled.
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
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is pushed into views; clearing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
