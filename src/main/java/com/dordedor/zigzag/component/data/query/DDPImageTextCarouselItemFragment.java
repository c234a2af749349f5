/*
 * Gives the GraphQL fragment for one image-text carousel item, selecting id, image, landing url,
 * title, subtitle and ubl, and names the fragment objects those spreads rely on.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageTextCarouselItemFragment extends GraphFragment {
    @NotNull
    public static final DDPImageTextCarouselItemFragment INSTANCE = new DDPImageTextCarouselItemFragment();
    public static final int $stable = 8;
    
    private DDPImageTextCarouselItemFragment() {
        // image_url spreads UxCommonImageUrl, not the UxCommonImage used by the image-and-title
        // carousel item, so the two item kinds depend on different image fragments.
        super("fragment DDPImageTextCarouselItem on DdpImageTextCarouselItem { id image_url { ...UxCommonImageUrl } landing_url sub_title { ...UxCommonText } title { ...UxCommonText } ubl { ...UxUBL } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries cover four spreads: title and sub_title share UxCommonText, and
        // DefaultGraphFragment accompanies the UxUBL spread.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
