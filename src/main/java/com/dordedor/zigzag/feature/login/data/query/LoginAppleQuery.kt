/*
 * Pairs a LoginAppleInput with the LoginApple mutation text, whose loginApple field is aliased as
 * result and returns user_account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.LoginAppleInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class LoginAppleQuery(
    private val input: LoginAppleInput
) : GraphQueries(
// language=GraphQL
"""mutation LoginApple(${"$"}input: LoginAppleInput!) { result: loginApple(input: ${"$"}input) { user_account { ...UserAccount } } }"""
) {
    /**
     * Lists UserAccountFragment because the text spreads ...UserAccount.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}
