/*
 * Wraps one string resource as a GraphResGraphQueries definition, exposed only through the shared
 * INSTANCE, with no dependency override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ActivateAffiliateUser extends GraphResGraphQueries {

    @NotNull
    public static final ActivateAffiliateUser INSTANCE = new ActivateAffiliateUser();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object ever built.
     */
    private ActivateAffiliateUser() {
        super(R.string.mutation_activate_affiliate_user, null, 2, null);
    }
}
