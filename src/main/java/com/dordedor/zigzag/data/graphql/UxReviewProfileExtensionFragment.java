/*
 * Registers a fragment singleton whose dependency set is the same six fragments
 * UxReviewProfileFragment lists, plus UxReviewerProfileRankingBenefitBoostFragment. The private
 * constructor and the static INSTANCE keep exactly one object, built when the class is first
 * initialised.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProfileExtensionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProfileExtensionFragment INSTANCE = new UxReviewProfileExtensionFragment();

    private UxReviewProfileExtensionFragment() {
        super(R.string.fragment_ux_review_profile_extension, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf over an array gives a read-only set in listing order, with repeats merged; a new
        // set is built on each call, and the other INSTANCE fields are read only then, not when
        // this class loads.
        return SetsKt.setOf(new GraphFragment[]{UxIconTextBadgeComponentFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE, UxReviewerRankingTierBadgeComponentFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxReviewerProfileRankingBenefitBoostFragment.INSTANCE});
    }
}
