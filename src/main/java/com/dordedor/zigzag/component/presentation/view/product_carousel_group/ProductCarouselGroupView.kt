/*
 * Stacks a content header, a horizontal chip list, a ProductCarouselView and a button in one
 * vertical LinearLayout, and fills all four from one CatalogCarouselModel in setItem. Clicks from
 * every part go to the single ClickListener, which the setter also hands to the carousel wrapped
 * in ItemListenerAdapter. The rendered listener, impression tracker, recycled view pool and
 * refresh are passed straight through to the carousel. The carousel and chip scroll positions are
 * saved into and restored from one Bundle, so a host that recycles this view can keep them per
 * module.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel_group

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CatalogCarouselModel
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import app.ui.SelectableNamedItem
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.ContentHeaderView
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.pelribex.design.z_components.button.normal.ZButton
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable

/**
 * A product carousel with its header, an optional row of category chips and an optional button
 * under the carousel. Built in code: header, chips, carousel, button from top to bottom.
 */
class ProductCarouselGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Refreshable {

    private val headerView = ContentHeaderView(context)
    /**
     * Chip taps are reported as onCarouselShown. clickListener is read at tap time, so the
     * listener may be set after this adapter is built.
     */
    private val chipAdapter = ProductCarouselGroupAdapter(object : ProductCarouselGroupAdapter.ItemClickListener {
        override fun onItemClick(view: View, item: SelectableNamedItem) {
            clickListener?.onCarouselShown(view, item)
        }
    })
    private val chipRecyclerView = RecyclerView(context)
    private val carouselView = ProductCarouselView(context)
    private val button = ZButton(context)

    /**
     * Read by the carousel's scroll callback on each scroll, so setTrackingIdDelegate may run
     * before or after setItem.
     */
    private var trackingIdDelegate: TrackingStore? = null
    private var item: CatalogCarouselModel? = null

    var clickListener: ClickListener? = null
        set(value) {
            field = value
            // Replacing the listener rewraps it for the carousel, and null clears it there. The
            // content header keeps the listener it got at the last setItem until setItem runs
            // again.
            carouselView.setItemClickListener(value?.let { ItemListenerAdapter(it) })
        }

    var renderedListener: ResultCallback? = null
        set(value) {
            field = value
            carouselView.setRenderedListener(value)
        }

    var impressionTracker: ImpressionTrackerFactory? = null
        set(value) {
            field = value
            carouselView.setImpressionTracker(value)
        }

    init {
        orientation = VERTICAL
        chipRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        chipRecyclerView.adapter = chipAdapter
        // With no item animator, chip list updates apply without change animations.
        chipRecyclerView.itemAnimator = null
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(chipRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(carouselView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Null data hides the header, chips and button, clears the chips and passes null to the
     * carousel.
     */
    fun setItem(data: CatalogCarouselModel?) {
        item = data
        bindHeader(data?.header, data?.contentHeaderElement)

        val category = data?.category
        // Null or an empty list hides the row; submitList(null) also empties the adapter.
        chipRecyclerView.isVisible = !category.isNullOrEmpty()
        chipAdapter.submitList(category)

        carouselView.setColumnCount(data?.columnCount)
        // Captured per bind, so each scroll listener logs rendered items with the group of the
        // model it was made for.
        val groupId = data?.groupId
        carouselView.submitProducts(
            data?.itemList,
            object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(recyclerView: RecyclerView) {
                    // trackingIdDelegate is read at scroll time rather than captured, so a store
                    // set later is still used.
                    recyclerView.trackRenderedItems(trackingIdDelegate, groupId)
                }
            },
        )

        bindButton(data?.button)
    }

    private fun bindHeader(header: HeaderElement?, contentHeader: ContentHeaderElement?) {
        // The content header takes precedence: when both elements are present, the plain header is
        // ignored.
        when {
            contentHeader != null -> {
                headerView.isVisible = true
                bindContentHeader(contentHeader)
            }
            header != null -> {
                headerView.isVisible = true
                headerView.setHeaderElement(
                    foundation = header,
                    onButtonClick = { view -> clickListener?.onHeaderClick(view, header) },
                )
                // The whole header reports the same element as its button, and both read
                // clickListener at tap time.
                headerView.setOnClickListener { view -> clickListener?.onHeaderClick(view, header) }
            }
            else -> headerView.isVisible = false
        }
    }

    private fun bindContentHeader(element: ContentHeaderElement) {
        headerView.bind(element, clickListener)
        // The content header has no click slot of its own for the whole header; a tap on it is
        // reported with its lines as a header element.
        headerView.setOnClickListener { view ->
            clickListener?.onHeaderClick(view, HeaderElement(line1 = element.line1, line2 = element.line2))
        }
    }

    private fun bindButton(element: ButtonElement?) {
        button.isVisible = element != null
        button.setButtonElement(element)
        // The listener is set even when there is no element, and a tap is then dropped. Each call
        // replaces the previous element's handler.
        button.setOnClickListener { view ->
            if (element != null) {
                clickListener?.onButtonClick(view, element)
            }
        }
    }

    fun setTrackingIdDelegate(trackingStore: TrackingStore) {
        trackingIdDelegate = trackingStore
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        carouselView.setRecycledViewPool(recycledViewPool)
    }

    /**
     * Holds the carousel and chip scroll positions, to be passed back to restoreState after a
     * rebind.
     */
    fun saveState(): Parcelable {
        // The chip entry may be null; restoreState then leaves the chip position as it is.
        return Bundle().apply {
            putParcelable(KEY_CAROUSEL, carouselView.saveLayoutState())
            putParcelable(KEY_CHIPS, chipRecyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    fun restoreState(state: Parcelable?) {
        // Anything other than a Bundle, including null, counts as no state: the carousel gets null
        // and the chips keep their scroll position.
        val bundle = state as? Bundle
        carouselView.restoreLayoutState(bundle?.getParcelable(KEY_CAROUSEL))
        bundle?.getParcelable<Parcelable>(KEY_CHIPS)?.let {
            chipRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun refresh() {
        carouselView.refresh()
    }

    /**
     * Card taps go to onItemClick, the like button to onItemSelect, a long press asks
     * isInteractive, and the trailing more item goes to onHeaderItemClick.
     */
    private class ItemListenerAdapter(
        private val listener: ClickListener
    ) : ProductCarouselView.ItemListener {
        override fun onItemClick(view: View, data: ProductCarouselItem) {
            listener.onItemClick(view, data)
        }

        /**
         * The carousel's impression callback reaches the listener as onItemSelect.
         */
        override fun onItemImpression(itemView: View, data: ProductCarouselItem) {
            listener.onItemSelect(itemView, data)
        }

        override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean {
            // The listener's answer is returned to the carousel unchanged.
            return listener.isInteractive(view, data)
        }

        override fun onHeaderClick(view: View, data: CnvMoreButtonItem) {
            listener.onHeaderItemClick(view, data)
        }
    }

    /**
     * One listener covers all parts. onHeaderClick handles both the plain header and a tap on the
     * whole content header, which arrives as a HeaderElement built from its lines.
     */
    interface ClickListener : ContentHeaderClickListener {
        fun onHeaderClick(view: View, element: HeaderElement)
        fun onItemClick(view: View, item: ProductCarouselItem)
        fun onItemSelect(view: View, item: ProductCarouselItem)
        fun isInteractive(view: View, item: ProductCarouselItem): Boolean
        fun onButtonClick(view: View, element: ButtonElement)
        fun onCarouselShown(view: View, item: SelectableNamedItem)
        fun onHeaderItemClick(view: View, item: CnvMoreButtonItem)
    }

    companion object {
        /**
         * These keys are used only by saveState and restoreState; changing them drops positions
         * saved under the old keys.
         */
        private const val KEY_CAROUSEL = "carousel"
        private const val KEY_CHIPS = "chips"
    }
}
