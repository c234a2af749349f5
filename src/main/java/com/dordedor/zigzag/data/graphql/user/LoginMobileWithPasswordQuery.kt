/*
 * Binds a LoginMobileWith2FAInput to the password login resource id through GraphResGraphQueries,
 * with UserAccountFragment as its one dependency.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.LoginMobileWith2FAInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

data class LoginMobileWithPasswordQuery(val input: LoginMobileWith2FAInput) :
    GraphResGraphQueries(R.string.mutation_login_mobile_with_password) {
    /**
     * Overridden as a getter, so each read returns a new set.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment.INSTANCE)
}
