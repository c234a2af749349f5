/*
 * Display data for the member affiliate block. The reward text and background are required, while
 * the badge image and landing URL may be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class AffiliatePdpMemberComponent(
    val isActive: Boolean,
    val badgeUrl: ImageFoundation?,
    val rewardText: TextElement,
    val backgroundColor: ColorFoundation,
    val landingUrl: String?,
)
