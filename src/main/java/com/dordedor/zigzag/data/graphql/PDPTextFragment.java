/*
 * GraphQL fragment singleton for fragment_pdp_text; with no getDependencies override it keeps the
 * inherited dependency set.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPTextFragment extends GraphResFragment {
    @NotNull
    public static final PDPTextFragment INSTANCE = new PDPTextFragment();
    public static final int $stable = 8;

    private PDPTextFragment() {
        super(R.string.fragment_pdp_text, null, 2, null);
    }
}
