/*
 * Singleton query whose text comes from a string resource and which lists one fragment as its
 * dependency.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.OnboardingBenefitInfoFragment
import com.pelribex.network.core.graphql.GraphElements

object GetOnboardingBenefitInfo :
    GraphResGraphQueries(R.string.query_onboarding_benefit_info) {

    /**
     * A getter, so a new set is built on each read rather than stored once.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(OnboardingBenefitInfoFragment)
    }
}
