/*
 * Holds one shared GraphQL fragment for a coupon block. It selects colors, three text fields, a
 * remaining date, a badge, a link, a day limit, issue and expiry dates and a nested ubl object.
 * The fragment text is passed to GraphFragment once, when INSTANCE is built, and getDependencies
 * names the fragments that the text spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxRepresentativeCouponV2Fragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxRepresentativeCouponV2Fragment INSTANCE = new ShopUxRepresentativeCouponV2Fragment();

    private ShopUxRepresentativeCouponV2Fragment() {
        super("fragment ShopUxRepresentativeCouponV2 on ShopUxRepresentativeCouponV2 { color_info { ...ShopUxRepresentativeCouponColorInfo } main_title { ...ShopUxCommonText } description { ...ShopUxCommonText } landing_title { ...ShopUxCommonText } remaining_date { ...ShopUxCommonColor } badge_info { ...ShopUxRepresentativeCouponBadge } link_url day_limit date_issue_end date_issue_expire ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Seven spreads collapse to five entries because main_title, description and landing_title
        // all spread ShopUxCommonText, and setOf keeps that entry once.
        return SetsKt.setOf(new GraphFragment[]{ShopUxRepresentativeCouponColorInfoFragment.INSTANCE, ShopUxCommonTextFragment.INSTANCE, ShopUxCommonColorFragment.INSTANCE, ShopUxRepresentativeCouponBadgeFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
