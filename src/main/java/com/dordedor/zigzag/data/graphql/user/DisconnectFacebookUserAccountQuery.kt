/*
 * A singleton with no variables that only supplies the Facebook disconnect mutation's string
 * resource.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object DisconnectFacebookUserAccountQuery : GraphResGraphQueries(
    resId = R.string.mutation_disconnect_facebook_user_account
)
