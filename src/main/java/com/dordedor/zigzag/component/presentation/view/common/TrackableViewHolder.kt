/*
 * Base holder for product rows that reports tracking and impression data from the item last passed
 * to bindItem, with defaults when nothing is bound. It also drives a like-state delegate. bindItem
 * stores the item and starts observing its like state, bindTracking binds the delegate to itemView
 * and observes again, and onAttach and onDetach forward to the delegate.
 */
package com.dordedor.zigzag.component.presentation.view.common

import app.analytics.ObjectSection
import app.analytics.LogObject.Product as Product2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CnvCatalogImageProductCardUIModel
import com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel.CnvCarouselProductUIModel
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel
import ddp.catalogcarousel.CatalogCarouselItemUIModel
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import tracking2.ViewTrackable

abstract class TrackableViewHolder<T : ComponentItem>(view: View) : RecyclerView.ViewHolder(view), ProductTrackable, ViewTrackable, ImpressionItemProvider {
    abstract val stateDelegate: ProductCardLikeDelegate

    var boundItem: T? = null

    override fun getSection(): ObjectSection? = boundItem?.getSection()

    override fun logObject(): LogObject? = boundItem?.logObject()

    override fun trackingPath(): String? = boundItem?.trackingPath()

    override fun getUxUbl(): UxUbl? = boundItem?.getUxUbl()

    /**
     * With no bound item, the index is 0, the extras are a fresh param map and the tags are an
     * empty list.
     */
    override fun getTrackingIndex(): Int = boundItem?.getTrackingIndex() ?: 0

    override fun extraData(): HashMap<LogExtraKey, Any> = boundItem?.extraData() ?: createParamMap()

    override fun getTags(): List<String> = boundItem?.getTags() ?: emptyList()

    override fun getCatalogProductIdModel(): Product2? = boundItem?.getCatalogProductIdModel()

    /**
     * The tracking id is the item's catalog product id model, so holders showing the same product
     * report the same id.
     */
    override fun id(): Any? = boundItem?.getCatalogProductIdModel()

    override val item: ImpressionData?
        get() = boundItem as? ImpressionData

    /**
     * The bound item's log index. ComponentItem has none of its own, so it is read from the item
     * kinds that carry one; any other item gives null.
     */
    override val logIndex: LogIndex?
        get() = when (val item = boundItem) {
            is GoodsCarouselListUIModel -> item.logIndex
            is CnvCarouselProductUIModel -> item.getLogIndex()
            is CnvCatalogImageProductCardUIModel -> item.logIndex
            is DdpProductCardUiModel.DdpRecommendGroupProductCardUiModel -> item.logIndex
            is CatalogCarouselItemUIModel.HorizontalProductCardUIModel -> item.logIndex
            else -> null
        }

    open fun bindItem(item: T, threshold: Float) {
        this.boundItem = item
        // bindTracking repeats this observe call after binding the view to itemView, so calling
        // bindItem and then bindTracking observes the same item again with the view bound.
        item.let { stateDelegate.observeData(it.productCardLike) }
    }

    open fun bindTracking() {
        stateDelegate.bindView(itemView)
        boundItem?.let { stateDelegate.observeData(it.productCardLike) }
    }

    open fun onAttach() {
        stateDelegate.detachView()
    }

    open fun onDetach() {
        // Leaving the window only cancels collection; the next bindTracking starts it again for
        // the current item.
        stateDelegate.cancelCollection()
    }
}
