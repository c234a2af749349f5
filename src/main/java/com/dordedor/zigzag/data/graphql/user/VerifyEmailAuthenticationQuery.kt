/*
 * Pairs a VerifyEmailAuthenticationInput with the verify email resource id for
 * GraphResGraphQueries; as a data class, its equality follows input.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.VerifyEmailAuthenticationInput

data class VerifyEmailAuthenticationQuery(val input: VerifyEmailAuthenticationInput) : GraphResGraphQueries(R.string.mutation_verify_email_authentication)
