/*
 * Declares one shared fragment backed by a string resource that depends on four fragments, among
 * them the seller event simple banner and the banner background.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewEventBannerComponentFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewEventBannerComponentFragment INSTANCE = new UxReviewEventBannerComponentFragment();

    private UxReviewEventBannerComponentFragment() {
        super(R.string.fragment_ux_review_event_banner_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // All four members are singletons from this package and fit the GraphResFragment element
        // type. The set is created fresh on each call.
        return SetsKt.setOf(UxReviewSellerEventSimpleBannerFragment.INSTANCE, UxBannerBackgroundFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE, UxImageIconFragment.INSTANCE);
    }
}
