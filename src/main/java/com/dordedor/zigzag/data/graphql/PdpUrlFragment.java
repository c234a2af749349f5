/*
 * Binds the GraphQL fragment text in the string resource fragment_pdp_url to a single shared
 * instance, with no getDependencies override of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpUrlFragment extends GraphResFragment {

    @NotNull
    public static final PdpUrlFragment INSTANCE = new PdpUrlFragment();
    public static final int $stable = 8;

    private PdpUrlFragment() {
        super(R.string.fragment_pdp_url, null, 2, null);
    }
}
