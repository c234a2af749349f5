/*
 * Base for sale list entries that act both as diffable items and as ReviewListItem2 values. Each
 * subclass passes its layout resource to the constructor, and getLayoutRes returns that value
 * unchanged.
 */
package com.dordedor.zigzag.presentation.ui.sale;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.presentation.binding.ItemDiffCallback;
import com.dordedor.zigzag.presentation.model.ReviewListItem2;

@StabilityInferred(parameters = 1)
public abstract class BaseSaleItem implements ItemDiffCallback.DiffItem, ReviewListItem2 {
    public static final int stable = 0;
    private final int layoutRes;

    public BaseSaleItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }
}
