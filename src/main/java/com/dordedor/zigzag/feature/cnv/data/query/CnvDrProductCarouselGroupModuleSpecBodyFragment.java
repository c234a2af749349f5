/*
 * Defines one shared GraphQL fragment on CnvDrProductCarouselGroupModuleSpecBody that selects its
 * type, a header image, a header title and a list of product cards, and each of the last three
 * goes through another fragment's spread. getDependencies returns those three fragments, one for
 * each spread in the text.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvDrProductCarouselGroupModuleSpecBodyFragment extends GraphFragment {
    @NotNull
    public static final CnvDrProductCarouselGroupModuleSpecBodyFragment INSTANCE;
    public static final int $stable;

    static {
        // Built once here; the private constructor keeps INSTANCE the only object of this class.
        CnvDrProductCarouselGroupModuleSpecBodyFragment cnvDrProductCarouselGroupModuleSpecBodyFragment = new CnvDrProductCarouselGroupModuleSpecBodyFragment();
        INSTANCE = cnvDrProductCarouselGroupModuleSpecBodyFragment;
        $stable = 8;
    }

    private CnvDrProductCarouselGroupModuleSpecBodyFragment() {
        super("fragment CnvDrProductCarouselGroupModuleSpecBody on CnvDrProductCarouselGroupModuleSpecBody { type header_image { ...CnvImageBlockSpec } header_title { ...CnvTitleBlockSpec } product_card_list { ...CnvProductCardBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries match the three spreads in the constructor text, so keep the two in step
        // when either one changes.
        return SetsKt.setOf(new GraphFragment[]{CnvImageBlockSpecFragment.INSTANCE, CnvTitleBlockSpecFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE});
    }
}
