package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import app.ui.HighlightBannerUIModel

/**
 * 프로모션 플로팅 배너 아이템
 */
data class UxPromotionFloatingBannerUIModel(
    val banner: HighlightBannerUIModel,
    override val logIndexProxy: LogIndexStore,
) : GroupItemUiModel, ComponentBindable {
    override val layoutId = R.layout.view_ux_promotion_floating_banner

    /// 배너의 랜딩 URL이 있을 때만 클릭 모델 생성
    fun toClickModel(): UxCommonLinkTapModel? {
        // Returns null when the banner has no landingUrlValue, so callers get no click model to
        // send; this logs the banner's ublData, not the button's ubl.
        return banner.landingUrl?.let { landingUrl ->
            UxCommonLinkTapModel(
                landingUrl = landingUrl,
                ubl = banner.ubl,
                logIndex = logIndex  // GroupItemUiModel의 logIndex 사용
            )
        }
    }

    /// 버튼의 랜딩 URL로 클릭 모델 생성 (없으면 빈 문자열)
    fun toLandingClickModel(): UxCommonLinkTapModel = UxCommonLinkTapModel(
        landingUrl = banner.button.landingUrl ?: "",
        ubl = banner.button.ubl,
        logIndex = logIndex  // GroupItemUiModel의 logIndex 사용
    )
}
