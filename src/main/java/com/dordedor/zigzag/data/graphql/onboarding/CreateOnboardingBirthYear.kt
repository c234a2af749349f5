/*
 * Carries a birth year, kept as a String, for the onboarding birth-year mutation resource.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class CreateOnboardingBirthYear(
    val birthYear: String
) : GraphResGraphQueries(R.string.mutation_onboarding_birth_year)
