/*
 * Carries a ConnectGoogleUserAccountInput for the mutation_connect_with_google_user_account
 * resource, and inherits dependencies without overriding them.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectGoogleUserAccountInput

data class ConnectGoogleUserAccountQuery(
    val input: ConnectGoogleUserAccountInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_google_user_account
)
