/*
 * Models one benefits card: its image, titles, image ratio, column count, landing URL and more
 * button, plus values derived from logIndex. The tracking id and the more-button tap log data are
 * both computed once, when the model is built, so the two are fixed for the model's lifetime.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import app.analytics.ItemDiffable
import app.analytics3.ButtonElementTapped
import com.dordedor.zigzag.util.groupKeyOfLogIndex

/**
 * 혜택 카드 아이템
 */
data class UxBenefitsCardUIModel(
    // 이미지 URL
    val imageUrl: ImageFoundation,
    // 대제목 TextElement
    val mainTitle: TextElement,
    // 소제목 TextElement (nullable)
    val subTitle: TextElement?,
    // 이미지 비율
    val imageRatio: Float,
    // 카드 열 수
    val columnCount: Int,
    // 랜딩 URL (문자열)
    val landingUrl: String,
    // 더보기 버튼
    val moreButton: ButtonElement,
    // UBL 정보
    override val ubl: UxUbl?,
    override val logIndexProxy: LogIndexStore,
) : GroupItemUiModel, Trackable.TrackableItem, ItemDiffable, ListItemMarker {
    /**
     * Layout resource this card is inflated from.
     */
    override val layoutId = R.layout.view_ux_item_benefits_card

    /**
     * Evaluated once at construction from logIndex's group key, not on each read.
     */
    override val trackingId: String = logIndex.groupKeyOfLogIndex()

    /**
     * A getter, so it re-checks subTitle on every read and is true only when subTitle is non-null.
     */
    val hasSubTitle: Boolean get() = subTitle != null

    /**
     * moreButton의 로그 데이터
     */
    val moreButtonLogData: ButtonElementTapped =
        ButtonElementTapped(moreButton, logIndex.componentIndex, logIndex)
}
