/*
 * Defines the GraphQL fragment for a row with a total count, a main title and a more button, and
 * names the two fragments behind its spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxTextAndMoreButtonFragment extends GraphFragment {

    @NotNull
    public static final UxTextAndMoreButtonFragment INSTANCE = new UxTextAndMoreButtonFragment();
    public static final int $stable = 8;

    private UxTextAndMoreButtonFragment() {
        super("fragment UxTextAndMoreButton on UxTextAndMoreButton { type total_count main_title { ...UxText } more_button { ...UxButton } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Uses this package's UxText and UxButton fragments rather than the UxCommon fragments
        // from shared_model.
        return SetsKt.setOf(UxTextFragment.INSTANCE, UxButtonFragment.INSTANCE);
    }
}
