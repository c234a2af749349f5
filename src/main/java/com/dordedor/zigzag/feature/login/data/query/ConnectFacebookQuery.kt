/*
 * Builds the Facebook connect-with-auth mutation text. Each ${'$'} template writes a literal
 * dollar sign, which gives the GraphQL variable $input, and the result is read through the
 * UserAccount fragment.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectFacebookWithAuthInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectFacebookQuery(private val input: ConnectFacebookWithAuthInput) : GraphQueries(
    "mutation ConnectFacebook(${'$'}input: ConnectFacebookWithAuthInput!) { result: connectFacebookWithAuth(input: ${'$'}input) { ...UserAccount } }"
) {
    /**
     * The getter builds a new set on every read.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(UserAccountFragment.INSTANCE)
}
