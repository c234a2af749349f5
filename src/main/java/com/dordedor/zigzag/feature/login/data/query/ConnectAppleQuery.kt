/*
 * Defines the GraphQL mutation that connects Apple with auth. It renames the response field to
 * result and selects it through the UserAccount fragment, which it lists as a dependency.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectAppleWithAuthInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectAppleQuery(private val input: ConnectAppleWithAuthInput) : GraphQueries(
    "mutation ConnectApple(${'$'}input: ConnectAppleWithAuthInput!) { result: connectAppleWithAuth(input: ${'$'}input) { ...UserAccount } }"
) {
    override val dependencies: Set<GraphElements>
        get() = setOf(UserAccountFragment.INSTANCE)
}
