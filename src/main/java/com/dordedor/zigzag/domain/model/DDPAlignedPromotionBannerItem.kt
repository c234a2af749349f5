/*
 * Immutable entry of the aligned promotion banner, pairing a title with an optional icon, landing
 * URL and ubl value.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

@StabilityInferred(parameters = 0)
data class DDPAlignedPromotionBannerItem(
    val id: String,
    val icon: ImageFoundation?,
    val isLottieIcon: Boolean,
    val title: TextElement,
    val landingUrl: String?,
    val ubl: UxUbl?,
) {
    /**
     * Null and empty both yield false, and any non-empty URL yields true.
     */
    val hasLandingUrl: Boolean get() = !landingUrl.isNullOrEmpty()
}
