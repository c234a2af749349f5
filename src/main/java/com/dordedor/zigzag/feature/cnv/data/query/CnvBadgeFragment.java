/*
 * Holds the CnvBadge fragment text, with two image fields, one text field and a type, and the
 * fragments it spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBadgeFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBadgeFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBadgeFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBadgeFragment() {
        // image and small_image both spread CnvImage, so one fragment definition serves both
        // sizes.
        super("fragment CnvBadge on CnvBadge { image { ...CnvImage } small_image { ...CnvImage } text { ...CnvText } type }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Two entries, not three: the repeated CnvImage spread needs only one entry.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvImageFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvTextFragment.INSTANCE});
    }
}
