/*
 * Hands GraphResGraphQueries the email login resource id, taking the same LoginMobileWith2FAInput
 * type as the other mobile login wrappers.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.LoginMobileWith2FAInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

/**
 * As a data class, two instances with equal input compare equal.
 */
data class LoginMobileWithEmailQuery(val input: LoginMobileWith2FAInput) : GraphResGraphQueries(R.string.mutation_login_mobile_with_email) {
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment.INSTANCE)
}
