/*
 * Defines the GraphQL fragment for a goods group and the set of fragments its spreads need. It
 * selects ids, titles, an image, two buttons, an ad flag and a nested goods carousel.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsGroupFragment extends GraphFragment {

    @NotNull
    public static final UxGoodsGroupFragment INSTANCE = new UxGoodsGroupFragment();
    public static final int $stable = 8;

    private UxGoodsGroupFragment() {
        super("fragment UxGoodsGroup on UxGoodsGroup { type id main_title { ...UxText } sub_title { ...UxText } image { ...UxImage } more_button { ...UxButton } action_button { ...UxButton } goods_carousel { ...UxGoodsCarousel } is_ad }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxText and UxButton are each spread twice in the text but appear once here, because a
        // set keeps no duplicates. Only direct spreads are listed, so UxGoodsCardItem stays in
        // UxGoodsCarouselFragment's own set.
        return SetsKt.setOf(UxTextFragment.INSTANCE, UxImageFragment.INSTANCE, UxButtonFragment.INSTANCE, UxGoodsCarouselFragment.INSTANCE);
    }
}
