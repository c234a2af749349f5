/*
 * Provides a singleton GraphQL fragment tied to fragment_pdp_rolling_banner whose dependency set
 * names the common image fragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPRollingBannerFragment extends GraphResFragment {
    @NotNull
    public static final PDPRollingBannerFragment INSTANCE = new PDPRollingBannerFragment();
    public static final int $stable = 8;

    private PDPRollingBannerFragment() {
        // Same constructor pattern as the sibling classes: only the string resource id varies.
        super(R.string.fragment_pdp_rolling_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Both entries are distinct singletons, so the resulting set holds two elements, the image
        // fragment first.
        GraphFragment[] graphFragmentArr = {UxCommonImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
