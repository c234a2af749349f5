/*
 * Bound to fragment_pdp_similar_products_action_button, this singleton GraphQL fragment relies on
 * the common button and image fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPSimilarProductsActionButtonFragment extends GraphResFragment {
    @NotNull
    public static final PDPSimilarProductsActionButtonFragment INSTANCE = new PDPSimilarProductsActionButtonFragment();
    public static final int $stable = 8;

    private PDPSimilarProductsActionButtonFragment() {
        // The constructor is private, so INSTANCE is the one object of this class and the one that
        // other fragments' dependency sets can hold.
        super(R.string.fragment_pdp_similar_products_action_button, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two entries, button before image; setOf keeps that insertion order.
        GraphFragment[] graphFragmentArr = {UxCommonButtonFragment.INSTANCE, UxCommonImageFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
