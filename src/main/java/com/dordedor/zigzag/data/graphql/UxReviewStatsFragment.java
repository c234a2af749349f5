/*
 * Declares a fragment singleton whose single dependency is UxReviewMetricsFragment, another class
 * in this package; the set is typed with that concrete class.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewStatsFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewStatsFragment INSTANCE = new UxReviewStatsFragment();

    private UxReviewStatsFragment() {
        super(R.string.fragment_ux_review_stats, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewMetricsFragment> getDependencies() {
        // A one-element read-only set is created on each call, reading the metrics INSTANCE only
        // then.
        return SetsKt.setOf(UxReviewMetricsFragment.INSTANCE);
    }
}
