/*
 * Wraps a recertification input around the verify_recertification mutation resource and overrides
 * no dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.VerifyRecertificationInput

data class GetVerifyRecertificationQuery(
    val input: VerifyRecertificationInput,
) : GraphResGraphQueries(R.string.mutation_verify_recertification)
