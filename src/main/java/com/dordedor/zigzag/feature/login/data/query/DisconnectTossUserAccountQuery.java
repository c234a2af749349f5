/*
 * Singleton for the Toss disconnect mutation; only INSTANCE exists, and the response field is
 * aliased as result.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphQueries;

import org.jetbrains.annotations.NotNull;

public final class DisconnectTossUserAccountQuery extends GraphQueries {
    @NotNull
    public static final DisconnectTossUserAccountQuery INSTANCE = new DisconnectTossUserAccountQuery();

    private DisconnectTossUserAccountQuery() {
        super("mutation DisconnectTossUserAccount { result: disconnectTossUserAccount }");
    }
}
