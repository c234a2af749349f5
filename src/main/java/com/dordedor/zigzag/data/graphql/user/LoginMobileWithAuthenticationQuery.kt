/*
 * Pairs a LoginMobileWith2FAInput with the string resource id passed to GraphResGraphQueries, and
 * declares UserAccountFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.LoginMobileWith2FAInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

data class LoginMobileWithAuthenticationQuery(val input: LoginMobileWith2FAInput) :
    GraphResGraphQueries(R.string.mutation_login_mobile_with_authentication) {
    /**
     * The getter builds a new one-element set each time it is read.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment.INSTANCE)
}
