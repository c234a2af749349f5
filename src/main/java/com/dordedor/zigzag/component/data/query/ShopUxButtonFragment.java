/*
 * Provides a GraphQL fragment for a shop button. Type, text with an HTML flag, style, log and link
 * URL are plain fields, and the ubl block is read through its own fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxButtonFragment extends GraphFragment {
    @NotNull
    public static final ShopUxButtonFragment INSTANCE = new ShopUxButtonFragment();

    private ShopUxButtonFragment() {
        super("fragment ShopUxButton on ShopUxButton { type text is_html_text style log link_url ubl { ...ShopUxUBL } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // ubl is the only spread, so it is the only dependency.
        return SetsKt.setOf(ShopUxUBLFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
