/*
 * Binds a single spacer view whose height comes from a divider item. setDividerItem stores the
 * item and requests a rebind, and executeBindings resolves the item's spacing resource to pixels
 * and applies it as the spacer's layout height. A long bitmask records what changed: bit 0x1 for
 * the item and 0x2 for a full invalidation. Setters and invalidateAll set bits under the instance
 * lock, and executeBindings reads and clears them under the same lock before it touches any view.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem;

public class ChildDimensionBinding extends DdpChildDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View spacerView;

    public ChildDimensionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChildDimensionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is mapped into a one-slot array, and slot 0 becomes the spacer view.
        this.spacerView = (View) bindings[0];
        this.spacerView.setTag(null);
        setRootTag(root);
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
        // Id 49 is the only variable this binding accepts; any other id changes nothing and makes
        // the method return false.
        if (49 == variableId) {
            setDividerItem((DDPChildDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerItem(@Nullable DDPChildDividerItem DividerItem) {
        this.dividerItem = DividerItem;
        synchronized(this) {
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
            // Clearing inside the lock means a setter that runs during this pass sets its bit for
            // the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        DDPChildDividerItem dividerItem = this.dividerItem;
        int dividerItemSpacing = 0;

        // Example: after setDividerItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // height is recomputed; the 0x2 left by invalidateAll does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            Resources rootGetContextGetResources = getRoot().getContext().getResources();
            // the item holds a dimension resource id, resolved to pixels here
            int dividerItemSpacingRes = dividerItem != null ? dividerItem.getSpacing() : 0;
            // A null item or a spacing id of 0 skips the resource lookup, so the spacer gets
            // height 0.
            if (rootGetContextGetResources != null && dividerItemSpacingRes != 0) {
                dividerItemSpacing = rootGetContextGetResources.getDimensionPixelSize(dividerItemSpacingRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterFunctions.setLayoutHeight(this.spacerView, dividerItemSpacing);
        }
    }
}
