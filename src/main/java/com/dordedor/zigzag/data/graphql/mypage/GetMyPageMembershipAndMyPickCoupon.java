/*
 * Singleton query definition backed by query_my_page_membership_and_my_pick_coupon, whose single
 * declared dependency is UxCommonTextFragment. GetMyPageMyStoryProfile declares the same
 * dependency but types its set as Set<UxCommonTextFragment>, while this one uses
 * Set<GraphElements>.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageMembershipAndMyPickCoupon extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageMembershipAndMyPickCoupon INSTANCE = new GetMyPageMembershipAndMyPickCoupon();

    static {
        $stable = 8;
    }

    private GetMyPageMembershipAndMyPickCoupon() {
        super(R.string.query_my_page_membership_and_my_pick_coupon, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf with one element yields a one-entry set. Because the return type is
        // Set<GraphElements>, a further fragment can be added here without changing the signature.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
