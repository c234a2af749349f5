/*
 * Carries one segment key, kept as a String, for the onboarding segment mutation resource.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class CreateOnboardingSegment(
    val segmentKey: String
) : GraphResGraphQueries(R.string.mutation_onboarding_segment)
