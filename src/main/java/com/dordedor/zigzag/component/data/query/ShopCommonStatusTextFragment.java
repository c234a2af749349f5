/*
 * Supplies a GraphQL fragment that reads the same text sub-selection for three states (normal,
 * selected and disabled). It also names the fragment it spreads, so the two can travel together.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopCommonStatusTextFragment extends GraphFragment {
    @NotNull
    public static final ShopCommonStatusTextFragment INSTANCE = new ShopCommonStatusTextFragment();

    private ShopCommonStatusTextFragment() {
        super("fragment ShopCommonStatusText on ShopCommonStatusText { normal { ...ShopUxCommonText } selected { ...ShopUxCommonText } disabled { ...ShopUxCommonText } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // All three spreads point at one fragment, so a single-element set covers them. Add an
        // entry here whenever the text gains a spread of another fragment.
        return SetsKt.setOf(ShopUxCommonTextFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
