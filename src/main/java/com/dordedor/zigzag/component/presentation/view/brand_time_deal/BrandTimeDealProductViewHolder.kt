/*
 * View holder for one time-deal card that keeps the last bound component and answers every
 * tracking and impression query from it. It owns a ProductCardLikeDelegate that observes the
 * component's like source and pushes each update into the card through bindLikeState. The adapter
 * must call the methods in order: bind stores the component, draws the card, sizes it for the
 * column count and starts observing. onViewAttached binds the tracker to itemView and observes
 * again, onViewDetached detaches it, and onViewRecycled cancels the collection until the next
 * bind.
 */
package com.dordedor.zigzag.component.presentation.view.brand_time_deal

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ObjectSection
import app.analytics.LogObject.Product as Product2
import app.ui.ProductCardGroupComponent
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ProductCardLikeDelegate
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.applyColumnWidth
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class BrandTimeDealProductViewHolder(
    private val cardView: BrandTimeDealProductCardView,
) : RecyclerView.ViewHolder(cardView),
    ProductTrackable,
    ViewTrackable,
    ImpressionItemProvider {
    /**
     * Stays null until the first bind, so until then every tracking getter returns null and
     * getTags() returns an empty list.
     */
    private var component: ProductCardGroupComponent? = null
    /**
     * Updates repaint only the like button, not the whole card.
     */
    private val tracker: ProductCardLikeDelegate = ProductCardLikeDelegate { listItem ->
        cardView.bindLikeState(listItem)
    }

    init {
        // The card starts out wrapping its content in both directions, and bind then applies the
        // per-item column width.
        cardView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun bind(item: ProductCardGroupComponent, onResult: ResultCallback?) {
        this.component = item
        // The impression callback fires from the image-success hook with the bound component, so
        // it depends on the thumbnail loading.
        cardView.bindItem(item) {
            onResult?.onResult(item)
        }
        // Sizes the card for the item's column count
        cardView.applyColumnWidth(item.columnCount, false)

        // Observation also restarts in onViewAttached, so a holder that is detached and then
        // reattached without a rebind resumes tracking its like state.
        tracker.observeData(item.getProductCardSource().productCardLike)
    }

    fun onViewAttached() {
        tracker.bindView(itemView)
        // Skipped when the view is attached before its first bind.
        component?.let {
            tracker.observeData(it.getProductCardSource().productCardLike)
        }
    }

    fun onViewDetached() {
        tracker.detachView()
    }

    fun onViewRecycled() {
        // The next bind starts observation again.
        tracker.cancelCollection()
    }

    override fun trackingView(): View = cardView.trackingView

    override fun extraData(): HashMap<LogExtraKey, Any> {
        // Before the first bind, this returns a map built by createParamMap() instead of null.
        return component?.getLogExtraData() ?: createParamMap()
    }

    override fun getSection(): ObjectSection? {
        return component?.getObjectSection()
    }

    override fun logObject(): LogObject? {
        return component?.getLogObject()
    }

    // ProductCardGroupComponent carries no tracking path (nor tags, below): both stay empty.
    override fun trackingPath(): String? {
        return null
    }

    override fun getUxUbl(): UxUbl? {
        return component?.getUxUbl()
    }

    override fun getCatalogProductIdModel(): Product2? {
        return component?.getProductLogObject()
    }

    /**
     * Uses the object section as the identity, the same value getSection() returns.
     */
    override fun id(): Any? {
        return component?.getObjectSection()
    }

    override fun getTags(): List<String> {
        return emptyList()
    }

    override val item: ImpressionData?
        get() = component?.let { component ->
            ImpressionData.create(
                component.getLogObject(),
                component.getLogExtraData(),
            )
        }

    override fun getTrackingIndex(): Int {
        // Returns NO_POSITION (-1) when the holder is not bound to an adapter position.
        return absoluteAdapterPosition
    }
}
