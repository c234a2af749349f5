/*
 * Singleton GraphQL fragment for one sale tab item, tied to the fragment_sale_tab_item resource
 * and depending on a shared image fragment plus the title element; SaleTabFragment depends on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleTabItemFragment extends GraphResFragment {

    @NotNull
    public static final SaleTabItemFragment INSTANCE = new SaleTabItemFragment();
    public static final int $stable = 8;

    private SaleTabItemFragment() {
        super(R.string.fragment_sale_tab_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // GraphFragment is the array type that fits both the shared_model image fragment and the
        // title element from the fragment package; setOf keeps this order.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
