/*
 * Extends GraphResGraphQueries yet loads its text from the mutation_logout string resource;
 * INSTANCE is the only object because the constructor is private.
 */
package com.dordedor.zigzag.data.graphql.user;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LogoutQuery extends GraphResGraphQueries {
    public static final int $stable = 8;

    @NotNull
    public static final LogoutQuery INSTANCE = new LogoutQuery();

    private LogoutQuery() {
        super(R.string.mutation_logout, null, 2, null);
    }
}
