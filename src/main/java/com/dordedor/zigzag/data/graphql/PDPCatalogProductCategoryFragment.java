/*
 * Singleton graph fragment fixed to one string resource, with no getDependencies override.
 * PDPExtraInfoFragment names it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPCatalogProductCategoryFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPCatalogProductCategoryFragment INSTANCE = new PDPCatalogProductCategoryFragment();

    /**
     * The constructor is private, so INSTANCE is the only object and every reference goes through
     * it.
     */
    private PDPCatalogProductCategoryFragment() {
        super(R.string.fragment_pdp_catalog_product_category, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
