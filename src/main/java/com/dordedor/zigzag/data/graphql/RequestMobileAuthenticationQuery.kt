/*
 * Wraps one RequestMobileAuthenticationInput with the mobile-authentication mutation resource, so
 * copy can only replace that input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RequestMobileAuthenticationInput

data class RequestMobileAuthenticationQuery(
    val input: RequestMobileAuthenticationInput
) : GraphResGraphQueries(R.string.mutation_request_mobile_authentication)
