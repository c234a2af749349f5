/*
 * Singleton query definition backed by query_has_update_order, a resource distinct from the one
 * used by GetMyPageHasUpdateOrdersMenu. It inherits getDependencies from GraphResGraphQueries
 * unchanged.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HasUpdateOrder extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final HasUpdateOrder INSTANCE = new HasUpdateOrder();

    static {
        $stable = 8;
    }

    private HasUpdateOrder() {
        super(R.string.query_has_update_order, null, 2, null);
    }
}
