/*
 * Singleton GraphQL fragment selecting type and target_module_type on a CnvSkeletonModuleSpecBody.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvSkeletonModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvSkeletonModuleSpecBodyFragment INSTANCE = new CnvSkeletonModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvSkeletonModuleSpecBodyFragment() {
        // Both fields are leaves with no sub-selection and nothing is spread, so the class does
        // not override getDependencies and relies on the base class.
        super("fragment CnvSkeletonModuleSpecBody on CnvSkeletonModuleSpecBody { type target_module_type }");
    }
}
