/*
 * Holds the CnvBadgeBlockSpec fragment text, which wraps a badge with its action list and ubl, and
 * names the three fragments that this text spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBadgeBlockSpecFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBadgeBlockSpecFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBadgeBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBadgeBlockSpecFragment() {
        // The badge itself is delegated to CnvBadge, so image and text fields for the badge are
        // chosen there, not here.
        super("fragment CnvBadgeBlockSpec on CnvBadgeBlockSpec { action_list { ...CnvAction } badge { ...CnvBadge } ubl { ...CnvUbl } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Three entries matching the three spreads in order: CnvAction, CnvBadge, CnvUbl.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvBadgeFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvUblFragment.INSTANCE});
    }
}
