/*
 * Pairs a LoginFacebookInput with the Facebook login mutation's string resource and names
 * UserAccountFragment as the query's single dependency.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UserAccountFragment
import com.dordedor.zigzag.data.model.LoginFacebookInput

data class LoginFacebookQuery(
    val input: LoginFacebookInput
) : GraphResGraphQueries(
    resId = R.string.mutation_login_with_facebook
) {
    /**
     * Computed on every read, this returns a one-element set holding the UserAccountFragment
     * object.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment)
}
