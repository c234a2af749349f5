/*
 * Binds a single ColorChipView, which is the layout root, to a ColorChipUIModel and forwards its
 * border and fill color codes to bindColorChip. Setting the model marks a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then rebinds when any bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ColorChipBinding extends ColorChipListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 is the color chip model and 0x2 a full rebind. The value is -1 until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ColorChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one tagged view, the root itself, mapped to index 0 and handed to the
        // superclass as colorChipView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ColorChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the model is read once per bind, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipView) bindings[0]
            );
        this.colorChipView.setTag(null);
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
        // 49: id of the color chip variable
        if (49 == variableId) {
            setColorChip((com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.ColorChipUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorChip(@Nullable com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.ColorChipUIModel ColorChip) {
        this.colorChip = ColorChip;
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
            mDirtyFlags = 0;
        }
        java.lang.String colorChipColorCode = null;
        java.lang.String colorChipBorderColorCode = null;
        com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem.ColorChipUIModel colorChip = this.colorChip;

        // 0x3 covers both bits, so a new model and a full rebind take the same path. A null model
        // leaves both codes null, and they are still passed on.
        if ((dirtyFlags & 0x3L) != 0L) {



                if (colorChip != null) {
                    // read colorChip.colorCode
                    colorChipColorCode = colorChip.getColorCode();
                    // read colorChip.borderColorCode
                    colorChipBorderColorCode = colorChip.getBorderColorCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The border code is the second argument and the fill code the third, the reverse of
            // the read order above.
            com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipViewKtKt.bindColorChip(this.colorChipView, colorChipBorderColorCode, colorChipColorCode);
        }
    }

}
