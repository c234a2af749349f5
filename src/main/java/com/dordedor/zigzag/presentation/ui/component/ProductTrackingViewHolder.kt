/*
 * The base holder for product cells that report clicks and impressions. It remembers the last
 * bound item and answers the product-specific tracking getters (catalog id, UxUbl, index, tags)
 * from that item. Every other tracking member is routed through an explicit
 * super<ProductTrackable> call, which settles which inherited default applies. As a result, id
 * reports the ProductTrackable value rather than the root tag that BindingItemViewHolder uses.
 */
package com.dordedor.zigzag.presentation.ui.component

import androidx.databinding.ViewDataBinding
import app.analytics.LogObject as LogTarget
import app.analytics.ObjectSection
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
     * Null until the first bindItem. Until then the item-backed getters return null, 0 or an empty
     * list.
     */
    private var currentItem: T? = null

    override fun bindItem(item: T) {
        // The tracking getters below read the item from this field, not from the binding, so it
        // must be updated on every bind.
        currentItem = item
        super.bindItem(item)
    }

    /**
     * A product holder is reported under its tracking path (ProductTrackable), not its root tag.
     */
    override fun id(): Any? = super<ProductTrackable>.id()

    override fun getSection(): ObjectSection? = super<ProductTrackable>.getSection()

    override fun logObject(): LogObject? = super<ProductTrackable>.logObject()

    override fun getCatalogProductIdModel(): LogTarget.Product? = currentItem?.getCatalogProductIdModel()

    override fun getUxUbl(): UxUbl? = currentItem?.getUxUbl()

    /**
     * When unbound, this falls back to 0, the same index as the first item.
     */
    override fun getTrackingIndex(): Int = currentItem?.getTrackingIndex() ?: 0

    override fun clickLog(navigation: LogNavigation): ClickLog? = super<ProductTrackable>.clickLog(navigation)

    override fun impressionLog(navigation: LogNavigation): ImpressionLog? = super<ProductTrackable>.impressionLog(navigation)

    override fun productLogObject(): LogObject? = super<ProductTrackable>.productLogObject()

    override fun extraData(): HashMap<LogExtraKey, Any> = super<ProductTrackable>.extraData()

    override fun impressionLog(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? = super<ProductTrackable>.impressionLog(navigation, viewType)

    override fun getTags(): List<String> = currentItem?.getTags() ?: emptyList()

    override val logIndex: LogIndex? get() = super<ProductTrackable>.logIndex

    override fun getTrackingLog(): String? = super<ProductTrackable>.getTrackingLog()
}
