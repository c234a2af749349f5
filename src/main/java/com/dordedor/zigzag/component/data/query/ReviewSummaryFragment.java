/*
 * Holds the one shared GraphQL fragment that selects a review summary's score and count. The
 * private constructor hands the text to GraphFragment, and nothing else is overridden.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReviewSummaryFragment extends GraphFragment {
    @NotNull
    public static final ReviewSummaryFragment INSTANCE = new ReviewSummaryFragment();

    private ReviewSummaryFragment() {
        super("fragment ReviewSummary on ReviewSummary { review_score review_count }");
    }

    public static final int $stable = 8;
}
