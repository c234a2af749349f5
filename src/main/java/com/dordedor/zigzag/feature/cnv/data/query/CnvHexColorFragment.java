/*
 * Defines one shared GraphQL fragment that selects the dark and normal fields of CnvHexColor. The
 * text contains no spreads, so this class does not override getDependencies.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvHexColorFragment extends GraphFragment {
    @NotNull
    public static final CnvHexColorFragment INSTANCE;
    public static final int $stable;

    static {
        // This is the only instance, created when the class is initialized.
        CnvHexColorFragment cnvHexColorFragment = new CnvHexColorFragment();
        INSTANCE = cnvHexColorFragment;
        $stable = 8;
    }

    private CnvHexColorFragment() {
        super("fragment CnvHexColor on CnvHexColor { dark normal }");
    }
}
