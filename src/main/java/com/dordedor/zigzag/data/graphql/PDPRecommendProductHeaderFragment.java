/*
 * Binds the string resource fragment_pdp_recommend_product_header to a singleton GraphQL fragment
 * whose only declared dependency is UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPRecommendProductHeaderFragment extends GraphResFragment {
    @NotNull
    public static final PDPRecommendProductHeaderFragment INSTANCE = new PDPRecommendProductHeaderFragment();
    public static final int $stable = 8;

    private PDPRecommendProductHeaderFragment() {
        // Only the resource id differs between the fragment classes in these files; the other
        // three arguments are the same constants in each.
        super(R.string.fragment_pdp_recommend_product_header, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf with a single element yields a one-entry set.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
