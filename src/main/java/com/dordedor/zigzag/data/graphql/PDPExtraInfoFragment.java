/*
 * Singleton graph fragment from one string resource that depends on three GraphResFragment
 * subclasses: the category, price info and refetch info fragments. It is not an entry of
 * PDPComponentsFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPExtraInfoFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPExtraInfoFragment INSTANCE = new PDPExtraInfoFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The GraphResFragment[] array type means all three entries must extend GraphResFragment.
        // PdpCatalogProductPriceInfoFragment is shared with
        // PDPCatalogProductFinalPriceDiscountInfoFragment.
        return SetsKt.setOf(new GraphResFragment[]{PDPCatalogProductCategoryFragment.INSTANCE,
                PdpCatalogProductPriceInfoFragment.INSTANCE, PDPRefetchInfoFragment.INSTANCE});
    }

    private PDPExtraInfoFragment() {
        super(R.string.fragment_pdp_extra_info, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
