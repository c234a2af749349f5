/*
 * Singleton query definition backed by query_my_page_has_update_orders_menu. It overrides nothing
 * beyond the constructor, so dependency reporting comes from GraphResGraphQueries. HasUpdateOrder
 * uses a separate resource, query_has_update_order.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageHasUpdateOrdersMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageHasUpdateOrdersMenu INSTANCE = new GetMyPageHasUpdateOrdersMenu();

    static {
        $stable = 8;
    }

    private GetMyPageHasUpdateOrdersMenu() {
        super(R.string.query_my_page_has_update_orders_menu, null, 2, null);
    }
}
