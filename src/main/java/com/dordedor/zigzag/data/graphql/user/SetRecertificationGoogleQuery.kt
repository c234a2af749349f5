/*
 * Carries a RecertificationSocialInput, the same input type the Facebook variant uses, to the
 * Google recertification mutation's string resource.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RecertificationSocialInput

data class SetRecertificationGoogleQuery(
    val input: RecertificationSocialInput
) : GraphResGraphQueries(
    resId = R.string.mutation_recertification_google
)
