/*
 * A singleton with no variables that only supplies the Google disconnect mutation's string
 * resource.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object DisconnectGoogleUserAccountQuery : GraphResGraphQueries(
    resId = R.string.mutation_disconnect_google_user_account
)
