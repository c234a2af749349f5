/*
 * Supplies a singleton GraphQL fragment whose dependencies combine a display badge fragment,
 * PDPShopCategoryFragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPShopInfoFragment extends GraphResFragment {
    @NotNull
    public static final PDPShopInfoFragment INSTANCE = new PDPShopInfoFragment();
    public static final int $stable = 8;

    private PDPShopInfoFragment() {
        // The text comes from fragment_pdp_shop_summary; the resource name does not follow the
        // class name, so look it up by this id when editing it.
        super(R.string.fragment_pdp_shop_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPShopCategoryFragment itself depends on DefaultGraphFragment, which is also listed
        // here directly.
        GraphFragment[] graphFragmentArr = {UxDisplayBadgeFragment.INSTANCE, PDPShopCategoryFragment.INSTANCE, DefaultGraphFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
