/*
 * Holds the input for the mutation that verifies a mobile authentication token, named by string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.VerifyMobileAuthenticationTokenInput

data class VerifyMobileAuthenticationToken(
    val input: VerifyMobileAuthenticationTokenInput,
) : GraphResGraphQueries(R.string.mutation_verify_mobile_authentication_token)
