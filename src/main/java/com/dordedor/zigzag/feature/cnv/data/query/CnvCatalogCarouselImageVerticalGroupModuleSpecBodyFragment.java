/*
 * Declares the GraphQL fragment for the catalog carousel module body. It selects a header plus the
 * group list, using the group fragment defined beside it for the list.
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
public final class CnvCatalogCarouselImageVerticalGroupModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvCatalogCarouselImageVerticalGroupModuleSpecBodyFragment INSTANCE = new CnvCatalogCarouselImageVerticalGroupModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvCatalogCarouselImageVerticalGroupModuleSpecBodyFragment() {
        // Spreads are nested: this text names only
        // CnvCatalogCarouselImageVerticalGroupBlockSpecBody, and the image, title, product card,
        // action and ubl fragments come in through that fragment's own dependencies.
        super("fragment CnvCatalogCarouselImageVerticalGroupModuleSpecBody on CnvCatalogCarouselImageVerticalGroupModuleSpecBody { type header { ...CnvHeaderBlockSpec } catalog_carousel_image_vertical_group_list { ...CnvCatalogCarouselImageVerticalGroupBlockSpecBody } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvHeaderBlockSpecFragment.INSTANCE, CnvCatalogCarouselImageVerticalGroupBlockSpecBodyFragment.INSTANCE);
    }
}
