/*
 * Holds the input for the authorize-mobile-token mutation, identified by a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AuthorizeMobileTokenInput

data class AuthorizeMobileTokenQuery(
    val input: AuthorizeMobileTokenInput,
) : GraphResGraphQueries(R.string.mutation_authorize_mobile_token)
