/*
 * Single shared GraphQL mutation for disconnecting Facebook; the private constructor fixes the
 * text, and the sole field is aliased result.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphQueries;

import org.jetbrains.annotations.NotNull;

public final class DisconnectFacebookUserAccountQuery extends GraphQueries {
    @NotNull
    public static final DisconnectFacebookUserAccountQuery INSTANCE = new DisconnectFacebookUserAccountQuery();

    private DisconnectFacebookUserAccountQuery() {
        super("mutation DisconnectFacebookUserAccount { result: disconnectFacebookUserAccount }");
    }
}
