/*
 * Holds one shared query object whose text comes from the
 * query_get_reviewer_profile_ranking_benefit_boost_list string resource. It names three fragments
 * as dependencies: UxCommonTextFragment, UxReviewerProfileRankingBenefitBoostFragment and
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUxReviewerProfileRankingBenefitBoostList extends GraphResGraphQueries {

    @NotNull
    public static final GetUxReviewerProfileRankingBenefitBoostList INSTANCE = new GetUxReviewerProfileRankingBenefitBoostList();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUxReviewerProfileRankingBenefitBoostList() {
        super(R.string.query_get_reviewer_profile_ranking_benefit_boost_list, null, 2, null);
    }

    /**
     * Builds a new set on each call from the array, in the listed order; setOf would collapse any
     * repeated entry into one.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxReviewerProfileRankingBenefitBoostFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
