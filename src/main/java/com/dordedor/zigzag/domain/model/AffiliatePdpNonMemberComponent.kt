/*
 * Non-member display data: unlike the member variant, its landing URL is non-null and it has no
 * badge.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class AffiliatePdpNonMemberComponent(
    val rewardText: TextElement,
    val backgroundColor: ColorFoundation,
    val landingUrl: String,
)
