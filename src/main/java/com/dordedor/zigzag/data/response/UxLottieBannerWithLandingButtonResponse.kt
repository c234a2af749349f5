/*
 * Banner component response pairing a required Lottie animation, default image and background
 * color with an optional button and ubl.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonLottie
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * No field has a default value, so callers must pass every argument, even null ones.
 */
data class UxLottieBannerWithLandingButtonResponse(
    override val type: UxItemType,
    val lottie: UxCommonLottie,
    val defaultImage: ImageFoundation,
    val backgroundColor: ColorFoundation,
    val button: ButtonElement?,
    val ubl: UxUbl?,
) : UxComponentResponse
