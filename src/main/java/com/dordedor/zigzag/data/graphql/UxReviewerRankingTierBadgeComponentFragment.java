/*
 * Holds the one shared instance of a fragment defined by a string resource. It depends on the
 * shared image-URL fragment and on a background-text fragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewerRankingTierBadgeComponentFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewerRankingTierBadgeComponentFragment INSTANCE = new UxReviewerRankingTierBadgeComponentFragment();
    public static final int $stable = 8;

    private UxReviewerRankingTierBadgeComponentFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_reviewer_ranking_tier_badge_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // The two entries come from different packages, so the return type uses their shared
        // GraphFragment supertype.
        return SetsKt.setOf(UxCommonImageUrlFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE);
    }
}
