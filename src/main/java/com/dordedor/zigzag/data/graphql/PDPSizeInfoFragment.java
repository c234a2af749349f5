/*
 * Singleton GraphQL fragment tied to fragment_pdp_size_info that depends only on
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPSizeInfoFragment extends GraphResFragment {
    @NotNull
    public static final PDPSizeInfoFragment INSTANCE = new PDPSizeInfoFragment();
    public static final int $stable = 8;

    private PDPSizeInfoFragment() {
        super(R.string.fragment_pdp_size_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPTitleWithProductSummaryFragment lists both this fragment and DefaultGraphFragment, so
        // the latter is reached through two paths there.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
