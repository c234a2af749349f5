/*
 * Wraps a recommend-store group view and a skeleton placeholder list, and forwards the header,
 * click listener, items, impression tracker, saved state and refresh calls to the inner group. The
 * group builds a view-holder tracker through a wrapped factory, which also keeps a reference to
 * that tracker here. A scroll listener on the enclosing RecyclerView is added on attach and
 * removed on detach. It turns the tracker on or off depending on whether this view is visible on
 * screen, then rechecks pending items.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.CarouselItemView
import app.ui.ItemImpressionTrackable
import app.ui.decoration.HorizontalSpacingItemDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreGroupView
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreItemView
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import tracking2.Refreshable

class DDPMainHomeRecommendStoreGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle,
    Refreshable, CarouselItemView, ItemImpressionTrackable, ParcelableStateComponent {

    /**
     * Holds the last tracker built through the factory from setViewHolderTracker. It stays null
     * until the group calls that factory, and each new factory resets it to null.
     */
    private var viewTracker: ViewHolderTracker? = null
    /**
     * Resolved once, on first access, from this view's children.
     */
    private val recommendStoreGroup: RecommendStoreGroupView by lazy {
        findViewById(ViewIds.vRecommendStoreGroup)
    }
    private val rvSkeleton: RecyclerView by lazy {
        findViewById(ViewIds.rvSkeleton)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns false when no part of this view is on screen. Scrolling
            // it out of the parent list therefore disables tracking, and scrolling it back enables
            // it again.
            viewTracker?.setEnabled(this@DDPMainHomeRecommendStoreGroupView.getGlobalVisibleRect(Rect()))
            // Runs after every scroll, so pending items are reconsidered at the new scroll
            // position and visibility.
            viewTracker?.recheckPending()
        }
    }

    private fun setupSkeleton() {
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_16)
        rvSkeleton.addItemDecoration(HorizontalSpacingItemDecoration(spacing, spacing))

        rvSkeleton.adapter = StoreProductPlaceholderAdapter()
    }

    /**
     * Should run once, because each call to setupSkeleton adds another spacing decoration to the
     * skeleton list.
     */
    override fun initialize() {
        super.initialize()
        setupSkeleton()
    }

    fun setHeader(header: HeaderElement?) {
        recommendStoreGroup.setHeader(header)
    }

    fun setListener(listener: RecommendStoreItemView.ItemClickListener?) {
        recommendStoreGroup.listener = listener
    }

    fun setUiModelList(models: List<DDPRecommendStoreUIModel>?) {
        recommendStoreGroup.setItem(models)
    }

    override fun setImpressionTracker(tracker: ImpressionTrackerFactory?) {
        recommendStoreGroup.setImpressionTracker(tracker)
    }

    override fun getParcelableState(): Parcelable? {
        return recommendStoreGroup.saveState()
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        recommendStoreGroup.restoreState(parcelable)
    }

    override fun refresh() {
        recommendStoreGroup.refresh()
    }

    override fun setViewHolderTracker(viewTrackerFactory: ((RecyclerView) -> ViewHolderTracker)?) {
        // The group builds the tracker on its list; it is kept here too, for the scroll listener.
        viewTracker = null
        // A null factory is passed on as null. Otherwise, each call to the wrapped factory builds
        // the tracker for the given list and stores it in viewTracker before returning it.
        recommendStoreGroup.setViewHolderTracker(
            viewTrackerFactory?.let { factory -> { list -> factory(list).also { viewTracker = it } } }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the nearest enclosing RecyclerView, if there is one. Without one,
        // scrolling never updates tracker visibility.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Disabled before detaching, so tracking stops when the view leaves the window even if no
        // further scroll event arrives.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }
}
