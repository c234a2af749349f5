/*
 * Defines the ShopUxText GraphQL fragment, a leaf selection of type, text, style and is_html_text
 * that spreads nothing; ShopUxTextAndSorting spreads it for both of its titles.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxTextFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxTextFragment INSTANCE = new ShopUxTextFragment();

    private ShopUxTextFragment() {
        super("fragment ShopUxText on ShopUxText { type text style is_html_text }");
    }
}
