/*
 * Defines one shared GraphQL fragment on CnvImage that selects the dark and normal fields and a
 * size object, whose fields come from the CnvImageSize fragment. getDependencies returns that
 * fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvImageFragment extends GraphFragment {
    @NotNull
    public static final CnvImageFragment INSTANCE;
    public static final int $stable;

    static {
        CnvImageFragment cnvImageFragment = new CnvImageFragment();
        INSTANCE = cnvImageFragment;
        $stable = 8;
    }

    private CnvImageFragment() {
        super("fragment CnvImage on CnvImage { dark normal size { ...CnvImageSize } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This one-element set matches the single size spread, and CnvImageBlockSpecFragment and
        // CnvMainBannerBlockSpecFragment reach size through this fragment.
        return SetsKt.setOf(CnvImageSizeFragment.INSTANCE);
    }
}
