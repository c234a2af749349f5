/*
 * Singleton graph fragment from one string resource whose only dependency is DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPButtonFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPButtonFragment INSTANCE = new PDPButtonFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A single argument yields a one-element read-only set. DefaultGraphFragment comes from
        // the fragment package rather than the shared-model packages that several sibling classes
        // draw on.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }

    private PDPButtonFragment() {
        super(R.string.fragment_pdp_button, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
