/*
 * Declares the price detail fragment as a singleton. It depends on the catalog product price info
 * fragment and the final price discount info fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPPriceDetailFragment extends GraphResFragment {
    @NotNull
    public static final PDPPriceDetailFragment INSTANCE = new PDPPriceDetailFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPPriceDetailFragment() {
        super(R.string.fragment_pdp_price_detail, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The two names differ in capitalisation, Pdp versus PDP, and are used exactly as
        // declared. Both must be GraphResFragment singletons.
        return SetsKt.setOf(new GraphResFragment[]{PdpCatalogProductPriceInfoFragment.INSTANCE, PDPCatalogProductFinalPriceDiscountInfoFragment.INSTANCE});
    }
}
