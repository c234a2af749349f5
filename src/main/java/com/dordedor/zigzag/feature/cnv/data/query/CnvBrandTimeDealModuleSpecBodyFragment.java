/*
 * Declares the GraphQL fragment for a time-deal module body as one shared object. It pairs the
 * selection text with the set of fragment singletons that the text spreads.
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
public final class CnvBrandTimeDealModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvBrandTimeDealModuleSpecBodyFragment INSTANCE = new CnvBrandTimeDealModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBrandTimeDealModuleSpecBodyFragment() {
        // Four title fields reuse CnvTitleBlockSpec, and brand_banner spreads the banner fragment
        // defined alongside, which gives two levels of nesting.
        super("fragment CnvBrandTimeDealModuleSpecBody on CnvBrandTimeDealModuleSpecBody { type brand_banner { ...CnvBrandTimeDealBrandBannerBlockSpec } button { ...CnvButtonBlockSpec } product_card_list { ...CnvProductCardBlockSpec } schedule { ...CnvSchedule } sub_title { ...CnvTitleBlockSpec } title { ...CnvTitleBlockSpec } pre_open_title { ...CnvTitleBlockSpec } pre_open_description { ...CnvTitleBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Eight spreads reduce to five distinct fragments. The banner's own spreads are listed by
        // its getDependencies and are not repeated here.
        return SetsKt.setOf(CnvBrandTimeDealBrandBannerBlockSpecFragment.INSTANCE, CnvButtonBlockSpecFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE, CnvScheduleFragment.INSTANCE, CnvTitleBlockSpecFragment.INSTANCE);
    }
}
