/*
 * Carries the affiliate reward text as one HtmlFoundation value.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation

data class AffiliateRewardRatePdp(
    val rewardText: HtmlFoundation,
)
