/*
 * Declares one shared fragment backed by a string resource, with the longest dependency list here:
 * eleven entries covering video, image, product info, attribute, reviewer, requested user, reply,
 * badges, seller event banner and title.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewFragment INSTANCE = new UxReviewFragment();

    private UxReviewFragment() {
        // The private constructor passes the review fragment's string resource id. The list item
        // fragment depends on this singleton alone.
        super(R.string.fragment_ux_review, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Members come from this package, the component query package and DefaultGraphFragment.
        // All of them must fit the GraphFragment element type, so any added entry must too.
        return SetsKt.setOf(UxDisplayBadgeFragment.INSTANCE, UxReviewVideoFragment.INSTANCE, UxReviewImageFragment.INSTANCE, UxReviewProductInfoFragment.INSTANCE, UxReviewAttributeFragment.INSTANCE, UxReviewReviewerFragment.INSTANCE, UxReviewRequestedUserFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE, UxReviewReplyFragment.INSTANCE, UxReviewSellerEventBannerFragment.INSTANCE, DefaultGraphFragment.title);
    }
}
