/*
 * Pairs a LoginGoogleInput with the LoginGoogle mutation, whose loginGoogle field is aliased as
 * result and returns user_account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.LoginGoogleInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class LoginGoogleQuery(
    private val input: LoginGoogleInput
) : GraphQueries(
// language=GraphQL
"""mutation LoginGoogle(${"$"}input: LoginGoogleInput!) { result: loginGoogle(input: ${"$"}input) { user_account { ...UserAccount } } }"""
) {
    /**
     * Builds a new one-element set on each read, naming the fragment that the ...UserAccount
     * spread needs.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}
