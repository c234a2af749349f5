/*
 * Defines the Google connect-with-auth mutation, whose result alias holds the connected account
 * shaped by the UserAccount fragment.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectGoogleWithAuthInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectGoogleQuery(private val input: ConnectGoogleWithAuthInput) : GraphQueries(
    "mutation ConnectGoogle(${'$'}input: ConnectGoogleWithAuthInput!) { result: connectGoogleWithAuth(input: ${'$'}input) { ...UserAccount } }"
) {
    /**
     * Names the fragment that the ...UserAccount spread in the query text refers to.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(UserAccountFragment.INSTANCE)
}
