package com.dordedor.zigzag.presentation.ui.component

import androidx.databinding.ViewDataBinding
import analytics.CarouselTrackingParams
import analytics.ProductModel
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

abstract class ProductTrackingViewHolder<T: ProductTrackingSource>(binding: ViewDataBinding) : BindingItemViewHolder<T>(binding), ProductTrackable {

    /**
     * Holds the last bound item for the tracking getters. It is null until the first bind, so they
     * fall back to null, 0 or an empty list.
     */
    private var currentItem: T? = null

    override fun bindItem(item: T) {
        currentItem = item
        super.bindItem(item)
    }

    /**
     * A product holder is reported under its tracking path (ProductTrackable), not its root tag.
     */
    override fun id(): Any? = super<ProductTrackable>.id()

    /**
     * These pass-throughs pin the ProductTrackable defaults where an inherited supertype could
     * also supply one.
     */
    override fun getTrackingScreen(): CarouselTrackingParams? = super<ProductTrackable>.getTrackingScreen()

    override fun getTrackingPage(): LogObject? = super<ProductTrackable>.getTrackingPage()

    override fun getGoodsId(): String? = currentItem?.getGoodsId()

    override fun getUxUbl(): UxUbl? = currentItem?.getUxUbl()

    /**
     * Before any item is bound, the product index falls back to 0.
     */
    override fun getTrackingIndex(): Int = currentItem?.getTrackingIndex() ?: 0

    override fun clickLog(navigation: LogNavigation): ClickLog? = super<ProductTrackable>.clickLog(navigation)

    override fun impressionLog(navigation: LogNavigation): ImpressionLog? = super<ProductTrackable>.impressionLog(navigation)

    override fun getTrackingArea(): LogObject? = super<ProductTrackable>.getTrackingArea()

    override fun extraData(): HashMap<LogExtraKey, Any> = super<ProductTrackable>.extraData()

    override fun getExtraParams(): HashMap<LogExtraKey, Any>? = super<ProductTrackable>.getExtraParams()

    override fun impressionLog(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? = super<ProductTrackable>.impressionLog(navigation, viewType)

    override fun getTags(): List<String> = currentItem?.getTags() ?: emptyList()

    override fun getPriceInfo(): ProductModel.PriceInfo? = currentItem?.getPriceInfo()

    override fun getLogIndex(): LogIndex? = currentItem?.getLogIndex()

    override fun getScreenName(): String? = super<ProductTrackable>.getScreenName()
}
