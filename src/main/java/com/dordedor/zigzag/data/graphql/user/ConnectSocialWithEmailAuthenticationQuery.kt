/*
 * Carries one input object for linking a social account to email authentication, backed by a
 * resource whose name marks it as a mutation.
 */
package com.dordedor.zigzag.data.graphql.user

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectSocialWithEmailAuthenticationInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

@StabilityInferred(parameters = 0)
data class ConnectSocialWithEmailAuthenticationQuery(val input: ConnectSocialWithEmailAuthenticationInput) : GraphResGraphQueries(resId = R.string.mutation_connect_social_with_email_authentication) {
    /**
     * Each read builds a new set holding only the user account fragment.
     */
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(
            UserAccountFragment.INSTANCE,
        )
}
