/*
 * Provides a GraphQL fragment for a best-product carousel that selects its type, a header and a
 * list of category groups. The header and the groups are read through two other fragments. The
 * chip button carousel fragment uses the identical selection on its own type.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBestProductCarouselFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBestProductCarouselFragment INSTANCE = new ShopUxBestProductCarouselFragment();

    private ShopUxBestProductCarouselFragment() {
        super("fragment ShopUxBestProductCarousel on ShopUxBestProductCarousel { type header { ...ShopUxHeaderComponent } category_group_list { ...ShopUxChipProduct } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // The two entries match the header and chip product spreads in the text.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxHeaderComponentFragment.INSTANCE,
            ShopUxChipProductFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
