/*
 * Builds one of three domain live-benefit banners from a single flat response. The string type
 * chooses the variant. Each variant uses the shared theme, image, title, subtitle and landing
 * fields plus its own subset of the optional fields. Fields a variant does not use are dropped.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxGradientColor
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class ShopUxLiveBenefitItemBannerResponse(
    val type: String,
    val themeColor: UxGradientColor,
    val mainImage: UxCommonImage,
    val titleFirstRow: UxCommonText?,
    val titleSecondRow: UxCommonText?,
    val subTitle: UxCommonText?,
    val landingUrl: String,
    val benefitTextList: List<UxCommonText>?,
    val campaignKey: String?,
    val benefitTitle: UxCommonText?,
    val benefitEndDateText: String?,
    val benefitEndDate: Long?,
    val ubl: UxUbl?
) {

    /**
     * The constant names are the exact type strings accepted from the response.
     */
    enum class ShopUxLiveBenefitItemBannerType {
        SCHEDULED_BANNER,
        ON_AIR_BANNER,
        END_BANNER,
    }

    fun toDomain(): UxLiveBenefitGroup.UxLiveBenefitItemBanner {
        // Unknown banner types fall back to the scheduled banner
        val bannerType = try {
            // enumValueOf matches names exactly and is case-sensitive, so a value such as
            // "on_air_banner" throws IllegalArgumentException and is turned into null here.
            enumValueOf<ShopUxLiveBenefitItemBannerType>(type)
        } catch (e: IllegalArgumentException) {
            null
        }
        return when (bannerType) {
            ShopUxLiveBenefitItemBannerType.ON_AIR_BANNER ->
                UxLiveBenefitGroup.UxLiveOnAirBenefitItemBanner(
                    themeColor,
                    mainImage,
                    titleFirstRow,
                    titleSecondRow,
                    subTitle,
                    landingUrl,
                    benefitTextList.orEmpty(),
                    campaignKey.orEmpty(),
                    ubl
                )
            // The end banner takes the benefit title and end-date fields instead of the benefit
            // text list and campaign key.
            ShopUxLiveBenefitItemBannerType.END_BANNER ->
                UxLiveBenefitGroup.UxLiveEndBenefitItemBanner(
                    themeColor,
                    mainImage,
                    titleFirstRow,
                    titleSecondRow,
                    subTitle,
                    landingUrl,
                    benefitTitle,
                    benefitEndDateText,
                    benefitEndDate,
                    ubl
                )
            else -> UxLiveBenefitGroup.UxLiveScheduledBenefitItemBanner(
                themeColor,
                mainImage,
                titleFirstRow,
                titleSecondRow,
                subTitle,
                landingUrl,
                benefitTextList.orEmpty(),
                ubl
            )
        }
    }
}
