/*
 * Carries a ConnectFacebookUserAccountInput for the mutation_connect_with_facebook_user_account
 * resource, and inherits dependencies without overriding them.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectFacebookUserAccountInput

data class ConnectFacebookUserAccountQuery(
    val input: ConnectFacebookUserAccountInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_facebook_user_account
)
