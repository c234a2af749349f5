/*
 * Provides a GraphQL fragment for a column shifting button. It selects its column count, an icon
 * URL and a ubl block, and reads the last two through other fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxColumnShiftingButtonFragment extends GraphFragment {
    @NotNull
    public static final ShopUxColumnShiftingButtonFragment INSTANCE = new ShopUxColumnShiftingButtonFragment();

    private ShopUxColumnShiftingButtonFragment() {
        super("fragment ShopUxColumnShiftingButton on ShopUxColumnShiftingButton { column_count icon_url { ...ShopUxCommonImageUrl } ubl { ...ShopUxUBL } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // The icon uses the common image URL fragment, which is a different fragment from the
        // plain image URL fragment that the common image fragment spreads.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxCommonImageUrlFragment.INSTANCE,
            ShopUxUBLFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
