/*
 * Singleton GraphQL fragment tied to the string resource fragment_pdp_refetch_info; it does not
 * override getDependencies, so the version inherited from GraphResFragment applies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPRefetchInfoFragment extends GraphResFragment {
    @NotNull
    public static final PDPRefetchInfoFragment INSTANCE = new PDPRefetchInfoFragment();
    public static final int $stable = 8;

    private PDPRefetchInfoFragment() {
        super(R.string.fragment_pdp_refetch_info, null, 2, null);
    }
}
