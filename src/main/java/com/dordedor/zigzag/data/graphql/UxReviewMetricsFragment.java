/*
 * Declares one shared fragment backed by a string resource, with no getDependencies override, so
 * it keeps the behaviour inherited from GraphResFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewMetricsFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewMetricsFragment INSTANCE = new UxReviewMetricsFragment();

    private UxReviewMetricsFragment() {
        super(R.string.fragment_ux_review_metrics, null, 2, null);
    }
}
