/*
 * Defines the ShopUxTextTitle GraphQL fragment, a flat selection of type, is_html, sub_text, text
 * and is_sponsored with no nested objects or spreads, so getDependencies is not overridden.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxTextTitleFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxTextTitleFragment INSTANCE = new ShopUxTextTitleFragment();

    private ShopUxTextTitleFragment() {
        super("fragment ShopUxTextTitle on ShopUxTextTitle { type is_html sub_text text is_sponsored }");
    }
}
