/*
 * Provides a GraphQL fragment for one chip and its products. It reads the chip itself as a filter
 * chip, plus a product card list with a column count, an action button and a ubl block.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxChipProductFragment extends GraphFragment {
    @NotNull
    public static final ShopUxChipProductFragment INSTANCE = new ShopUxChipProductFragment();

    private ShopUxChipProductFragment() {
        super("fragment ShopUxChipProduct on ShopUxChipProduct { category { ...ShopUxFilterChip } item_list { ...ShopUxProductCardItem } item_column_count action_button { ...ShopUxButton } ubl { ...ShopUxUBL } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Four entries for four spreads. The button fragment also declares the ubl fragment, but
        // ubl is still listed here because this text spreads it directly.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxFilterChipFragment.INSTANCE,
            ShopUxProductCardItemFragment.INSTANCE,
            ShopUxButtonFragment.INSTANCE,
            ShopUxUBLFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
