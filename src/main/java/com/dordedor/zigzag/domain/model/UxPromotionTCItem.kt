package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Sealed, so a when over items is exhaustive and new variants must be handled there.
 */
sealed interface UxPromotionTCItem {
    val id: String
    val imageUrl: ImageFoundation
    val landingUrl: String
    val type: UxPromotionTCDesignType
    val ubl: UxUbl?
}
