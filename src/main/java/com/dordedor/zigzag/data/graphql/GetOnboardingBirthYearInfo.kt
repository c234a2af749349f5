/*
 * Singleton onboarding birth-year info query needing the text, image-URL and benefit fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object GetOnboardingBirthYearInfo : GraphResGraphQueries(R.string.query_onboarding_birth_year_info) {
    /**
     * Typed as GraphElements so that three distinct fragment objects fit in one set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxCommonTextFragment, UxCommonImageUrlFragment, OnboardingBenefitInfoFragment)
    }
}
