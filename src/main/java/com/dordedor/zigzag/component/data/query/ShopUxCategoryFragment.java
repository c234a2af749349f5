/*
 * Holds the shared GraphQL fragment for a category with id, name, selection flag and landing URL.
 * Children are fetched only one level deep with just id and name, and no other fragment is spread.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCategoryFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCategoryFragment INSTANCE = new ShopUxCategoryFragment();

    private ShopUxCategoryFragment() {
        super("fragment ShopUxCategory on ShopUxCategory { id name children { id name } selected landing_url }");
    }

    public static final int $stable = 8;
}
