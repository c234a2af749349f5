/*
 * Pairs a PDPMaxRewardBenefitInput with the query_pdp_max_reward_benefit_info_component resource;
 * as a data class, two instances with equal input compare equal and hash alike.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPMaxRewardBenefitInfoFragment
import com.dordedor.zigzag.data.model.PDPMaxRewardBenefitInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPMaxRewardBenefitInfoComponent(
    val input: PDPMaxRewardBenefitInput,
) : GraphResGraphQueries(R.string.query_pdp_max_reward_benefit_info_component) {

    /**
     * Rebuilt on every read and holds only PDPMaxRewardBenefitInfoFragment.INSTANCE.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PDPMaxRewardBenefitInfoFragment.INSTANCE)
    }
}
