/*
 * Singleton GraphQL fragment tied to fragment_pdp_vertical_group whose one dependency is
 * PDPComponentsFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPVerticalGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPVerticalGroupFragment INSTANCE = new PDPVerticalGroupFragment();
    public static final int $stable = 8;

    private PDPVerticalGroupFragment() {
        super(R.string.fragment_pdp_vertical_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPTabInfoFragment lists this fragment and PDPComponentsFragment together, so
        // PDPComponentsFragment is reached there both directly and through here.
        return SetsKt.setOf(PDPComponentsFragment.INSTANCE);
    }
}
