/*
 * Binds a layout whose root is a DDPSelectedCardGridView and which holds a
 * DDPSelectedCardGridUIModel variable under id 49. The setter only stores the reference, and
 * executeBindings writes nothing to the view and only clears the dirty bits.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectedCardGridPagingBinding extends com.dordedor.zigzag.databinding.DdpChildSelectedCardGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits: 0x2 rebind all
    private long mDirtyFlags = -1L;

    public SelectedCardGridPagingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectedCardGridPagingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and one view, the root, from slot 0.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridView) bindings[0]
            );
        this.selectedCardGridView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2 and schedules a pass, which just clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 49 returns false, so the caller knows the variable does not belong to
        // this layout.
        if (49 == variableId) {
            setSelectedCardGridViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCardGridViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel SelectedCardGridViewModel) {
        this.selectedCardGridViewModel = SelectedCardGridViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
