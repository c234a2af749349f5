/*
 * Binds the GraphQL fragment text in the string resource fragment_pdp_product_reliability to a
 * single shared instance, reachable only through INSTANCE because the constructor is private; it
 * has no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpProductReliabilityFragment extends GraphResFragment {

    @NotNull
    public static final PdpProductReliabilityFragment INSTANCE = new PdpProductReliabilityFragment();
    public static final int $stable = 8;

    private PdpProductReliabilityFragment() {
        super(R.string.fragment_pdp_product_reliability, null, 2, null);
    }
}
