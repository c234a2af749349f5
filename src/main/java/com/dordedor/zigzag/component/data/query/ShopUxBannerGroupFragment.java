/*
 * Provides a GraphQL fragment for a group of banners: the auto-rolling settings, an image ratio
 * and the banner list. Each banner is read with the single-banner fragment, which itself declares
 * the button and label style fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBannerGroupFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBannerGroupFragment INSTANCE = new ShopUxBannerGroupFragment();

    private ShopUxBannerGroupFragment() {
        super("fragment ShopUxBannerGroup on ShopUxBannerGroup { auto_rolling_interval is_auto_rolling ratio { ...ShopUxCommonImageRatio } banner_list { ...ShopUxBanner } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Lists only the direct spreads; the banner fragment's own dependencies stay declared on
        // that fragment.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxCommonImageRatioFragment.INSTANCE,
            ShopUxBannerFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
