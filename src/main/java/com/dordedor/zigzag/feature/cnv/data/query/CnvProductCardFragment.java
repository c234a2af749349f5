/*
 * Top-level product card fragment: it selects product_id directly and ten sub-objects, each
 * through its own CnvProductCard* fragment. getDependencies returns those ten singletons, tying
 * together the badge, engagement, meta, price, product, review, shipping, shop, tracking and
 * UI-policy fragments. Several of them, such as meta and badge, spread further fragments of their
 * own.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardFragment INSTANCE = new CnvProductCardFragment();

    private CnvProductCardFragment() {
        super("fragment CnvProductCard on CnvProductCard { badge { ...CnvProductCardBadge } engagement { ...CnvProductCardEngagement } meta { ...CnvProductCardMeta } price { ...CnvProductCardPrice } product { ...CnvProductCardProduct } product_id review { ...CnvProductCardReview } shipping { ...CnvProductCardShipping } shop { ...CnvProductCardShop } tracking { ...CnvProductCardTracking } ui_policy { ...CnvProductCardUiPolicy } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The order matches the spreads in the text, giving ten distinct entries, one per spread.
        // product_id needs no entry because it is selected without a spread.
        return SetsKt.setOf(new GraphFragment[]{CnvProductCardBadgeFragment.INSTANCE, CnvProductCardEngagementFragment.INSTANCE, CnvProductCardMetaFragment.INSTANCE, CnvProductCardPriceFragment.INSTANCE, CnvProductCardProductFragment.INSTANCE, CnvProductCardReviewFragment.INSTANCE, CnvProductCardShippingFragment.INSTANCE, CnvProductCardShopFragment.INSTANCE, CnvProductCardTrackingFragment.INSTANCE, CnvProductCardUiPolicyFragment.INSTANCE});
    }
}
