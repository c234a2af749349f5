/*
 * Declares the goods group fragment as a singleton. It depends on the text, image, button and
 * carousel fragments. It does not list the card item fragment directly.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPGoodsGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPGoodsGroupFragment INSTANCE = new PDPGoodsGroupFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPGoodsGroupFragment() {
        super(R.string.fragment_pdp_goods_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPButtonFragment appears here and also in the carousel's own set. Each set only removes
        // duplicates within itself, and PDPGoodsCardItemFragment is named only in the carousel's
        // set.
        return SetsKt.setOf(new GraphResFragment[]{PDPTextFragment.INSTANCE, PDPImageFragment.INSTANCE, PDPButtonFragment.INSTANCE, PDPGoodsCarouselFragment.INSTANCE});
    }
}
