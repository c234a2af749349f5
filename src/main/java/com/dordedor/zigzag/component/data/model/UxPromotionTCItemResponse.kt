package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCDesignType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

interface UxPromotionTCItemResponse {

    val id: String

    val ubl: UxUbl?

    val promotionImageUrl: UxCommonImage

    val promotionLandingUrl: String

    val type: UxPromotionTCDesignType

    /**
     * Converts to the domain item; every getter here is declared non-null except getUbl, which
     * callers must null-check.
     */
    fun toDomain(): UxPromotionTCItem
}
