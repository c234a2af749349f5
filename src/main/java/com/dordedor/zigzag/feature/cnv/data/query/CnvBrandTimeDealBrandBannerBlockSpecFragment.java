/*
 * Defines, as one shared object, the GraphQL fragment that selects a time-deal brand banner block.
 * The constructor passes the selection text to GraphFragment, and getDependencies returns the
 * fragment singletons that text spreads, so the two must be edited together.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvBrandTimeDealBrandBannerBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvBrandTimeDealBrandBannerBlockSpecFragment INSTANCE = new CnvBrandTimeDealBrandBannerBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBrandTimeDealBrandBannerBlockSpecFragment() {
        // CnvText is spread twice, for title and shop_name, yet it needs only one dependency
        // entry.
        super("fragment CnvBrandTimeDealBrandBannerBlockSpec on CnvBrandTimeDealBrandBannerBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } icon_image { ...CnvImageBlockSpec } title { ...CnvText } shop_name { ...CnvText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set has one entry per distinct spread.
        return SetsKt.setOf(CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvImageBlockSpecFragment.INSTANCE, CnvTextFragment.INSTANCE);
    }
}
