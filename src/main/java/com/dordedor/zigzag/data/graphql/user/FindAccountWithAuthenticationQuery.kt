/*
 * Wraps one authenticated key string with the resource id of the account lookup query; it declares
 * no fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql.user

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

@StabilityInferred(parameters = 0)
data class FindAccountWithAuthenticationQuery(val authenticatedKey: String) : GraphResGraphQueries(resId = R.string.query_find_account_with_authentication)
