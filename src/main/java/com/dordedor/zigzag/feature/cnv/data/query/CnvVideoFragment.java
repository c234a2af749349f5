/*
 * Selects a CnvVideo's sound flag, thumbnail image and url, with the thumbnail filled by the
 * CnvImage fragment that getDependencies returns. CnvShortformItemBlockSpecFragment spreads it for
 * its video field.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvVideoFragment extends GraphFragment {

    @NotNull
    public static final CnvVideoFragment INSTANCE = new CnvVideoFragment();
    public static final int $stable = 8;

    private CnvVideoFragment() {
        super("fragment CnvVideo on CnvVideo { is_sound_enabled thumbnail_image { ...CnvImage } url }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // is_sound_enabled and url are leaves, and thumbnail_image is the only spread, hence the
        // one entry.
        return SetsKt.setOf(CnvImageFragment.INSTANCE);
    }
}
