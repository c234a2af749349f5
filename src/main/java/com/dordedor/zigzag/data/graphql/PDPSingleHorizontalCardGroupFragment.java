/*
 * Holds the singleton GraphQL fragment for fragment_pdp_single_horizontal_card_group, whose
 * dependencies are the common text fragment and PDPGoodsCardItemFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPSingleHorizontalCardGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPSingleHorizontalCardGroupFragment INSTANCE = new PDPSingleHorizontalCardGroupFragment();
    public static final int $stable = 8;

    private PDPSingleHorizontalCardGroupFragment() {
        // Same constructor shape as its siblings; the string resource id is the only
        // class-specific argument.
        super(R.string.fragment_pdp_single_horizontal_card_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPGoodsCardItemFragment lives in this package, so it needs no import; the set has two
        // entries, text first.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, PDPGoodsCardItemFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
