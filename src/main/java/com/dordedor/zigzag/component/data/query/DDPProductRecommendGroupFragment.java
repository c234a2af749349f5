/*
 * Supplies the GraphQL fragment for a product recommend group: id, type, a style value, a refresh
 * button, a header and a catalog carousel item, together with the three fragment objects it
 * spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductRecommendGroupFragment extends GraphFragment {
    @NotNull
    public static final DDPProductRecommendGroupFragment INSTANCE = new DDPProductRecommendGroupFragment();
    public static final int $stable = 8;
    
    private DDPProductRecommendGroupFragment() {
        // Each spread in this text (UxCommonButton, DDPHeader, DDPCatalogCarousel) has a matching
        // entry in getDependencies.
        super("fragment DDPProductRecommendGroup on DdpProductRecommendGroup { id type ddp_product_recommend_group_style refresh_button { ...UxCommonButton } header { ...DDPHeader } item { ...DDPCatalogCarousel } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Button and header fragments come from other packages, while DDPCatalogCarouselFragment
        // is referenced from this package without an import.
        return SetsKt.setOf(new GraphFragment[]{UxCommonButtonFragment.INSTANCE, DDPHeaderFragment.INSTANCE,
                DDPCatalogCarouselFragment.INSTANCE});
    }
}
