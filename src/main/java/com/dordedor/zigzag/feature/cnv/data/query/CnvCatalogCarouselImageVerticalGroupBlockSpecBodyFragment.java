/*
 * Declares the GraphQL fragment for one vertical catalog carousel group, selecting a banner image,
 * titles, a coupon badge title, product cards, actions and ubl. It pairs that text with the
 * distinct fragments it spreads, and the module body fragment spreads it under its group list.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvCatalogCarouselImageVerticalGroupBlockSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvCatalogCarouselImageVerticalGroupBlockSpecBodyFragment INSTANCE = new CnvCatalogCarouselImageVerticalGroupBlockSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvCatalogCarouselImageVerticalGroupBlockSpecBodyFragment() {
        // banner_sub_title, banner_title, banner_title_2 and coupon_badge_title all share
        // CnvTitleBlockSpec.
        super("fragment CnvCatalogCarouselImageVerticalGroupBlockSpecBody on CnvCatalogCarouselImageVerticalGroupBlockSpecBody { type banner_image { ...CnvImageBlockSpec } banner_sub_title { ...CnvTitleBlockSpec } banner_title { ...CnvTitleBlockSpec } banner_title_2 { ...CnvTitleBlockSpec } coupon_badge_title { ...CnvTitleBlockSpec } product_card_list { ...CnvProductCardBlockSpec } action_list { ...CnvAction } ubl { ...CnvUbl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Eight spreads give five entries; dropping one would leave a spread with no matching
        // definition in this set.
        return SetsKt.setOf(CnvImageBlockSpecFragment.INSTANCE, CnvTitleBlockSpecFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE, CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE);
    }
}
