/*
 * Singleton query definition backed by query_my_page_coupon_menu. It has no getDependencies
 * override, so whatever GraphResGraphQueries returns by default is used.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageCouponMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageCouponMenu INSTANCE = new GetMyPageCouponMenu();

    static {
        $stable = 8;
    }

    private GetMyPageCouponMenu() {
        super(R.string.query_my_page_coupon_menu, null, 2, null);
    }
}
