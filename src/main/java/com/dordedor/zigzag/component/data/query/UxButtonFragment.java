/*
 * Defines the UxButton GraphQL fragment, which selects type, text with an is_html_text flag,
 * style, log, link URL and a ubl block spread from UxUBL.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxButtonFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxButtonFragment INSTANCE = new UxButtonFragment();

    private UxButtonFragment() {
        super("fragment UxButton on UxButton { type text is_html_text style log link_url ubl { ...UxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set holds one entry, DefaultGraphFragment.title, built by the single-argument setOf
        // overload.
        return SetsKt.setOf(DefaultGraphFragment.title);
    }
}
