/*
 * Immutable benefits card data implementing UxItem.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * subTitle, imageRatio, columnCount and ubl may be null; the image, main title, landing URL and
 * more button are required.
 */
data class UxBenefitsCard(
    val imageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val moreButton: UxCommonButton,
    val ubl: UxUbl?,
) : UxItem
