/*
 * Singleton graph fragment from one string resource that depends on the shared color fragment and
 * on PdpCatalogProductPriceInfoFragment. That same class is also listed by PDPExtraInfoFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPCatalogProductFinalPriceDiscountInfoFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPCatalogProductFinalPriceDiscountInfoFragment INSTANCE = new PDPCatalogProductFinalPriceDiscountInfoFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The second entry uses the Pdp prefix, a class name distinct from the PDP-prefixed ones.
        // The two-entry array yields a two-element set in this order.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, PdpCatalogProductPriceInfoFragment.INSTANCE});
    }

    private PDPCatalogProductFinalPriceDiscountInfoFragment() {
        super(R.string.fragment_pdp_catalog_product_final_price_discount_info, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
