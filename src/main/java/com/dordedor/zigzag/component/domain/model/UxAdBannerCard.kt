/*
 * Immutable data class holding one ad banner card's colour, image, titles, layout hints, landing
 * URL and button, usable wherever a UxItem is accepted.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Only id has a default; every other property, even the nullable ones, must be passed explicitly,
 * and the generated equals and copy cover all ten properties.
 */
@StabilityInferred(parameters = 0)
data class UxAdBannerCard(
    val id: String? = null,
    val backgroundColor: UxCommonColor?,
    val imageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val moreButton: UxCommonButton,
    val ubl: UxUbl?
) : UxItem
