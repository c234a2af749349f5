/*
 * Provides a GraphQL fragment for a chip button carousel that selects its type, a header and
 * category groups. The selection matches the best-product carousel's, but it is declared on its
 * own type and so needs its own text.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxChipButtonCarouselFragment extends GraphFragment {
    @NotNull
    public static final ShopUxChipButtonCarouselFragment INSTANCE = new ShopUxChipButtonCarouselFragment();

    private ShopUxChipButtonCarouselFragment() {
        super("fragment ShopUxChipButtonCarousel on ShopUxChipButtonCarousel { type header { ...ShopUxHeaderComponent } category_group_list { ...ShopUxChipProduct } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Same two dependencies as the header and chip product spreads above.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxHeaderComponentFragment.INSTANCE,
            ShopUxChipProductFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
