/*
 * A singleton fragment read from a string resource, with no overridden dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object OnboardingBenefitInfoFragment : GraphResFragment(R.string.fragment_onboarding_benefit_info)
