/*
 * Provides one shared GraphResGraphQueries definition built from the
 * mutation_active_inactive_user_account string resource, with no dependencies overridden.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ActivateInactiveAccountQuery extends GraphResGraphQueries {

    @NotNull
    public static final ActivateInactiveAccountQuery INSTANCE = new ActivateInactiveAccountQuery();
    public static final int $stable = 8;

    /**
     * Private, so the static INSTANCE is the only object of this class.
     */
    private ActivateInactiveAccountQuery() {
        super(R.string.mutation_active_inactive_user_account, null, 2, null);
    }
}
