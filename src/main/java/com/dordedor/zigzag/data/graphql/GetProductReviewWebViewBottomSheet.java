/*
 * Provides one shared GraphResGraphQueries definition from the
 * query_get_ux_review_web_view_bottom_sheet string resource, with no dependency override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetProductReviewWebViewBottomSheet extends GraphResGraphQueries {

    @NotNull
    public static final GetProductReviewWebViewBottomSheet INSTANCE = new GetProductReviewWebViewBottomSheet();
    public static final int $stable = 8;

    /**
     * Private, so the static INSTANCE is the only object of this class.
     */
    private GetProductReviewWebViewBottomSheet() {
        super(R.string.query_get_ux_review_web_view_bottom_sheet, null, 2, null);
    }
}
