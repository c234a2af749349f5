/*
 * Carries a RecertificationSocialInput; only the string resource id given to GraphResGraphQueries
 * differs from the Google and Facebook classes.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RecertificationSocialInput

data class SetRecertificationKakaoQuery(
    val input: RecertificationSocialInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_kakao
)
