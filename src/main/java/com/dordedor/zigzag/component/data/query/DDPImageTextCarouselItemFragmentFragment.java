/*
 * Declares a GraphQL fragment on DdpImageTextCarouselItemFragment with the same fields and the
 * same three dependencies as DDPImageTextCarouselItemFragment, but on a different type name.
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
public final class DDPImageTextCarouselItemFragmentFragment extends GraphFragment {
    @NotNull
    public static final DDPImageTextCarouselItemFragmentFragment INSTANCE = new DDPImageTextCarouselItemFragmentFragment();
    public static final int $stable = 8;
    
    private DDPImageTextCarouselItemFragmentFragment() {
        // Fields run id, landing_url, image_url, title, sub_title, ubl; the order differs from the
        // carousel item fragment, but the selected set is the same.
        super("fragment DDPImageTextCarouselItemFragment on DdpImageTextCarouselItemFragment { id landing_url image_url { ...UxCommonImageUrl } title { ...UxCommonText } sub_title { ...UxCommonText } ubl { ...UxUBL } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries for four spreads, since title and sub_title both spread UxCommonText.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
