/*
 * Holds the GraphQL fragment for one entry of the image-and-title carousel: image, landing url,
 * main title, title image, subtitle and ubl, together with the shared fragments those fields
 * spread.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageAndTitleDescCarouselItemFragment extends GraphFragment {
    @NotNull
    public static final DDPImageAndTitleDescCarouselItemFragment INSTANCE = new DDPImageAndTitleDescCarouselItemFragment();
    public static final int $stable = 8;
    
    private DDPImageAndTitleDescCarouselItemFragment() {
        // UxCommonImage and UxCommonText are each spread twice, yet each appears once in
        // getDependencies, because a fragment definition is needed once however often it is
        // spread.
        super("fragment DDPImageAndTitleDescCarouselItem on DdpImageAndTitleDescCarouselItem { image_url { ...UxCommonImage } landing_url main_title { ...UxCommonText } main_title_image { ...UxCommonImage } sub_title { ...UxCommonText } ubl { ...UxUBL } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxUBL is the only spread here without a like-named entry; DefaultGraphFragment is the
        // third entry, and the other files here that spread UxUBL list it too.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
