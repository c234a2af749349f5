/*
 * Fragment for a product carousel group body: type and column_count directly, and a button, a
 * header and a list of product cards through spreads. Each card uses CnvProductCardBlockSpec, the
 * same fragment that the single product card body uses.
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
public final class CnvProductCarouselGroupModuleSpecBodyFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCarouselGroupModuleSpecBodyFragment INSTANCE = new CnvProductCarouselGroupModuleSpecBodyFragment();

    private CnvProductCarouselGroupModuleSpecBodyFragment() {
        // pcg_header is a GraphQL alias, so the header object arrives in the response under
        // pcg_header rather than header.
        super("fragment CnvProductCarouselGroupModuleSpecBody on CnvProductCarouselGroupModuleSpecBody { type button { ...CnvButtonBlockSpec } pcg_header : header { ...CnvHeaderBlockSpec } product_card_list { ...CnvProductCardBlockSpec } column_count }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries for the three spreads: button, header and product_card_list.
        return SetsKt.setOf(new GraphFragment[]{CnvButtonBlockSpecFragment.INSTANCE, CnvHeaderBlockSpecFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE});
    }
}
