/*
 * Leaf fragment for CnvProductCardReview that selects count and score. CnvProductCardFragment
 * spreads it under review.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardReviewFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardReviewFragment INSTANCE = new CnvProductCardReviewFragment();

    private CnvProductCardReviewFragment() {
        // The text has no spreads, so this class declares no dependency set.
        super("fragment CnvProductCardReview on CnvProductCardReview { count score }");
    }
}
