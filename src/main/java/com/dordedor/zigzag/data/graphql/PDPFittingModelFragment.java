/*
 * Declares one GraphQL fragment as a process-wide singleton. The fragment is identified by a
 * string resource id and depends only on the default graph fragment, so anything that collects the
 * dependencies of the INSTANCE also gets that default fragment.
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
public final class PDPFittingModelFragment extends GraphResFragment {
    @NotNull
    public static final PDPFittingModelFragment INSTANCE = new PDPFittingModelFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPFittingModelFragment() {
        super(R.string.fragment_pdp_fitting_model, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A one-element read-only set. Other fragments are never added here.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
