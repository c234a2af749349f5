/*
 * Wraps a product card and its review tag summary as one bindable list item, deriving the score,
 * count and label texts plus bookmark and tracking data from them. The
 * ProductCardUxItemStateHolder is built once from the product and is the shared source for the
 * label, the bookmark payload and the tracking path, and clear() disposes it. bookmarkTap is
 * rebuilt on every read rather than stored.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogParam
import app.analytics.LogObject as TrackingItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.UxReviewTagSummaryList
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

data class ReviewSummaryUiModel(
    private val product: UxGoodsCard,
    val reviewSummary: UxReviewTagSummaryList,
    val goodsPosition: Int,
) : BaseBindingModel(R.layout.view_product_review), DiffItem, Clearable, ProductTrackingSource {
    val productCard = ProductCardUxItemStateHolder(product)
    val reviewTagSummaryLabel =
        productCard
            .goodsCard
            .convertGoodsCard(isShowReview = false)
    /**
     * A missing score shows as "0.0"; 4.5f shows as "4.5".
     */
    val scoreText = (reviewSummary.reviewScore ?: 0f).toString()
    /**
     * Wraps the count in parentheses, so "120" becomes "(120)".
     */
    val countText = "(" + reviewSummary.displayReviewCount + ")"

    val bookmarkTap: BookmarkTap
        get() {
            val card = productCard.goodsCard
            // Prefer the UBL server log; otherwise fall back to the product's server log with its position
            val logs =
                product.ubl?.serverLog?.let {
                    createParamMap(
                        LogParam.SERVER_LOG to it,
                    )
                } ?: (product.serverLog ?: createParamMap()).apply {
                    put(ExtraKey.OBJECT_IDX, goodsPosition)
                }
            // Stays null when the product has no UBL or no ubl object.
            val logObject =
                product.ubl?.ublObject?.let {
                    TrackingItem.fromUxObject(it, goodsPosition)
                }
            return BookmarkTap(card, logs, logObject)
        }

    override fun trackingPath(): String? {
        return productCard.goodsCard.log
    }

    fun getUbl(): UxUbl? {
        return product.ubl
    }

    fun getPosition(): Int {
        return goodsPosition
    }

    fun getTrackingItem(): TrackingItem.Product {
        return TrackingItem.Product(productCard.goodsCard.goods.catalogProductId)
    }

    data class BookmarkTap(
        val product: UxGoodsCard,
        val logs: HashMap<LogExtraKey, Any>?,
        val logObject: LogObject?,
    )

    override fun clear() {
        productCard.dispose()
    }
}
