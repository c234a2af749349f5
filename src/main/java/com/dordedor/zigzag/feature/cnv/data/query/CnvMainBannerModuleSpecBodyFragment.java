/*
 * Defines one shared GraphQL fragment on CnvMainBannerModuleSpecBody that selects a banner_list
 * whose items take their fields from the CnvMainBannerBlockSpec fragment. getDependencies returns
 * that one fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvMainBannerModuleSpecBodyFragment extends GraphFragment {
    @NotNull
    public static final CnvMainBannerModuleSpecBodyFragment INSTANCE;
    public static final int $stable;

    static {
        CnvMainBannerModuleSpecBodyFragment cnvMainBannerModuleSpecBodyFragment = new CnvMainBannerModuleSpecBodyFragment();
        INSTANCE = cnvMainBannerModuleSpecBodyFragment;
        $stable = 8;
    }

    private CnvMainBannerModuleSpecBodyFragment() {
        super("fragment CnvMainBannerModuleSpecBody on CnvMainBannerModuleSpecBody { banner_list { ...CnvMainBannerBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct spread is listed, and the five fragments that CnvMainBannerBlockSpec
        // itself spreads are left to that fragment's own dependency set.
        return SetsKt.setOf(CnvMainBannerBlockSpecFragment.INSTANCE);
    }
}
