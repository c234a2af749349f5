/*
 * Defines a GraphQL fragment for a background entry banner. It selects type and landing_url as
 * plain fields and pulls the title, image, background color and ubl block through four other
 * fragments. The set returned below mirrors those four spreads one for one.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBackgroundEntryBannerFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBackgroundEntryBannerFragment INSTANCE = new ShopUxBackgroundEntryBannerFragment();

    private ShopUxBackgroundEntryBannerFragment() {
        super("fragment ShopUxBackgroundEntryBanner on ShopUxBackgroundEntryBanner { type common_title { ...ShopUxCommonText } landing_url common_image { ...ShopUxCommonImage } background_color { ...ShopUxCommonColor } ubl { ...ShopUxUBL } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // The other fragments are read only when this method is called, not in the constructor, so
        // building INSTANCE does not force their classes to load.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxCommonTextFragment.INSTANCE,
            ShopUxCommonImageFragment.INSTANCE,
            ShopUxCommonColorFragment.INSTANCE,
            ShopUxUBLFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
