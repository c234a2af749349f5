/*
 * Wraps a SignUpAppleInput as a GraphResGraphQueries built from the mutation_signup_apple string
 * resource id.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UserAccountFragment
import com.dordedor.zigzag.data.model.SignUpAppleInput

data class SignUpAppleQuery(
    val input: SignUpAppleInput
) : GraphResGraphQueries(
    R.string.mutation_signup_apple
) {
    /**
     * This is a getter, so each read builds a new set holding only UserAccountFragment.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment)
}
