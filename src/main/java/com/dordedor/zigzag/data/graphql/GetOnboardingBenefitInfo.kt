/*
 * Singleton onboarding benefit info query declaring OnboardingBenefitInfoFragment as its only
 * dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object GetOnboardingBenefitInfo : GraphResGraphQueries(R.string.query_onboarding_benefit_info) {
    /**
     * The set is rebuilt on each read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(OnboardingBenefitInfoFragment)
    }
}
