package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * 라이브 혜택 상품 그룹
 */
data class UxLiveBenefitGroup(
    val liveStatus: String,
    val liveStartDate: Long?,
    val liveHeader: UxLiveHeader?,
    val benefitItem: UxLiveBenefitItem,
    val ubl: UxUbl?,
) : UxItem {

    /**
     * 혜택 상품 아이템
     */
    data class UxLiveBenefitItem(
        val banner: UxLiveBenefitItemBanner,
        val productCardItemList: List<UxGoodsCard>,
    )

    /**
     * 혜택 상품 베너
     */
    sealed interface UxLiveBenefitItemBanner

    /**
     * 혜택 상품 그룹 - 진행전
     */
    data class UxLiveScheduledBenefitItemBanner(
        val themeColor: UxGradientColor,
        val mainImage: UxCommonImage,
        val titleFirstRow: UxCommonText?,
        val titleSecondRow: UxCommonText?,
        val subTitle: UxCommonText?,
        val landingUrl: String,
        val benefitTextList: List<UxCommonText>,
        val ubl: UxUbl?,
    ) : UxLiveBenefitItemBanner

    /**
     * 혜택 상품 그룹 - 진행중
     */
    data class UxLiveOnAirBenefitItemBanner(
        val themeColor: UxGradientColor,
        val mainImage: UxCommonImage,
        val titleFirstRow: UxCommonText?,
        val titleSecondRow: UxCommonText?,
        val subTitle: UxCommonText?,
        val landingUrl: String,
        val benefitTextList: List<UxCommonText>,
        val campaignKey: String,
        val ubl: UxUbl?,
    ) : UxLiveBenefitItemBanner

    /**
     * 혜택 상품 그룹 - 진행 종료
     */
    data class UxLiveEndBenefitItemBanner(
        val themeColor: UxGradientColor,
        val mainImage: UxCommonImage,
        val titleFirstRow: UxCommonText?,
        val titleSecondRow: UxCommonText?,
        val subTitle: UxCommonText?,
        val landingUrl: String,
        val benefitTitle: UxCommonText?,
        val benefitEndDateText: String?,
        val benefitEndDate: Long?,
        val ubl: UxUbl?,
    ) : UxLiveBenefitItemBanner
}
