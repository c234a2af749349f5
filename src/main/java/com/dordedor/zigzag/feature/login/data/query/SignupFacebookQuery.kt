/*
 * Pairs a SignupFacebookInput with the SignupFacebook mutation. Its signupFacebook field is
 * aliased as result and returns a message along with user_account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.SignupFacebookInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class SignupFacebookQuery(
    private val input: SignupFacebookInput
) : GraphQueries(
// language=GraphQL
"""mutation SignupFacebook(${"$"}input: SignupFacebookInput!) { result: signupFacebook(input: ${"$"}input) { message user_account { ...UserAccount } } }"""
) {
    /**
     * Names UserAccountFragment because the mutation text spreads ...UserAccount.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}
