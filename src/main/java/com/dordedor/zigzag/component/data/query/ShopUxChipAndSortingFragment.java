/*
 * Provides a GraphQL fragment for a chip-and-sorting block: type, a main title and subtitle, a
 * total count, and lists of filter chips, sorting items and column shifting buttons. Both titles
 * share one text fragment, so five nested selections come down to four dependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxChipAndSortingFragment extends GraphFragment {
    @NotNull
    public static final ShopUxChipAndSortingFragment INSTANCE = new ShopUxChipAndSortingFragment();

    private ShopUxChipAndSortingFragment() {
        super("fragment ShopUxChipAndSorting on ShopUxChipAndSorting { type main_title { ...ShopUxText } sub_title { ...ShopUxText } total_count filter_chip_item_list { ...ShopUxFilterChip } sorting_item_list { ...ShopUxFilterItem } column_shifting_button_list { ...ShopUxColumnShiftingButton } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // One entry per distinct spread, in the order each first appears in the text.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxTextFragment.INSTANCE,
            ShopUxFilterChipFragment.INSTANCE,
            ShopUxFilterItemFragment.INSTANCE,
            ShopUxColumnShiftingButtonFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
