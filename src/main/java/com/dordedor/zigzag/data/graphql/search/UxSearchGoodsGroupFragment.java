/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_goods_group. It combines
 * the shared search content header with UxGoodsCarouselFragment from the component package.
 * GetSearchFormRecentViewedProduct names this object as its only dependency.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxGoodsCarouselFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchGoodsGroupFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchGoodsGroupFragment INSTANCE = new UxSearchGoodsGroupFragment();

    private UxSearchGoodsGroupFragment() {
        super(R.string.fragment_ux_search_form_goods_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxSearchContentHeaderFragment.INSTANCE, UxGoodsCarouselFragment.INSTANCE});
    }
}
