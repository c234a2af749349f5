/*
 * Converts domain review-banner models into the UI models that the banner views render, with one
 * public method for each banner kind. Each method first turns the model's type string into a
 * ReviewBannerType. It then passes that type to the private lookup functions to pick spacing, text
 * styles and margins. It also reads the shared preference to decide whether the notification dot
 * shows.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.ReviewBannerType
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner
import com.dordedor.zigzag.domain.model.UxReviewSellerEventBanner
import com.dordedor.zigzag.domain.model.UxReviewSellerEventSimpleBanner

/**
 * The preference is only read in this class; the dot state it holds is written somewhere else.
 */
class ReviewEventBannerMapper(
    private val preference: ZigZagPreference
) {

    /**
     * Horizontal margin for the banner is 0 for ROLLING and 16 for every other type.
     * ReviewSellerEventBanner.hasHorizontalMargin tests this value against zero.
     */
    private fun spacingOf(
        type: ReviewBannerType
    ): Int = when (type) {
        ReviewBannerType.ROLLING -> 0
        else -> 16
    }

    /**
     * Used only for the seller event banner's middle text. LARGE_TOP_CARD gets the small caption
     * style, and other non-rolling types get Body_16_SemiBold.
     */
    private fun textStyleOf(
        type: ReviewBannerType
    ): Int = when (type) {
        ReviewBannerType.ROLLING -> R.style.Body_13_Medium
        ReviewBannerType.LARGE_TOP_CARD -> R.style.Caption_11_Regular
        else -> R.style.Body_16_SemiBold
    }

    /**
     * Goes with subTextStyleOf on the same text: a LARGE_TOP_CARD sub text gets bottom margin 2,
     * other non-rolling types get 4, and ROLLING gets 0.
     */
    private fun bottomMarginOf(
        type: ReviewBannerType
    ): Int = when (type) {
        ReviewBannerType.ROLLING -> 0
        ReviewBannerType.LARGE_TOP_CARD -> 2
        else -> 4
    }

    /**
     * The styles cross over with textStyleOf: LARGE_TOP_CARD gets Body_16_SemiBold here, which is
     * the style textStyleOf gives to its default case.
     */
    private fun subTextStyleOf(
        type: ReviewBannerType
    ): Int = when (type) {
        ReviewBannerType.ROLLING -> R.style.Body_14_SemiBold
        ReviewBannerType.LARGE_TOP_CARD -> R.style.Body_16_SemiBold
        else -> R.style.Caption_12_Bold
    }

    fun mapRollingBanner(
        model: UxReviewRollingBanner
    ): ReviewEventRollingBanner {
        // The type is not forced to ROLLING here. A model whose type names LARGE_TOP_CARD yields
        // horizontalMargin 16 and a middle-text bottom margin of 2.
        val type = model.type.toEventBannerType()
        // The dot shows while the banner id is absent from the preference set, so adding the id
        // hides it. text2 takes the sub-text style and margin, while text1 uses the defaults of
        // fromBackgroundText.
        return ReviewEventRollingBanner(
            type = type,
            id = model.id,
            isVisibleNotiDot = preference.getReviewBannerNotiDotSet2().contains(model.id).not(),
            landingUrl = model.landingUrl,
            horizontalMargin = spacingOf(type),
            background = ReviewBannerBackgroundUiModel.ReviewEventBackgroundMapper.map(model.background),
            icon = ReviewBannerIconUiModel.ReviewEventIconMapper.map(model.icon),
            topText = ReviewBannerTextUiModel.fromBackgroundText(model.text1),
            middleText = ReviewBannerTextUiModel.fromBackgroundText(model.text2, subTextStyleOf(type), bottomMarginOf(type)),
            bottomItemList = model.bottomItemList,
            bottomLink = model.bottomLink
        )
    }

    /**
     * Unlike mapSimpleBanner, eventType comes from the caller rather than from the model, and it
     * defaults to null.
     */
    fun mapSellerEventBanner(
        model: UxReviewSellerEventBanner,
        eventType: String? = null
    ): ReviewSellerEventBanner {
        val type = model.type.toEventBannerType()
        // topText takes the sub-text style and margin, middleText the main style, and bottomText a
        // fixed bottom margin of 4. The title and below-background texts keep the defaults. A type
        // name that fails to parse becomes defaultType, and all of these follow from that type.
        return ReviewSellerEventBanner(
            id = model.id,
            type = type,
            isVisibleNotiDot = preference.getReviewBannerNotiDotSet2().contains(model.id).not(),
            landingUrl = model.landingUrl,
            horizontalMargin = spacingOf(type),
            background = ReviewBannerBackgroundUiModel.ReviewEventBackgroundMapper.map(model.background),
            icon = ReviewBannerIconUiModel.ReviewEventIconMapper.map(model.icon),
            eventType = eventType,
            titleText = ReviewBannerTextUiModel.fromBackgroundText(model.titleText),
            topText = ReviewBannerTextUiModel.fromBackgroundText(model.topText, subTextStyleOf(type), bottomMarginOf(type)),
            middleText = ReviewBannerTextUiModel.fromBackgroundText(model.middleText, textStyleOf(type)),
            bottomText = ReviewBannerTextUiModel.fromBackgroundText(model.bottomText, bottomMarginTop = 4),
            belowBackgroundText = ReviewBannerTextUiModel.fromBackgroundText(model.belowBackgroundText)
        )
    }

    /**
     * Every text is built with bottomMarginTop set to null and no style override, so the banner
     * type only sets horizontalMargin.
     */
    fun mapSimpleBanner(
        model: UxReviewSellerEventSimpleBanner,
        fallback: String? = null
    ): ReviewSellerEventSimpleBanner {
        val type = model.type.toEventBannerType()
        // eventType and ubl are copied straight from the model.
        return ReviewSellerEventSimpleBanner(
            id = model.id,
            type = type,
            isVisibleNotiDot = preference.getReviewBannerNotiDotSet2().contains(model.id).not(),
            landingUrl = model.landingUrl,
            horizontalMargin = spacingOf(type),
            background = ReviewBannerBackgroundUiModel.ReviewEventBackgroundMapper.map(model.background),
            icon = ReviewBannerIconUiModel.ReviewEventIconMapper.map(model.icon),
            eventType = model.eventType,
            ubl = model.ubl,
            titleText = ReviewBannerTextUiModel.fromBackgroundText(model.titleText, bottomMarginTop = null),
            contentText = ReviewBannerTextUiModel.fromBackgroundText(model.contentText, bottomMarginTop = null),
            bottomText = ReviewBannerTextUiModel.fromBackgroundText(model.bottomText, bottomMarginTop = null)
        )
    }

    // Falls back to the default type when the name is missing or unknown.
    private fun String?.toEventBannerType(): ReviewBannerType {
        val defaultType = ReviewBannerType.defaultType
        // A null name returns early, so enumValueOf never receives null.
        if (this == null) return defaultType
        return try {
            // enumValueOf needs the exact constant name, so a case difference such as "rolling"
            // throws and falls through to the catch.
            enumValueOf<ReviewBannerType>(this)
        } catch (e: IllegalArgumentException) {
            defaultType
        }
    }
}
