/*
 * Pairs a mobile number and a token with the resource id of the mobile account lookup query; it
 * declares no fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql.user

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

@StabilityInferred(parameters = 0)
data class FindAccountWithMobileAuthenticationQuery(val mobileNumber: String, val token: String) : GraphResGraphQueries(resId = R.string.query_find_account_with_mobile_authentication)
