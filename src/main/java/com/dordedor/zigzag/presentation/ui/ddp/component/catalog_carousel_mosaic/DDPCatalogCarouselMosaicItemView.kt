/*
 * Tracks which products in a three-slot mosaic cell, one large and two small, become at least half
 * visible, and reports each one once as viewed. On attach it subscribes to the scroll events of
 * every ancestor RecyclerView. Each scroll measures the slots and sends view events through the
 * StatsEvents given to initialize. setData supplies the product group and whether this is the
 * first section, which decides which product sits in the large slot. A reported product stays in
 * the tracked set until its slot view detaches, after which it can be reported again.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_mosaic

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tracking2.StatsEvents
import stats.ViewableHolder
import com.dordedor.zigzag.R
import mosaic.ProductGroup
import app.ui.ProductItem
import mosaic.ProductItemViewable

class DDPCatalogCarouselMosaicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val vFirstSmallMosaicItem: ViewGroup by lazy { findViewById(R.id.vFirstSmallMosaicItem) }
    val vSecondSmallMosaicItem: ViewGroup by lazy { findViewById(R.id.vSecondSmallMosaicItem) }
    val vLargeMosaicItem: ViewGroup by lazy { findViewById(R.id.vLargeMosaicItem) }

    /**
     * Holds the products already reported. Membership uses ProductItemViewable equality, because a
     * fresh instance is built for each check.
     */
    private val trackedItems = HashSet<ViewableHolder>()
    private var statsEvents: StatsEvents? = null
    private val attachListeners = arrayListOf<TrackableAttachListener>()
    private var itemData: ProductGroup? = null
    /**
     * Stays null until setData runs, and while it is null scroll events track nothing.
     */
    private var isFirstSection: Boolean? = null

    private fun getRecyclerViewParents(): List<RecyclerView> {
        var currentParent = parent
        val recyclerViews = ArrayList<RecyclerView>()
        while (currentParent != null) {
            if (currentParent is RecyclerView) {
                recyclerViews.add(currentParent)
            }
            currentParent = currentParent.parent
        }
        return recyclerViews.toList()
    }

    /**
     * Ratio of the slot's visible area to its measured area. For example, a 200x300 slot with a
     * 200x150 visible rect gives 30000/60000 = 0.5. A rect outside this view's measured bounds, or
     * a zero-size slot, gives 0.
     */
    private fun getVisibleRatio(view: ViewGroup): Float {
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        return if (
            rect.bottom <= 0 ||
            rect.right <= 0 ||
            rect.top >= measuredHeight ||
            rect.left >= measuredWidth
        ) {
            0F
        } else {
            val visibleAreaSize = rect.width().toFloat() * rect.height()
            val viewSize = view.measuredWidth.toFloat() * view.measuredHeight
            if (viewSize <= 0F) {
                0F
            } else {
                visibleAreaSize / viewSize
            }
        }
    }

    private fun trackItemIfVisible(view: ViewGroup, productItem: ProductItem?) {
        productItem ?: return

        val viewableRatio = getVisibleRatio(view)
        val trackable = ProductItemViewable(productItem)
        // Exactly half visible already counts, since the comparison is >=.
        if (viewableRatio >= 0.5 /* viewable ratio: 50% */) {
            if (!trackedItems.contains(trackable)) {
                trackedItems.add(trackable)
                statsEvents?.viewed(trackable)
                val attachEvent = TrackableAttachListener(trackable)
                attachListeners.add(attachEvent)
                view.addOnAttachStateChangeListener(attachEvent)
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val isFirstSection = isFirstSection ?: return
            // The first section puts firstItem in the large slot and thirdItem in the first small
            // slot; later sections swap them.
            if (isFirstSection) {
                trackItemIfVisible(vLargeMosaicItem, itemData?.firstItem)
                trackItemIfVisible(vFirstSmallMosaicItem, itemData?.thirdItem)
            } else {
                trackItemIfVisible(vFirstSmallMosaicItem, itemData?.firstItem)
                trackItemIfVisible(vLargeMosaicItem, itemData?.thirdItem)
            }
            trackItemIfVisible(vSecondSmallMosaicItem, itemData?.secondItem)
        }
    }

    /**
     * Registering on all ancestors catches the scrolling of nested lists as well as the outer one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getRecyclerViewParents().forEach { recyclerView ->
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getRecyclerViewParents().forEach { recyclerView ->
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    fun initialize(viewHolderStatsEvents: StatsEvents) {
        statsEvents = viewHolderStatsEvents
    }

    inner class TrackableAttachListener(private val trackable: ViewableHolder) :
        OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        /**
         * Freeing the product here lets it be reported again after the slot reattaches and scrolls
         * back into view. The listener removes itself, so it fires once.
         */
        override fun onViewDetachedFromWindow(v: View) {
            trackedItems.remove(trackable)
            attachListeners.remove(this)
            v.removeOnAttachStateChangeListener(this)
        }
    }

    fun setData(
        productGroup: ProductGroup?,
        index: Int,
    ) {
        itemData = productGroup
        isFirstSection = index == 0
    }
}
