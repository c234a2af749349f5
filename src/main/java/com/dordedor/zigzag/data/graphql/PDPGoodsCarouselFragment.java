/*
 * Declares the goods carousel fragment as a singleton whose dependencies are the card item and
 * button fragments. The goods group and horizontal card group fragments both list this one.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPGoodsCarouselFragment extends GraphResFragment {
    @NotNull
    public static final PDPGoodsCarouselFragment INSTANCE = new PDPGoodsCarouselFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPGoodsCarouselFragment() {
        super(R.string.fragment_pdp_goods_carousel, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Typing the array as GraphResFragment requires both entries to be GraphResFragment
        // singletons from this package.
        return SetsKt.setOf(new GraphResFragment[]{PDPGoodsCardItemFragment.INSTANCE, PDPButtonFragment.INSTANCE});
    }
}
