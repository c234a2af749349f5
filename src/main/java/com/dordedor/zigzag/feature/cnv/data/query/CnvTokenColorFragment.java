/*
 * Singleton GraphQL fragment selecting only the key field of a CnvTokenColor.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvTokenColorFragment extends GraphFragment {

    @NotNull
    public static final CnvTokenColorFragment INSTANCE = new CnvTokenColorFragment();
    public static final int $stable = 8;

    private CnvTokenColorFragment() {
        // key is a leaf and nothing is spread, so getDependencies is not overridden.
        super("fragment CnvTokenColor on CnvTokenColor { key }");
    }
}
