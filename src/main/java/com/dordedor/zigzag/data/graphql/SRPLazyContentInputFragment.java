/*
 * Binds the GraphQL fragment text in the string resource fragment_srp_lazy_content_input to a
 * single shared instance, created once when the class loads, with no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SRPLazyContentInputFragment extends GraphResFragment {

    @NotNull
    public static final SRPLazyContentInputFragment INSTANCE = new SRPLazyContentInputFragment();
    public static final int $stable = 8;

    private SRPLazyContentInputFragment() {
        super(R.string.fragment_srp_lazy_content_input, null, 2, null);
    }
}
