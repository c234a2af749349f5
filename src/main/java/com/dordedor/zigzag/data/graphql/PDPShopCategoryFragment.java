/*
 * Singleton GraphQL fragment tied to fragment_pdp_shop_category that depends only on
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPShopCategoryFragment extends GraphResFragment {
    @NotNull
    public static final PDPShopCategoryFragment INSTANCE = new PDPShopCategoryFragment();
    public static final int $stable = 8;

    private PDPShopCategoryFragment() {
        super(R.string.fragment_pdp_shop_category, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPShopInfoFragment lists this fragment and DefaultGraphFragment directly, so
        // DefaultGraphFragment is reached from there by two routes.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
