package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.TodayBenefit
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.log.model.UxUbl

data class TodayBenefitImagesResponse(
    val icons: List<TodayBenefitIconResponse>,
    val imageChangeIntervalSec: Int,
    val type: String,
) {
    data class TodayBenefitIconResponse(
        val text: String?,
        val imageUrl: UxCommonImageUrl,
        val landingUrl: String,
        val ubl: UxUbl?,
    ) {
        fun toDomain(): TodayBenefit.TodayBenefitIcon {
            return TodayBenefit.TodayBenefitIcon(
                text = text,
                imageUrl = imageUrl,
                landingUrl = landingUrl,
                ubl = ubl,
            )
        }
    }

    /**
     * Icons and the interval pass through unchanged, so only the type can lose information here.
     */
    fun toDomain(): TodayBenefit {
        return TodayBenefit(
            icons = icons.map { it.toDomain() },
            imageChangeIntervalSec = imageChangeIntervalSec,
            type = runCatching {
                // uppercase lets a lowercase value match an enum constant; an unknown name makes
                // valueOf throw, and runCatching turns that into a null type instead of a failed
                // conversion.
                TodayBenefit.TodayBenefitType.valueOf(type.uppercase())
            }.getOrNull(),
        )
    }
}
