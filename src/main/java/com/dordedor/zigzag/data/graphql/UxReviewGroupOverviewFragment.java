/*
 * Declares one shared fragment backed by a string resource that depends on the common text
 * fragment and the review stats fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewGroupOverviewFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewGroupOverviewFragment INSTANCE = new UxReviewGroupOverviewFragment();

    private UxReviewGroupOverviewFragment() {
        super(R.string.fragment_ux_review_group_overview, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Typed as Set<GraphElements>. The group summary fragment lists this singleton, and the
        // group summary item fragment lists the same stats fragment on its own.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxReviewStatsFragment.INSTANCE);
    }
}
