/*
 * Holds a UxPromotionTCItem variant that adds two required main titles and an optional subtitle
 * and button, alongside the id, image, landing URL, type and ubl it overrides.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCEventItem(
    override val id: String,
    override val imageUrl: UxCommonImage,
    override val landingUrl: String,
    override val type: UxPromotionTCDesignType,
    val mainTitle1: UxCommonText,
    val mainTitle2: UxCommonText,
    val subTitle: UxCommonText?,
    val button: UxButton?,
    override val ubl: UxUbl?
) : UxPromotionTCItem
