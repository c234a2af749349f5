/*
 * Presents one horizontal product card from a state holder as a list item that can be tracked,
 * read by screen readers and logged. At construction, the holder's card is copied with a null
 * isEnabledNotMyTasty set to false and then converted into the UI card. Tracking path, UBL,
 * section and catalog reference read the holder's domain card instead. One logIndex feeds both the
 * bookmark tap payload and trackingId, and the tap also carries the merged extraData map.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject
import app.analytics.Section
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.presentation.view.common.ProductFieldCollector
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap

data class UxSingleHorizontalCardGroupUIModel(
    val id: String,
    val header: HeaderUiModel?,
    val domainStateHolder: ProductCardUxItemStateHolder,
    val goodsPosition: Int,
    val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val logExtraData: HashMap<LogExtraKey, Any>? = null
) : ListItemModel, Trackable.TrackableItem, ScreenReadable, ProductTrackingSource {

    // 레이아웃 리소스 ID
    override val layoutId: Int get() = R.layout.view_ux_item_single_horizontal_card_group

    // 북마크 탭 로그 이벤트 데이터 생성
    fun createCardGroupData() : BookmarkTap {
        // Reads domainStateHolder.goodsCard at call time, while goodsCard was converted once at
        // construction, so the two can differ if the holder's data changes.
        return BookmarkTap(
            data = domainStateHolder.goodsCard,
            goodsPosition = goodsPosition,
            logIndex = logIndex,
            logExtraData = extraData(),
        )
    }

    // 북마크 탭 이벤트 데이터
    data class BookmarkTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )

    // 카드 UI 모델
    val goodsCard: ProductCardUiModel = domainStateHolder.goodsCard
        .copy(isEnabledNotMyTasty = domainStateHolder.goodsCard.isEnabledNotMyTasty ?: false)
        .convertGoodsCard()

    fun getLogIndexForTracking(): LogIndex = logIndex
    override fun trackingPath(): String? = domainStateHolder.goodsCard.log
    override fun getUxUbl(): UxUbl? = domainStateHolder.goodsCard.ubl
    override fun getTrackingIndex(): Int = goodsPosition
    /**
     * Evaluated once at construction, whereas getLogIndexForTracking reads logIndex on every call.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()

    // UBL 객체의 섹션이 있을 때만 섹션 로그를 만든다
    override fun getSection(): Section? =
        domainStateHolder.goodsCard.ubl?.ublObject?.section?.let { Section(it) }

    /**
     * Taken once at construction from the domain card's goods name.
     */
    override val contentDescription: String = domainStateHolder.goodsCard.goods.name
    override fun getTags(): List<String> {
        // Collected from the converted UI card rather than the holder's domain card.
        return ProductFieldCollector.collectPresentFields(goodsCard)
    }
    /**
     * As a getter, this builds a new Product2 from the current catalogProductId on each access.
     */
    val catalogProductRef: LogObject.Product
        get() = LogObject.Product2(domainStateHolder.goodsCard.goods.catalogProductId)

    /**
     * Each call builds a fresh map with createParamMap and then copies logExtraData into it, so
     * supplied extras overwrite any clashing base keys. When logExtraData is null, only the base
     * map is returned.
     */
    override fun extraData(): HashMap<LogExtraKey, Any> {
        val map = createParamMap()
        logExtraData?.let {
            map.putAll(it)
        }
        return map
    }

}
