/*
 * Pairs a RecertificationTossInput with the mutation_recertification_toss string resource id,
 * which it passes to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RecertificationTossInput

/**
 * As a data class, equality and copy depend only on input.
 */
data class SetRecertificationTossQuery(
    val input: RecertificationTossInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_toss
)
