/*
 * Immutable UxItem data for a time-deal card, pairing required text, landing URL, images and a
 * more button with optional layout hints, an end date and a UxUbl.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxTimeDealCard(
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val imageUrlList: List<UxCommonImageUrl>,
    val endDate: Long?,
    val moreButton: UxCommonButton,
    val ubl: UxUbl?
) : UxItem
