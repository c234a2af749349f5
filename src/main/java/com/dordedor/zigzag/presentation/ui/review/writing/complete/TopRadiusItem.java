/*
 * Supplies a fixed layout resource as a ReviewWritingCompleteItem. getLayoutResId returns the id
 * stored in a final field, which is assigned once per instance.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

@StabilityInferred(parameters = 1)
public final class TopRadiusItem implements ReviewWritingCompleteItem {
    public static final int stable = 0;
    private final int layoutRes = R.layout.review_writing_complete_top_radius_item;

    @Override
    public int getLayoutResId() {
        return this.layoutRes;
    }
}
