/*
 * Fragment for CnvProductCardEngagement. It reads is_saved_product directly and reads the fomo
 * object through CnvProductCardFomo, which it declares as its only dependency.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardEngagementFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardEngagementFragment INSTANCE = new CnvProductCardEngagementFragment();

    private CnvProductCardEngagementFragment() {
        super("fragment CnvProductCardEngagement on CnvProductCardEngagement { fomo { ...CnvProductCardFomo } is_saved_product }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // CnvProductCardFomo itself spreads CnvImage, and that nested dependency is declared in
        // CnvProductCardFomoFragment, not here.
        return SetsKt.setOf(CnvProductCardFomoFragment.INSTANCE);
    }
}
