package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPExpandableExplanationFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPExpandableExplanationFragment INSTANCE = new PDPExpandableExplanationFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // ElraLorFragment is reached only through this class. PDPComponentsFragment does
        // not list it, so dropping it here removes it from that chain.
        return SetsKt.setOf(ElraLorFragment.INSTANCE);
    }

    private PDPExpandableExplanationFragment() {
        super(R.string.fragment_pdp_expandable_explanation, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
