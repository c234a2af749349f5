/*
 * Sets the height of a Space view from a DDPChildSpacingItem's spacing value. setModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings reapplies the height through setHeightDp
 * whenever either bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpaceBinding extends DdpChildSpacingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public SpaceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the Space view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[0]
            );
        // spacer is the superclass field filled from slot 0.
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, spacing stays 0, and that 0 is what setHeightDp receives.
        int modelSpacing = 0;
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem model = this.model;

        // Mask 0x3 matches a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.spacing
                    modelSpacing = model.getSpacing();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHeightDp(this.spacer, modelSpacing);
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
                // 0x2 triggers the same height update as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 queues a pass that rereads spacing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only id accepted. Any other id returns false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
