/*
 * Singleton GraphQL fragment tied to fragment_pdp_tab_tooltip_info that depends on a one-off
 * notification info fragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPTabTooltipFragment extends GraphResFragment {
    @NotNull
    public static final PDPTabTooltipFragment INSTANCE = new PDPTabTooltipFragment();
    public static final int $stable = 8;

    private PDPTabTooltipFragment() {
        super(R.string.fragment_pdp_tab_tooltip_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Two distinct entries, notification info first.
        GraphFragment[] graphFragmentArr = {UxOneOffNotificationInfoFragment.INSTANCE, DefaultGraphFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
