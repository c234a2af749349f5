/*
 * Carries a ConnectAppleUserAccountInput for the mutation_connect_with_apple_user_account
 * resource, and inherits dependencies without overriding them.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectAppleUserAccountInput

data class ConnectAppleUserAccountQuery(
    val input: ConnectAppleUserAccountInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_apple_user_account
)
