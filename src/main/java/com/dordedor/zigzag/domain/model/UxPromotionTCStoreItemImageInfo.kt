/*
 * Store info variant with a logo image and an image ratio; the caller sets type, which is not
 * fixed to IMAGE.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxPromotionTCStoreItemImageInfo(
    override val type: UxPromotionTCStoreItemInfoType,
    val imageRatio: Float,
    val logoImageUrl: ImageFoundation
) : UxPromotionTCStoreItemInfo
