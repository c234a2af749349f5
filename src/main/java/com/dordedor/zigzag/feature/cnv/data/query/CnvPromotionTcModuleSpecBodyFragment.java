/*
 * Fragment for the promotion module body that selects a banner list and a header through spreads.
 * Each banner uses CnvPromotionTcBannerBlockSpec, which in turn pulls in the action, button,
 * image, text and ubl fragments.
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
public final class CnvPromotionTcModuleSpecBodyFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvPromotionTcModuleSpecBodyFragment INSTANCE = new CnvPromotionTcModuleSpecBodyFragment();

    private CnvPromotionTcModuleSpecBodyFragment() {
        // banner_list is aliased, so the response key is promotion_tc_banner_list, and any code
        // reading the result must use the alias.
        super("fragment CnvPromotionTcModuleSpecBody on CnvPromotionTcModuleSpecBody { promotion_tc_banner_list: banner_list { ...CnvPromotionTcBannerBlockSpec } header { ...CnvHeaderBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists only the two direct spreads. The banner's own five dependencies are declared by
        // CnvPromotionTcBannerBlockSpecFragment.
        return SetsKt.setOf(new GraphFragment[]{CnvPromotionTcBannerBlockSpecFragment.INSTANCE, CnvHeaderBlockSpecFragment.INSTANCE});
    }
}
