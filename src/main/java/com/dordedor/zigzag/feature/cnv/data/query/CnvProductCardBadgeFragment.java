/*
 * Selects five badge lists on CnvProductCardBadge, every one through the same CnvBadge spread, and
 * names CnvBadge as its only dependency.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardBadgeFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardBadgeFragment INSTANCE = new CnvProductCardBadgeFragment();

    private CnvProductCardBadgeFragment() {
        super("fragment CnvProductCardBadge on CnvProductCardBadge { brand_name_badge_list { ...CnvBadge } metadata_emblem_badge_list { ...CnvBadge } plp_badge_list { ...CnvBadge } thumbnail_emblem_badge_list { ...CnvBadge } thumbnail_nudge_badge_list { ...CnvBadge } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five spreads of one fragment need only one definition, so the set holds a single
        // element. A GraphQL document may define each fragment name only once, so a duplicate
        // entry would be invalid.
        return SetsKt.setOf(CnvBadgeFragment.INSTANCE);
    }
}
