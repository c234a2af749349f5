/*
 * Shows a MoreUIModel's count in the root TextView by formatting it into the
 * color_chip_remain_count string resource. setColorChip stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings reads and clears the bits and, when 0x1 or 0x2 is set,
 * recomputes the text and applies it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ColorChipRemainCountBinding extends ColorChipMoreListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView0;

    public ColorChipRemainCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no include or id tables, mapBindings returns only the root view at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ColorChipRemainCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots means no field changes arrive, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and requests the first pass, which sets the text
        // even if no model is ever supplied.
        invalidateAll();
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
            // Read and clear share the lock, so a setColorChip call during the pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Bits: 0x1 is mColorChip, 0x2 is invalidateAll. 0x3 means either one.
        com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.MoreUIModel mColorChip = this.mColorChip;
        java.lang.String remainCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int remainCount = 0;
            // A null mColorChip formats as a count of 0 rather than leaving the text unchanged.
            if (mColorChip != null) {
                // read mColorChip.remainCount
                remainCount = mColorChip.getCount();
            }
            // Example: a model whose getCount returns 3 gives
            // getString(R.string.color_chip_remain_count, 3); the resource decides the final
            // wording.
            remainCountText = mboundView0.getResources().getString(R.string.color_chip_remain_count, java.lang.Integer.valueOf(remainCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the same mask as above, so the text set here is always the one just
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, remainCountText);
        }
    }
    @Override
    public void setColorChip(@Nullable com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.MoreUIModel ColorChip) {
        this.mColorChip = ColorChip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the id that setVariable matches for mColorChip.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setColorChip((com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.MoreUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                // Assigns rather than OR-ing, since 0x2 alone already passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
