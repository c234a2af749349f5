/*
 * Sets the height, in dp, of one spacer view from a SpacingUiModel. A null model gives a height of
 * 0, and any rebind is driven by a spacingItem bit or a full-invalidate bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.SpacingUiModel;

public class ContentItemBinding extends SavedProductSpacingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot exists: the root itself, at index 0. It reaches the superclass as
        // spacingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            );
        this.spacingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings covers it,
                // so the first pass sets the height.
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
        // 49 is the same id that setSpacingItem sends through notifyPropertyChanged.
        if (49 == variableId) {
            setSpacingItem((SpacingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpacingItem(@Nullable SpacingUiModel SpacingItem) {
        this.spacingItem = SpacingItem;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpacingUiModel spacingItem = this.spacingItem;
        int spacingItemHeight = 0;

        // 0x3 is spacingItem (0x1) or full invalidate (0x2). With a null model the height stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (spacingItem != null) {
                    // read spacingItem.getHeight()
                    spacingItemHeight = spacingItem.getHeight();
                }
        }
        // The same mask guards the write, so the height read above is applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterFunctions.setHeightDp(this.spacingView, spacingItemHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spacingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
