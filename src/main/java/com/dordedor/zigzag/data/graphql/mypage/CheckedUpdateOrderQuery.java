/*
 * Singleton GraphQL operation definition whose resource is mutation_checked_update_order rather
 * than a query_ resource; the private constructor passes it to GraphResGraphQueries. It does not
 * override getDependencies, so the inherited behavior applies.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CheckedUpdateOrderQuery extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final CheckedUpdateOrderQuery INSTANCE = new CheckedUpdateOrderQuery();

    static {
        $stable = 8;
    }

    private CheckedUpdateOrderQuery() {
        super(R.string.mutation_checked_update_order, null, 2, null);
    }
}
