/*
 * Fields every promotion item carries; being sealed, its implementers stay in this package and
 * module, so a `when` over them can be exhaustive.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl

sealed interface UxPromotionTCItem {
    val id: String
    val imageUrl: ImageFoundation
    val landingUrl: String
    val type: UxPromotionTCDesignType
    val ubl: UxUbl?
}
