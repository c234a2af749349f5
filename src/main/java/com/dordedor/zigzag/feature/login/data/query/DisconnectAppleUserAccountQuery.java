/*
 * Singleton holding the GraphQL mutation text that disconnects the Apple account, with its single
 * field aliased as result.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphQueries;

import org.jetbrains.annotations.NotNull;

public final class DisconnectAppleUserAccountQuery extends GraphQueries {
    @NotNull
    public static final DisconnectAppleUserAccountQuery INSTANCE = new DisconnectAppleUserAccountQuery();

    private DisconnectAppleUserAccountQuery() {
        super("mutation DisconnectAppleUserAccount { result: disconnectAppleUserAccount }");
    }
}
