/*
 * GraphQL fragment singleton for fragment_pdp_review_thumbnail with no getDependencies override;
 * PDPReviewGroupFragment and PDPStyleReviewGroupFragment each list its INSTANCE among their
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPReviewThumbnailFragment extends GraphResFragment {
    @NotNull
    public static final PDPReviewThumbnailFragment INSTANCE = new PDPReviewThumbnailFragment();
    public static final int $stable = 8;

    private PDPReviewThumbnailFragment() {
        super(R.string.fragment_pdp_review_thumbnail, null, 2, null);
    }
}
