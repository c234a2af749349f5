/*
 * Defines a GraphQL fragment for a title block with check-button and sorting item lists; both
 * titles use ShopUxText and both item lists reuse ShopUxFilterItem.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxTextAndSortingFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxTextAndSortingFragment INSTANCE = new ShopUxTextAndSortingFragment();

    private ShopUxTextAndSortingFragment() {
        super("fragment ShopUxTextAndSorting on ShopUxTextAndSorting { type main_title { ...ShopUxText } sub_title { ...ShopUxText } check_button_item_list { ...ShopUxFilterItem } sorting_item_list { ...ShopUxFilterItem } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Four spreads reduce to two entries. GraphQL rejects a spread whose fragment definition
        // is absent from the document, so each name spread above has a matching entry here.
        return SetsKt.setOf(new GraphFragment[]{ShopUxTextFragment.INSTANCE, ShopUxFilterItemFragment.INSTANCE});
    }
}
