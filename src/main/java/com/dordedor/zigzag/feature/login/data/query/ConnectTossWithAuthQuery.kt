/*
 * Defines the Toss connect-with-auth mutation. It returns the connected account under the alias
 * result, with fields taken from the UserAccount fragment named in dependencies.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectTossWithAuthInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectTossWithAuthQuery(private val input: ConnectTossWithAuthInput) : GraphQueries(
    "mutation ConnectTossWithAuth(${'$'}input: ConnectTossWithAuthInput!) { result: connectTossWithAuth(input: ${'$'}input) { ...UserAccount } }"
) {
    override val dependencies: Set<GraphElements>
        get() = setOf(UserAccountFragment.INSTANCE)
}
