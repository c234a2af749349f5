/*
 * Pairs a LoginGoogleInput with the Google login mutation's string resource and names
 * UserAccountFragment as a dependency of the query.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UserAccountFragment
import com.dordedor.zigzag.data.model.LoginGoogleInput

data class LoginGoogleQuery(
    val input: LoginGoogleInput
) : GraphResGraphQueries(
    resId = R.string.mutation_login_with_google
) {
    /**
     * Computed on every read, this returns a one-element set holding the UserAccountFragment
     * object.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment)
}
