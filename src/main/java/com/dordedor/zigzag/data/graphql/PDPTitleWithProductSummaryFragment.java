/*
 * Supplies the singleton GraphQL fragment for fragment_pdp_title_with_product_summary, the class
 * here with the most dependencies: seven fragments covering common button and text, a display
 * badge, catalog category, size info, an icon-text badge and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPTitleWithProductSummaryFragment extends GraphResFragment {
    @NotNull
    public static final PDPTitleWithProductSummaryFragment INSTANCE = new PDPTitleWithProductSummaryFragment();
    public static final int $stable = 8;

    private PDPTitleWithProductSummaryFragment() {
        super(R.string.fragment_pdp_title_with_product_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPSizeInfoFragment itself depends on DefaultGraphFragment, which also appears here
        // directly; all seven entries are distinct, so the set keeps seven elements in array
        // order.
        GraphFragment[] graphFragmentArr = {UxCommonButtonFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxDisplayBadgeFragment.INSTANCE, PDPCatalogProductCategoryFragment.INSTANCE, DefaultGraphFragment.INSTANCE, PDPSizeInfoFragment.INSTANCE, PDPIconTextBadgeFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
