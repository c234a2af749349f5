/*
 * Declares the fragment singleton that UxReviewReviewerFragment and
 * UxReviewUserReplyInternalFragment both list as a dependency. Its own getDependencies names six
 * fragments from four packages, so any change to this set reaches both of those parents.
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
public final class UxReviewProfileFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProfileFragment INSTANCE = new UxReviewProfileFragment();

    private UxReviewProfileFragment() {
        super(R.string.fragment_ux_review_profile, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // UxReviewProfileExtensionFragment's set is this one plus one more entry, so the two lists
        // move together; the order here is the iteration order of the returned set.
        return SetsKt.setOf(new GraphFragment[]{UxIconTextBadgeComponentFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE, UxReviewerRankingTierBadgeComponentFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
