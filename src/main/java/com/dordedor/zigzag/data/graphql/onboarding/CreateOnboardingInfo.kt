/*
 * Singleton for the onboarding-info mutation resource; it takes no parameters.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object CreateOnboardingInfo : GraphResGraphQueries(R.string.mutation_onboarding_info)
