/*
 * Singleton query read from a string resource that declares three fragments as dependencies, one
 * of them also used by the benefit-info query.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.OnboardingBenefitInfoFragment
import com.dordedor.zigzag.data.graphql.UxCommonImageUrlFragment
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements

object GetOnboardingBirthYearInfo :
    GraphResGraphQueries(R.string.query_onboarding_birth_year_info) {

    /**
     * Returns a fresh set on each access; listing the same fragment twice would leave only one
     * entry.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonTextFragment,
            UxCommonImageUrlFragment,
            OnboardingBenefitInfoFragment
        )
    }
}
