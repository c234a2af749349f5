/*
 * Holds the GraphQL fragment for a text block: its type, the text, whether it is HTML, and a
 * style. UxGoodsGroup and UxTextAndMoreButton spread it.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxTextFragment extends GraphFragment {

    @NotNull
    public static final UxTextFragment INSTANCE = new UxTextFragment();
    public static final int $stable = 8;

    private UxTextFragment() {
        super("fragment UxText on UxText { type text is_html_text style }");
    }
}
