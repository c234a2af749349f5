/*
 * Provides a GraphQL fragment for a single shop banner. It selects identity, images, titles,
 * order, display status, timestamps and log data as plain fields. The link button and the label
 * list are read through two other fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBannerFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBannerFragment INSTANCE = new ShopUxBannerFragment();

    private ShopUxBannerFragment() {
        super("fragment ShopUxBanner on ShopUxBanner { id shop_id image_url fallback_image_url title sub_title link_button { ...ShopUxButton } label_list { ...ShopUxBannerLabelStyle } title name order display_status date_created date_updated log date_ended }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Holds the button and label style fragments, matching the two spreads in the text.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxButtonFragment.INSTANCE,
            ShopUxBannerLabelStyleFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
