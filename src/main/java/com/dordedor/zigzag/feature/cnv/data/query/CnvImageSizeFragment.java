/*
 * Defines one shared GraphQL fragment that selects height, ratio and width from CnvImageSize. It
 * has no spreads and no getDependencies override, so it sits at the bottom of the image fragment
 * chain.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvImageSizeFragment extends GraphFragment {
    @NotNull
    public static final CnvImageSizeFragment INSTANCE;
    public static final int $stable;

    static {
        // This is the sole instance, and CnvImageFragment lists it as a dependency.
        CnvImageSizeFragment cnvImageSizeFragment = new CnvImageSizeFragment();
        INSTANCE = cnvImageSizeFragment;
        $stable = 8;
    }

    private CnvImageSizeFragment() {
        super("fragment CnvImageSize on CnvImageSize { height ratio width }");
    }
}
