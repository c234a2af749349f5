/*
 * Describes one GraphQL fragment as a singleton. Its text is named by a string resource, and
 * getDependencies reports four other fragment singletons: header item, product card item, category
 * and common button. The private constructor means callers can reach it only through INSTANCE.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductRankingGroupFragment extends GraphResFragment {
    /**
     * The private constructor makes this the only instance, so every reference to the fragment
     * goes through this field.
     */
    @NotNull public static final DDPProductRankingGroupFragment INSTANCE = new DDPProductRankingGroupFragment();
    public static final int $stable = 8;

    private DDPProductRankingGroupFragment() {
        super(R.string.fragment_ddp_product_ranking_group, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // The set is built anew on each call. setOf keeps the listed order and would drop a
        // repeated entry.
        return SetsKt.setOf(
            DDPHeaderItemFragment.INSTANCE,
            DDPProductCardItemFragment.INSTANCE,
            DDPCategoryFragment.INSTANCE,
            UxCommonButtonFragment.INSTANCE
        );
    }
}
