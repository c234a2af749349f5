/*
 * Shows an optional title, a category chip list and a product carousel, each driven by its own
 * RecyclerView. Tapping a chip calls that model's categoryTapped and scrolls the chip list to it.
 * When setCategoryList sees the checked category change, it sets needsScrollReset, and the next
 * committed carousel update consumes the flag by jumping to the first item and restarting view
 * tracking. The tracker made by setStatsEvents is switched on and off by scrolls of the parent
 * RecyclerView while this view is attached. onEvent must come before the first access to
 * carouselAdapter in initialize or bindCarouselData, because the adapter captures renderedListener
 * only once.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.decoration.CornerRadiusDecoration
import com.dordedor.zigzag.presentation.ui.common.decoration.StyleSpacingDecoration
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.util.findParentRecyclerView
import scroll.scrollToItem
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

@StabilityInferred(parameters = 0)
class DDPCatalogCarouselBTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    AtfEventListener {

    /**
     * Created in setStatsEvents and null until then, so the scroll, reset and detach steps skip
     * tracking.
     */
    private var viewTracker: ViewHolderTracker? = null

    // Set when the checked category changes so the next carousel update scrolls back to the start.
    private var needsScrollReset: Boolean = false
    /**
     * Read only when carouselAdapter is first built, so changing it later does not reach the
     * adapter.
     */
    private var renderedListener: ResultCallback? = null
    private var trackingIdDelegate: TrackingStore? = null

    /**
     * These lookups are lazy and must first run after the child views exist.
     */
    private val tvTitle: TextView by lazy { findTitleView(this) }
    private val rvCategory: RecyclerView by lazy { findCategoryRecycler(this) }
    private val rvCarousel: RecyclerView by lazy { findCarouselRecycler(this) }
    private val categoryAdapter: DDPCategoryCarouselAdapter by lazy { createCategoryAdapter(this) }
    private val carouselAdapter: CarouselItemAdapter by lazy { createCarouselAdapter(this) }

    private class CategoryItemClickListener(
        private val target: DDPCatalogCarouselBTypeView,
    ) : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is DDPCategoryCarouselUIModel) {
                target.invokeCategoryAction(item)
                target.scrollCategoryToChild(view)
            }
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns false when this view has no visible area, so each
            // parent scroll turns tracking off while the view is fully off screen.
            viewTracker?.setEnabled(this@DDPCatalogCarouselBTypeView.getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    override fun onEvent(
        resultCallback: ResultCallback?,
        trackingStore: TrackingStore?,
    ) {
        renderedListener = resultCallback
        // trackingIdDelegate is used later, when committed carousel items are reported as
        // rendered.
        trackingIdDelegate = trackingStore
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // Each call replaces the tracker with a new one on the carousel, and the previous tracker
        // is not disabled here.
        viewTracker = ViewHolderTracker(rvCarousel, statsEvents)
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        // Only the category list shares the pool; the carousel keeps its own.
        rvCategory.setRecycledViewPool(pool)
    }

    override fun setProductTracker(
        createGoodsTracker: (RecyclerView) -> ImpressionTracker,
    ) {
        super.setProductTracker(createGoodsTracker)
    }

    override fun saveState(): Parcelable? {
        // Returns null when the carousel has no layout manager.
        return rvCarousel.layoutManager?.onSaveInstanceState()
    }

    override fun restoreState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // No saved state means the carousel starts at the first item; post queues the reset so
            // it runs after the current call returns.
            post { resetCarouselScroll(this) }
        } else {
            rvCarousel.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    override fun initialize() {
        rvCarousel.apply {
            itemAnimator = null
            // Adds a 3 dp gap after each carousel item.
            addItemDecoration(SpacingItemDecoration(3))
            addItemDecoration(CornerRadiusDecoration(context, R.dimen.corner_radius_12))
            adapter = carouselAdapter
        }

        rvCategory.apply {
            itemAnimator = null
            addItemDecoration(StyleSpacingDecoration(context))
            addOnItemTouchListener(CategoryTouchInterceptor())
        }

        setupCategoryList()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Parent scrolls drive the tracker's visibility checks; with no parent RecyclerView,
        // scrolling never updates tracking.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setCategoryList(items: List<DDPCategoryCarouselUIModel>?) {
        // A null list is ignored and keeps the current chips and flag.
        if (items == null) return
        val currentChecked = items.firstOrNull { it.isChecked }?.category
        val previousChecked = categoryAdapter.currentList
            .firstOrNull { it.isChecked }?.category
        // For example, if the checked category goes from A to B, the carousel resets; if both
        // lists check A, or neither checks anything, the comparison is null against null and
        // nothing resets.
        if (previousChecked != currentChecked) {
            needsScrollReset = true
        }
        // Submitted after the comparison, because the comparison needs currentList to still hold
        // the old chips.
        categoryAdapter.submitList(items)
    }

    fun bindCarouselData(heading: CatalogCarouselUIModel?, carouselList: List<CatalogCarouselBUiModel>, categoryId: String?) {
        // The title is shown only when header.line1 exists, and is hidden otherwise.
        if (heading?.header?.line1 != null) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = heading.header?.line1?.text
        } else {
            tvTitle.visibility = View.GONE
        }

        // The callback runs once the new list is committed, so the scroll reset acts on the new
        // items.
        carouselAdapter.submitList(carouselList) {
            onCarouselDataChanged(heading, categoryId)
        }
    }

    private fun onCarouselDataChanged(heading: CatalogCarouselUIModel?, categoryId: String?) {
        // Tracking is cleared before the jump to position 0 and restarted after it. The flag is
        // then cleared, so later updates for the same category keep the user's scroll position.
        if (needsScrollReset) {
            viewTracker?.clearTracking()
            rvCarousel.scrollToPosition(0)
            viewTracker?.restartTracking()
            needsScrollReset = false
        }
        if (heading != null) {
            // Rendered items are reported only when a heading was given.
            rvCarousel.trackRenderedItems(trackingIdDelegate, categoryId)
        }
    }

    private fun scrollCategoryToChild(view: View) {
        val pos = rvCategory.getChildAdapterPosition(view)
        rvCategory.scrollToItem(pos)
    }

    private fun setupCategoryList() {
        rvCategory.adapter = categoryAdapter
    }

    private fun invokeCategoryAction(item: DDPCategoryCarouselUIModel) {
        // The tapped model handles its own action, with itself as the argument.
        item.categoryTapped(item)
    }

    companion object {
        private fun findTitleView(view: DDPCatalogCarouselBTypeView): TextView =
            view.findViewById<TextView>(R.id.tvTitle)

        private fun findCategoryRecycler(view: DDPCatalogCarouselBTypeView): RecyclerView =
            view.findViewById<RecyclerView>(R.id.rvCategory)

        private fun findCarouselRecycler(view: DDPCatalogCarouselBTypeView): RecyclerView =
            view.findViewById<RecyclerView>(R.id.rvCarousel)

        private fun createCategoryAdapter(view: DDPCatalogCarouselBTypeView) =
            DDPCategoryCarouselAdapter(CategoryItemClickListener(view))

        private fun createCarouselAdapter(view: DDPCatalogCarouselBTypeView) =
            CarouselItemAdapter(itemActionListener = view.renderedListener)

        private fun resetCarouselScroll(view: DDPCatalogCarouselBTypeView) {
            view.rvCarousel.layoutManager?.scrollToPosition(0)
        }
    }

    // Stops the parent from intercepting drag gestures that start on the category list.
    private class CategoryTouchInterceptor : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                // On a drag it asks the parent not to intercept, then returns false so the chip
                // list still handles the event itself.
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    }

    private class SpacingItemDecoration(
        private val spacingPx: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the right offset is set, to spacingPx converted from dp; for example, 3 gives
            // dpToPx(3) pixels after each item and no other inset.
            outRect.set(0, 0, DpUtils.dpToPx(spacingPx), 0)
        }
    }
}
