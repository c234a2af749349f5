/*
 * Holds a UxPromotionTCItem variant that adds one UxPromotionTCStoreItemInfo and a subtitle that,
 * unlike the event variant's, is required; here only ubl may be null.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItem(
    override val id: String,
    override val imageUrl: UxCommonImage,
    override val landingUrl: String,
    override val type: UxPromotionTCDesignType,
    val item: UxPromotionTCStoreItemInfo,
    val subTitle: UxCommonText,
    override val ubl: UxUbl?,
) : UxPromotionTCItem
