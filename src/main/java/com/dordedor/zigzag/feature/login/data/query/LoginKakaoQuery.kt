/*
 * Pairs a LoginKakaoInput with the LoginKakao mutation, which selects is_created and message as
 * well as user_account, unlike the Apple, Facebook and Google logins.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.LoginKakaoInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class LoginKakaoQuery(
        private val input: LoginKakaoInput
) : GraphQueries(
// language=GraphQL
"""mutation LoginKakao(${"$"}input: LoginKakaoInput!) { result: loginKakao(input: ${"$"}input) { user_account { ...UserAccount } is_created message } }"""
) {
    /**
     * Declares the fragment that the ...UserAccount spread needs.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}
