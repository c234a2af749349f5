/*
 * Pairs a RecertificationSocialInput with the mutation_recertification_kakao string resource id,
 * which it passes to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RecertificationSocialInput

/**
 * As a data class, equality and copy depend only on input.
 */
data class SetRecertificationKakaoQuery(
    val input: RecertificationSocialInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_kakao
)
