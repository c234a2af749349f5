/*
 * Binds the fragment text in the string resource fragment_review_ux_component to one shared
 * instance and reports two dependencies from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReviewUxComponentFragment extends GraphResFragment {

    @NotNull
    public static final ReviewUxComponentFragment INSTANCE = new ReviewUxComponentFragment();
    public static final int $stable = 8;

    private ReviewUxComponentFragment() {
        super(R.string.fragment_review_ux_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        return SetsKt.setOf(UxReviewListItemFragment.INSTANCE, UxReviewBodyTypeBannerFragment.INSTANCE);
    }
}
