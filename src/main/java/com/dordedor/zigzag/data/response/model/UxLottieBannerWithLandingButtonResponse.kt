package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxLottieBannerWithLandingButton
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie

/**
 * lottie, defaultImage and backgroundColor are non-null and have no defaults, so an instance
 * cannot be built without them. button and ubl must be passed but may be null.
 */
data class UxLottieBannerWithLandingButtonResponse(
    override val type: UxItemType,
    val lottie : UxCommonLottie,
    val defaultImage : ImageFoundation,
    val backgroundColor: ColorFoundation,
    val button: ButtonElement?,
    val ubl  : UxUbl?
) : UxComponentResponse {
    /**
     * Passes each field through unchanged, so a null button or ubl stays null in the domain
     * object.
     */
    fun toDomain(): UxLottieBannerWithLandingButton {
        return UxLottieBannerWithLandingButton(
            lottie = lottie,
            defaultImage = defaultImage,
            backgroundColor = backgroundColor,
            button = button,
            ubl = ubl
        )
    }
}
