/*
 * One reusable instance carrying the Google disconnect mutation text, whose only selected field is
 * renamed result in the response.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphQueries;

import org.jetbrains.annotations.NotNull;

public final class DisconnectGoogleUserAccountQuery extends GraphQueries {
    @NotNull
    public static final DisconnectGoogleUserAccountQuery INSTANCE = new DisconnectGoogleUserAccountQuery();

    private DisconnectGoogleUserAccountQuery() {
        super("mutation DisconnectGoogleUserAccount { result: disconnectGoogleUserAccount }");
    }
}
