/*
 * Pairs the onboarding birth-year mutation string resource with a birthYear value.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class CreateOnboardingBirthYear(val birthYear: String) : GraphResGraphQueries(R.string.mutation_onboarding_birth_year)
