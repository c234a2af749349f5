/*
 * Supplies, as one shared object, the GraphQL fragment text that selects a
 * DdpImageAndTitleDescCarousel's id, type, header and item list, along with the fragment objects
 * that text spreads.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageAndTitleDescCarouselFragment extends GraphFragment {
    @NotNull
    public static final DDPImageAndTitleDescCarouselFragment INSTANCE = new DDPImageAndTitleDescCarouselFragment();
    public static final int $stable = 8;
    
    private DDPImageAndTitleDescCarouselFragment() {
        // Header and item_list are selected only through spreads, so the text needs the fragments
        // returned by getDependencies to be defined beside it.
        super("fragment DDPImageAndTitleDescCarousel on DdpImageAndTitleDescCarousel { id type header { ...DDPHeader } item_list { ...DDPImageAndTitleDescCarouselItem } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One entry per spread name, DDPHeader and DDPImageAndTitleDescCarouselItem; the item
        // fragment in turn reports its own dependencies.
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, DDPImageAndTitleDescCarouselItemFragment.INSTANCE});
    }
}
