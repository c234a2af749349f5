/*
 * Wraps a SignupInput for GraphResGraphQueries using the signup resource id and, like the login
 * wrappers, depends only on UserAccountFragment.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

data class SignUpQuery(val input: SignupInput) : GraphResGraphQueries(R.string.mutation_signup) {
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment.INSTANCE)
}
