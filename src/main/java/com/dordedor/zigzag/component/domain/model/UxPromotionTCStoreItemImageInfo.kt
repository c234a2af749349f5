/*
 * Provides a UxPromotionTCStoreItemInfo variant that carries an image ratio as a Float and a logo
 * image.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class UxPromotionTCStoreItemImageInfo(
    override val type: UxPromotionTCStoreItemInfoType,
    val imageRatio: Float,
    val logoImageUrl: UxCommonImage
) : UxPromotionTCStoreItemInfo
