/*
 * Describes a rolling review banner that fills the shared UxReviewBanner fields and adds an icon,
 * a landing URL, three numbered texts and optional bottom rows and link. Gson maps the texts from
 * the JSON keys text_1, text_2 and text_3.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

/**
 * Every field beyond the three overrides is nullable, so readers must handle each one being
 * absent.
 */
@StabilityInferred(parameters = 0)
data class UxReviewRollingBanner(
    override val background: UxBannerBackground,
    override val id: String,
    override val type: String,
    val bottomItemList: List<UxReviewBannerBottomItem>?,
    val bottomLink: UxReviewBannerBottomLink?,
    val icon: UxImageIcon?,
    val landingUrl: String?,
    @SerializedName("text_1") val text1: UxBackgroundCommonText?,
    @SerializedName("text_2") val text2: UxBackgroundCommonText?,
    @SerializedName("text_3") val text3: UxBackgroundCommonText?,
) : UxReviewBanner {

    /**
     * Either text of a bottom row may be null on its own.
     */
    @StabilityInferred(parameters = 0)
    data class UxReviewBannerBottomItem(
        val leftText: UxCommonText?,
        val middleText: UxCommonText?,
    )

    /**
     * A bottom link must have a landing URL and text; only its icon may be null.
     */
    @StabilityInferred(parameters = 0)
    data class UxReviewBannerBottomLink(
        val icon: UxImageIcon?,
        val landingUrl: String,
        val text: UxCommonText,
    )
}
