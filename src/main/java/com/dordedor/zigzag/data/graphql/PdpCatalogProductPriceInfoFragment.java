/*
 * Binds the fragment text in the string resource fragment_pdp_catalog_product_price_info to one
 * shared instance. It reports three dependencies: PdpPriceWithCurrencyFragment from this package
 * plus the shared color and text fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpCatalogProductPriceInfoFragment extends GraphResFragment {

    @NotNull
    public static final PdpCatalogProductPriceInfoFragment INSTANCE = new PdpCatalogProductPriceInfoFragment();
    public static final int $stable = 8;

    private PdpCatalogProductPriceInfoFragment() {
        super(R.string.fragment_pdp_catalog_product_price_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Reading PdpPriceWithCurrencyFragment.INSTANCE initialises that class on first use; that
        // fragment has no getDependencies override of its own.
        return SetsKt.setOf(PdpPriceWithCurrencyFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
