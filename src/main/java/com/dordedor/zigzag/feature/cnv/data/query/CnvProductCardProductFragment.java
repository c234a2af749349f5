/*
 * Fragment for CnvProductCardProduct: title directly, color options through CnvColorChip, and the
 * image through CnvImage. CnvImage is also spread by the fomo and promotion banner fragments, so
 * one singleton serves several parents.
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
public final class CnvProductCardProductFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardProductFragment INSTANCE = new CnvProductCardProductFragment();

    private CnvProductCardProductFragment() {
        super("fragment CnvProductCardProduct on CnvProductCardProduct { color_option_list { ...CnvColorChip } image { ...CnvImage } title }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two spreads, two entries: CnvColorChip and CnvImage.
        return SetsKt.setOf(new GraphFragment[]{CnvColorChipFragment.INSTANCE, CnvImageFragment.INSTANCE});
    }
}
