/*
 * Carries a RequestEmailAuthenticationInput to GraphResGraphQueries with its string resource id,
 * and does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RequestEmailAuthenticationInput

data class RequestEmailAuthenticationQuery(val input: RequestEmailAuthenticationInput) : GraphResGraphQueries(R.string.mutation_request_email_authentication)
