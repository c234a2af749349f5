/*
 * Plain data holder that pairs one video with its description and the product cards shown with it.
 * Profile image, profile name and ubl are optional.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonVideo

/**
 * Unlike the other models here, it does not implement UxItem.
 */
data class UxShortForm(
    val moduleContentPropertyId: String,
    val description: UxCommonText,
    val productCardList: List<UxItemGoodsResponse>,
    val profileImage: UxCommonImage?,
    val profileName: UxCommonText?,
    val ubl: UxUbl?,
    val video: UxCommonVideo
)
