/*
 * Defines the Kakao connect-with-auth mutation. Unlike the user-account variant, it selects fields
 * through the UserAccount fragment, so it overrides dependencies to supply that fragment.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectKakaoWithAuthInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectKakaoWithAuthQuery(private val input: ConnectKakaoWithAuthInput) : GraphQueries(
    "mutation ConnectKakaoWithAuth(${'$'}input: ConnectKakaoWithAuthInput!) { result: connectKakaoWithAuth(input: ${'$'}input) { ...UserAccount } }"
) {
    override val dependencies: Set<GraphElements>
        get() = setOf(UserAccountFragment.INSTANCE)
}
