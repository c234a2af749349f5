/*
 * Declares the GraphQL fragment for a carousel banner module body. It selects its type and
 * banner_list through one nested fragment spread and reports that fragment as its sole dependency.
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
public final class CnvCarouselBannerModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvCarouselBannerModuleSpecBodyFragment INSTANCE = new CnvCarouselBannerModuleSpecBodyFragment();
    public static final int $stable;

    static {
        // Assigned in a static block rather than at the declaration, so the value is not a
        // compile-time constant copied into callers.
        $stable = 8;
    }

    private CnvCarouselBannerModuleSpecBodyFragment() {
        super("fragment CnvCarouselBannerModuleSpecBody on CnvCarouselBannerModuleSpecBody { type banner_list { ...CnvQuaneTecBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvQuaneTecBlockSpecFragment.INSTANCE);
    }
}
