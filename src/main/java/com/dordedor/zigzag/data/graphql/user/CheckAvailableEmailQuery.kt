/*
 * Wraps a single email value with the resource id of the email availability query.
 */
package com.dordedor.zigzag.data.graphql.user

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

@StabilityInferred(parameters = 0)
data class CheckAvailableEmailQuery(val email: String) : GraphResGraphQueries(resId = R.string.query_check_available_email)
