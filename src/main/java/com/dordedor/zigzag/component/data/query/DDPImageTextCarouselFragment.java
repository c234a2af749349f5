/*
 * Provides the GraphQL fragment for an image-text carousel: id, type, image ratio, column count,
 * header and item list, plus the two fragment objects its spreads need.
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
public final class DDPImageTextCarouselFragment extends GraphFragment {
    @NotNull
    public static final DDPImageTextCarouselFragment INSTANCE = new DDPImageTextCarouselFragment();
    public static final int $stable = 8;
    
    private DDPImageTextCarouselFragment() {
        // Unlike the image-and-title carousel, this selects image_ratio and column_count as plain
        // scalars beside the spread header and items.
        super("fragment DDPImageTextCarousel on DdpImageTextCarousel { id type image_ratio column_count header { ...DDPHeader } item_list { ...DDPImageTextCarouselItem } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists DDPHeader and DDPImageTextCarouselItem, matching the two spreads in the text.
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, DDPImageTextCarouselItemFragment.INSTANCE});
    }
}
