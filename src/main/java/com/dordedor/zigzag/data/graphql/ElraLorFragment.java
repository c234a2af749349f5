/*
 * Singleton graph fragment whose only setup is the string resource it passes to GraphResFragment.
 * It does not override getDependencies. Among the shown classes, only
 * PDPExpandableExplanationFragment names it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ElraLorFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final ElraLorFragment INSTANCE = new ElraLorFragment();

    private ElraLorFragment() {
        super(R.string.fragment_pdp_explanation, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
