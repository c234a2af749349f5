/*
 * Bundles a lottie animation with a default image, background color, optional button and optional
 * log data as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie

data class UxLottieBannerWithLandingButton(
    val lottie: UxCommonLottie,
    val defaultImage: ImageFoundation,
    val backgroundColor: ColorFoundation,
    val button: ButtonElement?,
    val ubl: UxUbl?,
) : UxItem
