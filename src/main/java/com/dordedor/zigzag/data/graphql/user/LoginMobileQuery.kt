/*
 * Carries the mobile login input and points the base class at a mutation resource.
 */
package com.dordedor.zigzag.data.graphql.user

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.LoginMobileInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

@StabilityInferred(parameters = 0)
data class LoginMobileQuery(val input: LoginMobileInput) : GraphResGraphQueries(resId = R.string.mutation_login_mobile) {
    /**
     * The getter returns a new set on each read, listing only the user account fragment.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(
            UserAccountFragment.INSTANCE,
        )
}
