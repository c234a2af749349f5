/*
 * Defines a GraphQL fragment for a short slide. It selects an id, two main titles and a sub title
 * as UxCommonText, a shop id and name, and one slide through the Slide fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShortSlideFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShortSlideFragment INSTANCE = new ShortSlideFragment();

    private ShortSlideFragment() {
        super("fragment ShortSlide on ShortSlide { id main_title_1 { ...UxCommonText } main_title_2 { ...UxCommonText } shop_id shop_name slide { ...Slide } sub_title { ...UxCommonText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxCommonText comes from the shared_model package while SlideFragment is in this one; the
        // three title spreads share one entry.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, SlideFragment.INSTANCE});
    }
}
