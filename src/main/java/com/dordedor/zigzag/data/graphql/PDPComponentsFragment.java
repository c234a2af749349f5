/*
 * Singleton root fragment from one string resource whose dependency set enumerates the PDP
 * component fragments. Each entry in turn names its own dependencies. Following getDependencies
 * from here therefore reaches nested fragments such as the swatch card,
 * PDPEstimatedLowestPriceFragment with its benefit fragment, and ElraLorFragment. Every call
 * builds a fresh read-only set.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPComponentsFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPComponentsFragment INSTANCE = new PDPComponentsFragment();

    /**
     * PDPBottomGroupFragment, PDPButtonFragment, PDPErrorPageFragment, PDPExtraInfoFragment,
     * PDPCatalogProductCategoryFragment and PDPCatalogProductFinalPriceDiscountInfoFragment are
     * not entries of this array. Listing a dependency that is not a GraphResFragment requires a
     * wider array type than GraphResFragment[].
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The array holds 37 entries and is typed GraphResFragment[], so each must subclass
        // GraphResFragment. ElraLorFragment, PDPColorSwatchCardFragment and
        // PDPEstimatedLowestPriceFragment are not listed; they are reached through the expandable,
        // carousel and info entries. setOf keeps listing order and drops duplicates.
        return SetsKt.setOf(new GraphResFragment[]{PDPSkeletonFragment.INSTANCE, PDPImageBannerGroupFragment.INSTANCE,
                PDPRollingBannerFragment.INSTANCE, PDPColorChipFragment.INSTANCE,
                PDPTitleWithProductSummaryFragment.INSTANCE, PDPPriceGroupFragment.INSTANCE,
                PDPSimpleTextBannerFragment.INSTANCE, PDPReviewGroupFragment.INSTANCE,
                PDPStyleReviewGroupFragment.INSTANCE, PDPShopInfoFragment.INSTANCE, PDPTextLinkFragment.INSTANCE,
                PDPEpickGroupFragment.INSTANCE, PDPWebContentFragment.INSTANCE, PDPFittingModelFragment.INSTANCE,
                PDPLineWithMarginFragment.INSTANCE, PDPSimpleNoticeFragment.INSTANCE,
                PDPCommonTextWithImageFragment.INSTANCE, PDPFullWidthNoticeBannerFragment.INSTANCE,
                PDPCenterAlignedTextBannerFragment.INSTANCE, PDPBenefitContentFragment.INSTANCE,
                PDPBeautyProductSummaryFragment.INSTANCE, PDPGoodsGroupFragment.INSTANCE,
                PDPGoodsCardItemFragment.INSTANCE, PDPRecommendProductHeaderFragment.INSTANCE,
                PDPAdDisplayXMidBannerFragment.INSTANCE, PDPAdBannerCardFragment.INSTANCE,
                PDPWebDescriptionFragment.INSTANCE, PDPExpandableExplanationFragment.INSTANCE,
                PDPNormalShippingGroupFragment.INSTANCE, PDPZigzinShippingGroupFragment.INSTANCE,
                PDPHorizontalCardGroupFragment.INSTANCE, PDPPriceBenefitSummaryFragment.INSTANCE,
                PDPSingleHorizontalCardGroupFragment.INSTANCE, PDPZigzinShippingBannerFragment.INSTANCE,
                PDPEstimatedLowestPriceInfoFragment.INSTANCE, PDPLiveBannerFragment.INSTANCE,
                PDPColorSwatchCarouselFragment.INSTANCE});
    }

    /**
     * The constructor is private, so INSTANCE is the only object, and each entry listed above is
     * likewise a single shared instance.
     */
    private PDPComponentsFragment() {
        super(R.string.fragment_pdp_components, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
