/*
 * Concrete binding for a layout with a root ConstraintLayout, an ImageView and a FrameLayout, and
 * no variables or observed fields. The static id table tells mapBindings which array slot each
 * view lands in. The private constructor casts those slots into the superclass fields, and the
 * dirty flag only records that a first, empty binding pass is owed.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DialogHandleContainerBinding extends UserBodyInputBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        {
            // Maps view id to array slot. Slot 0 is the root, so the ids use 1 and 2, and the
            // array size 3 passed to mapBindings must exceed the largest slot.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.ivDialogHandle, 1);
            viewsWithIds.put(R.id.flContainer, 2);
        }
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogHandleContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 3,
            includes,
            viewsWithIds
        ));
    }
    private DialogHandleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, FrameLayout from slot 2 before
        // ImageView from slot 1; swapping the indices would throw ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
        );
        // Kept here rather than in the superclass, only so its tag can be cleared below.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind so the scheduled pass sees pending work.
        synchronized(this) {
            dirtyFlags = 1L;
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
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
