/*
 * Defines one shared GraphQL fragment on CnvModuleSpec that selects a meta object through the
 * CnvModuleSpecMeta fragment and a body object whose fields come from one spread per module body
 * variant. getDependencies returns every fragment spread in the text, so it is the widest
 * dependency set shown here. CnvModuleUpdateSpecFragment nests this fragment for each item of its
 * module_spec_list.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvModuleSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvModuleSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvModuleSpecFragment cnvModuleSpecFragment = new CnvModuleSpecFragment();
        INSTANCE = cnvModuleSpecFragment;
        $stable = 8;
    }

    private CnvModuleSpecFragment() {
        // body selects type and 20 spreads, each with its own type condition, so a given body
        // receives the fields of only the variants whose condition matches its type. Adding a
        // variant means adding both a spread here and its INSTANCE to getDependencies.
        super("fragment CnvModuleSpec on CnvModuleSpec { meta { ...CnvModuleSpecMeta } body { type ...CnvProductCardModuleSpecBody ...CnvLoadMoreModuleSpecBody ...CnvBrandShowcaseModuleSpecBody ...CnvBasicItemCarouselModuleSpecBody ...CnvProductCarouselGroupModuleSpecBody ...CnvChipQuickMenuModuleSpecBody ...CnvCategoryChipTabModuleSpecBody ...CnvSohoShowcaseModuleSpecBody ...CnvMainBannerModuleSpecBody ...CnvQuaneTecModuleSpecBody ...CnvAdBannerCardModuleSpecBody ...CnvContentHeaderModuleSpecBody ...CnvRecommendStoreGroupModuleSpecBody ...CnvShortFormModuleSpecBody ...CnvCatalogImageModuleSpecBody ...CnvPromotionTcModuleSpecBody ...CnvCatalogCarouselImageVerticalGroupModuleSpecBody ...CnvBrandTimeDealModuleSpecBody ...CnvLineWithMarginModuleSpecBody ...CnvSkeletonModuleSpecBody } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Holds 21 entries: CnvModuleSpecMeta for meta, plus one for each of the 20 body spreads,
        // in the same order as the text.
        return SetsKt.setOf(new GraphFragment[]{CnvModuleSpecMetaFragment.INSTANCE, CnvProductCardModuleSpecBodyFragment.INSTANCE, CnvLoadMoreModuleSpecBodyFragment.INSTANCE, CnvBrandShowcaseModuleSpecBodyFragment.INSTANCE, CnvBasicItemCarouselModuleSpecBodyFragment.INSTANCE, CnvProductCarouselGroupModuleSpecBodyFragment.INSTANCE, CnvChipQuickMenuModuleSpecBodyFragment.INSTANCE, CnvCategoryChipTabModuleSpecBodyFragment.INSTANCE, CnvSohoShowcaseModuleSpecBodyFragment.INSTANCE, CnvMainBannerModuleSpecBodyFragment.INSTANCE, CnvQuaneTecModuleSpecBodyFragment.INSTANCE, CnvAdBannerCardModuleSpecBodyFragment.INSTANCE, CnvContentHeaderModuleSpecBodyFragment.INSTANCE, CnvRecommendStoreGroupModuleSpecBodyFragment.INSTANCE, CnvShortFormModuleSpecBodyFragment.INSTANCE, CnvCatalogImageModuleSpecBodyFragment.INSTANCE, CnvPromotionTcModuleSpecBodyFragment.INSTANCE, CnvCatalogCarouselImageVerticalGroupModuleSpecBodyFragment.INSTANCE, CnvBrandTimeDealModuleSpecBodyFragment.INSTANCE, CnvLineWithMarginModuleSpecBodyFragment.INSTANCE, CnvSkeletonModuleSpecBodyFragment.INSTANCE});
    }
}
