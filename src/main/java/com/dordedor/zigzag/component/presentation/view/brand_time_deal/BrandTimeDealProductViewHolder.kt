package com.dordedor.zigzag.component.presentation.view.brand_time_deal

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import analytics.LogModel
import app.analytics.Product2
import model.ProductCardGroupComponent
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ProductCardLikeDelegate
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.applyColumnWidth
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class BrandTimeDealProductViewHolder(
    private val cardView: BrandTimeDealProductCardView,
) : RecyclerView.ViewHolder(cardView),
    ProductTrackable,
    ViewTrackable,
    ImpressionItemProvider {
    /**
     * Stays null until the first bind, so until then every tracking getter returns null and tags()
     * returns an empty list.
     */
    private var item: ProductCardGroupComponent? = null
    /**
     * Pushes each like-state update from the observed flow onto the card.
     */
    private val tracker: ProductCardLikeDelegate = ProductCardLikeDelegate { listItem ->
        cardView.bindLikeState(listItem)
    }

    init {
        // Both sides wrap content here, and bind later fixes the width for the column count.
        cardView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun bind(item: ProductCardGroupComponent, onResult: ResultCallback?) {
        this.item = item
        // The impression callback runs only once the thumbnail has loaded, and it gets the bound
        // item.
        cardView.bindItem(item) {
            onResult?.onResult(item)
        }
        // Sizes the card for the item's column count
        cardView.applyColumnWidth(item.columnCount, false)

        // Runs on every bind, so a reused holder follows the new item's like flow.
        tracker.observeData(item.cardData.likeStateFlow())
    }

    /**
     * Detaching drops the view, so reattaching binds it again and resumes observing the current
     * item's flow.
     */
    fun onViewAttached() {
        tracker.bindView(itemView)
        item?.let {
            tracker.observeData(it.cardData.likeStateFlow())
        }
    }

    fun onViewDetached() {
        tracker.detachView()
    }

    /**
     * Stops collecting on recycle so a pooled holder gets no like updates for its old item.
     */
    fun onViewRecycled() {
        tracker.cancelCollection()
    }

    override val trackingView: View
        get() = cardView.trackingView

    override fun extraDataMap(): HashMap<LogExtraKey, Any>? {
        return item?.extraDataMap()
    }

    override fun objectSection(): LogModel.ObjectSection? {
        return item?.objectSection()
    }

    override fun logObject(): LogObject? {
        return item?.logObject()
    }

    override fun trackingKey(): String? {
        return item?.trackingKey()
    }

    override fun uxUbl(): UxUbl? {
        return item?.uxUbl()
    }

    override fun product2(): Product2? {
        return item?.product2()
    }

    /**
     * Uses the object section as the identity, the same value objectSection() returns.
     */
    override fun id(): Any? {
        return item?.objectSection()
    }

    override fun tags(): List<String> {
        return item?.tags() ?: emptyList()
    }

    override fun impressionData(): ImpressionData? {
        return item?.let { component ->
            ImpressionData.create(
                component.productLogObject(),
                component.extraData(),
            )
        }
    }

    override fun adapterPosition(): Int {
        return absoluteAdapterPosition
    }
}
