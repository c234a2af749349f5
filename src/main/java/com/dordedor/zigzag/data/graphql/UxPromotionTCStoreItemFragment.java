/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * three direct dependencies: shared text and image fragments plus DefaultGraphFragment.
 * UxPromotionTCFragment includes this instance in its own dependency set.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionTCStoreItemFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxPromotionTCStoreItemFragment INSTANCE = new UxPromotionTCStoreItemFragment();

    private UxPromotionTCStoreItemFragment() {
        super(R.string.fragment_ux_promotion_tc_store_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Returns three elements typed as GraphElements; adding an element that is not a
        // GraphElements would not compile without changing the declared type.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
