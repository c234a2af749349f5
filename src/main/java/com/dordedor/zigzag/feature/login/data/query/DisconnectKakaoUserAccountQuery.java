/*
 * Singleton holding the GraphQL mutation text that disconnects the Kakao account, with its single
 * field aliased as result.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphQueries;

import org.jetbrains.annotations.NotNull;

public final class DisconnectKakaoUserAccountQuery extends GraphQueries {
    @NotNull
    public static final DisconnectKakaoUserAccountQuery INSTANCE = new DisconnectKakaoUserAccountQuery();

    private DisconnectKakaoUserAccountQuery() {
        super("mutation DisconnectKakaoUserAccount { result: disconnectKakaoUserAccount }");
    }
}
