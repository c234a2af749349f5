/*
 * Provides a GraphQL fragment for a common button made of a background color, text, image, landing
 * URL and ubl block. Apart from the URL, each part is read through a shared fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonButtonFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCommonButtonFragment INSTANCE = new ShopUxCommonButtonFragment();

    private ShopUxCommonButtonFragment() {
        super("fragment ShopUxCommonButton on ShopUxCommonButton { background_color { ...ShopUxCommonColor } text { ...ShopUxCommonText } image { ...ShopUxCommonImage } landing_url ubl { ...ShopUxUBL } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // These are the same four fragments the background entry banner fragment lists, so a
        // change to any of them reaches both.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxCommonColorFragment.INSTANCE,
            ShopUxCommonTextFragment.INSTANCE,
            ShopUxCommonImageFragment.INSTANCE,
            ShopUxUBLFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
