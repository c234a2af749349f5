/*
 * Holds the GraphQL mutation text for Google signup, aliasing the response field as result and
 * selecting its message and user account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.SignupGoogleInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class SignupGoogleQuery(private val input: SignupGoogleInput) : GraphQueries(
    """mutation SignupGoogle(${"$"}input: SignupGoogleInput!) { result: signupGoogle(input: ${"$"}input) { message user_account { ...UserAccount } } }"""
) {
    /**
     * The ...UserAccount spread in the query needs this fragment's definition.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(UserAccountFragment.INSTANCE)
    }
}
