/*
 * Holds the single instance of a fragment bound to a string resource. It depends on the shared
 * text fragment and the shared goods-card item fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSingleHorizontalCardGroupFragment extends GraphResFragment {

    @NotNull
    public static final UxSingleHorizontalCardGroupFragment INSTANCE = new UxSingleHorizontalCardGroupFragment();
    public static final int $stable = 8;

    private UxSingleHorizontalCardGroupFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_single_horizontal_card_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE);
    }
}
