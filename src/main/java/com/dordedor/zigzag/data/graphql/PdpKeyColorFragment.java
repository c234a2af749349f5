/*
 * Binds the GraphQL fragment text in the string resource fragment_pdp_key_color to a single shared
 * instance, adding no getDependencies override of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpKeyColorFragment extends GraphResFragment {

    @NotNull
    public static final PdpKeyColorFragment INSTANCE = new PdpKeyColorFragment();
    public static final int $stable = 8;

    private PdpKeyColorFragment() {
        super(R.string.fragment_pdp_key_color, null, 2, null);
    }
}
