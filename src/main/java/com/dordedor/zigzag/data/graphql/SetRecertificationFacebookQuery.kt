/*
 * Wraps a RecertificationSocialInput, the same input type the Google and Kakao classes take, plus
 * its own string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RecertificationSocialInput

data class SetRecertificationFacebookQuery(
    val input: RecertificationSocialInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_facebook
)
