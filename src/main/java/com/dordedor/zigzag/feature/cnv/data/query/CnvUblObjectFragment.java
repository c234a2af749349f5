/*
 * Singleton GraphQL fragment selecting id, idx, section, type and url on a CnvUblObject, the
 * object that CnvUblFragment reads under ubl_object.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvUblObjectFragment extends GraphFragment {

    @NotNull
    public static final CnvUblObjectFragment INSTANCE = new CnvUblObjectFragment();
    public static final int $stable = 8;

    private CnvUblObjectFragment() {
        // Every field is a leaf, so there is nothing to list as a dependency.
        super("fragment CnvUblObject on CnvUblObject { id idx section type url }");
    }
}
