/*
 * Holds one shared GraphQL fragment that selects a goods carousel's layout fields, a more button
 * and its list of card items, and reports the two fragment objects whose spreads that text uses.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCarouselFragment extends GraphFragment {

    @NotNull
    public static final UxGoodsCarouselFragment INSTANCE = new UxGoodsCarouselFragment();
    public static final int $stable = 8;

    private UxGoodsCarouselFragment() {
        super("fragment UxGoodsCarousel on UxGoodsCarousel { type style line_count item_column_count more_button { ...UxButton } component_list { ...UxGoodsCardItem } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // There is one entry for each spread in the text. If a spread is added above or dropped,
        // change this set to match.
        return SetsKt.setOf(UxButtonFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE);
    }
}
