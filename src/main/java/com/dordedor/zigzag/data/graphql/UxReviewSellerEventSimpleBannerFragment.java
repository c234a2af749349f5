/*
 * Declares a fragment singleton with four dependencies: the three that
 * UxReviewSellerEventBannerFragment lists, plus DefaultGraphFragment from the fragment package.
 * The return type is the wider GraphFragment, which DefaultGraphFragment also fits into here.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewSellerEventSimpleBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewSellerEventSimpleBannerFragment INSTANCE = new UxReviewSellerEventSimpleBannerFragment();

    private UxReviewSellerEventSimpleBannerFragment() {
        super(R.string.fragment_ux_review_seller_event_simple_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Order matches the seller event banner set with DefaultGraphFragment appended last; setOf
        // keeps that order.
        return SetsKt.setOf(new GraphFragment[]{UxBannerBackgroundFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE, UxImageIconFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
