/*
 * Defines the Slide GraphQL fragment with an id, an image through UxCommonImageUrl and an item
 * list whose entries use DDPProductCardItem; ShortSlide spreads it.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SlideFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final SlideFragment INSTANCE = new SlideFragment();

    private SlideFragment() {
        super("fragment Slide on Slide { id image { ...UxCommonImageUrl } item_list { ...DDPProductCardItem } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two spreads map to two entries: DDPProductCardItemFragment resolves in this package
        // without an import, and UxCommonImageUrlFragment comes from shared_model.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE});
    }
}
