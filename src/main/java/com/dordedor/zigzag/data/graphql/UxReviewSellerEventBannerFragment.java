/*
 * Declares a fragment singleton whose three dependencies are all GraphResFragment classes from
 * this package; UxReviewSellerEventSimpleBannerFragment lists the same three plus
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewSellerEventBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewSellerEventBannerFragment INSTANCE = new UxReviewSellerEventBannerFragment();

    private UxReviewSellerEventBannerFragment() {
        super(R.string.fragment_ux_review_seller_event_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // The array is typed GraphResFragment, so every entry must be one; adding a fragment of
        // another kind would need a wider element type here and in the return type.
        return SetsKt.setOf(new GraphResFragment[]{UxBannerBackgroundFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE, UxImageIconFragment.INSTANCE});
    }
}
