package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.service.MetadataService
import app.analytics.ItemDiffable
import app.analytics3.ButtonElementTapped
import ui.ProductCardInfo

/**
 * 타임딜 카드 아이템
 */
data class UxTimeDealCardUIModel(
    // 배경색
    override val backgroundColor: ColorFoundation,
    // 대제목 TextElement
    val mainTitle: TextElement,
    // 소제목 TextElement (nullable)
    override val subTitle: TextElement?,
    // 이미지 비율
    override val imageRatio: Float,
    // 카드 열 수
    override val columnCount: Int,
    // 랜딩 URL (문자열)
    override val landingUrl: String,
    // 이미지 URL 리스트
    val imageUrlList: List<ImageFoundation>,
    // 종료 날짜
    val endDate: Long?,
    // 더보기 버튼
    val moreButton: ButtonElement,
    // UBL 정보
    override val ubl: UxUbl?,
    override val logIndexProxy: LogIndexStore,
) : GroupItemUiModel, ItemDiffable, ListItemMarker, ProductCardInfo {
    override val layoutId = R.layout.view_ux_item_time_deal_card

    // 종료 시각까지 남은 시간
    override val price: (() -> Long)? = endDate?.let { end -> { end - MetadataService.getCurrentServerTimeMillis() } }

    /**
     * price holds milliseconds left, not a price: with endDate 10,000 and current time 4,000 the
     * lambda returns 6,000. It reads the clock on every call, goes negative after endDate, and is
     * null without endDate.
     */
    override val primaryButton: ButtonElement
        get() = moreButton
    /**
     * ProductCardInfo's primary fields map onto moreButton and mainTitle; moreButtonLogData reads
     * primaryButton once at construction.
     */
    override val primaryText: TextElement
        get() = mainTitle

    // ProductCardInfo 인터페이스 추가 구현
    override val images: List<ImageFoundation>
        get() = imageUrlList

    /**
     * moreButton의 로그 데이터
     */
    val moreButtonLogData: ButtonElementTapped =
        ButtonElementTapped(primaryButton, logIndex.componentIndex, logIndex)
}
