/*
 * Defines a shared GraphResGraphQueries definition from a string resource with six dependencies:
 * four Ux review fragments from this package, plus one fragment each from the component and
 * shared_model query packages.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetReviewableOrderItemList extends GraphResGraphQueries {

    @NotNull
    public static final GetReviewableOrderItemList INSTANCE = new GetReviewableOrderItemList();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetReviewableOrderItemList() {
        super(R.string.query_ux_reviewable_order_item_list, null, 2, null);
    }

    /**
     * Typed as Set<GraphFragment>; setOf keeps argument order, so the review notification fragment
     * comes first and UxCommonTextFragment comes last.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxReviewCreateNotificationFragment.INSTANCE, UxReviewCreateUiInfoFragment.INSTANCE, UxReviewProductInfoFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE, UxReviewRewardRaffleFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
