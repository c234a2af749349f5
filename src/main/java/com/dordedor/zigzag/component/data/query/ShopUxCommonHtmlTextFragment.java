/*
 * Holds a GraphQL fragment for HTML text with dark and normal values. It selects the same two
 * fields as the color fragment, but on its own type, and has no dependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonHtmlTextFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCommonHtmlTextFragment INSTANCE = new ShopUxCommonHtmlTextFragment();

    private ShopUxCommonHtmlTextFragment() {
        super("fragment ShopUxCommonHtmlText on ShopUxCommonHtmlText { dark normal }");
    }

    public static final int $stable = 8;
}
