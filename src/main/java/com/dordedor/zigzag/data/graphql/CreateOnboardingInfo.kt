/*
 * Parameterless singleton mutation whose text is the onboarding-info string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object CreateOnboardingInfo : GraphResGraphQueries(R.string.mutation_onboarding_info)
