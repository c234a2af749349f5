/*
 * Declares the domain form of a promotion item: id, design type, image, landing URL and an
 * optional ubl.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

interface UxPromotionTCItem {
    val id: String

    val type: UxPromotionTCDesignType

    val imageUrl: UxCommonImage

    val landingUrl: String

    val ubl: UxUbl?
}
