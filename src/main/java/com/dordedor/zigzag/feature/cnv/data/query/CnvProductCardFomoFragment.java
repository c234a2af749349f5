/*
 * Fragment for CnvProductCardFomo: the fomo_text field and an icon_image read through the CnvImage
 * spread. CnvProductCardEngagement spreads it under its fomo field.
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
public final class CnvProductCardFomoFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardFomoFragment INSTANCE = new CnvProductCardFomoFragment();

    private CnvProductCardFomoFragment() {
        super("fragment CnvProductCardFomo on CnvProductCardFomo { fomo_text icon_image { ...CnvImage } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // CnvImage is the only spread in the text, so it is the sole dependency.
        return SetsKt.setOf(CnvImageFragment.INSTANCE);
    }
}
