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
    override fun getProductIndex(): Int = currentItem?.getProductIndex() ?: 0

    override fun createLogEvent(navigation: LogNavigation): ClickLog? = super<ProductTrackable>.createLogEvent(navigation)

    override fun createLogSession(navigation: LogNavigation): ImpressionLog? = super<ProductTrackable>.createLogSession(navigation)

    override fun getTrackingArea(): LogObject? = super<ProductTrackable>.getTrackingArea()

    override fun getLogParams(): HashMap<LogExtraKey, Any> = super<ProductTrackable>.getLogParams()

    override fun getExtraParams(): HashMap<LogExtraKey, Any>? = super<ProductTrackable>.getExtraParams()

    override fun applyLogParams(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? = super<ProductTrackable>.applyLogParams(navigation, viewType)

    override fun getTags(): List<String> = currentItem?.getTags() ?: emptyList()

    override fun getPriceInfo(): ProductModel.PriceInfo? = currentItem?.getPriceInfo()

    override fun getLogIndex(): LogIndex? = currentItem?.getLogIndex()

    override fun getScreenName(): String? = super<ProductTrackable>.getScreenName()
}
