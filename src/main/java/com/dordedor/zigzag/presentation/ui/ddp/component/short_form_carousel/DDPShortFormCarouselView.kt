/*
 * Shows a horizontal carousel of short-form items inside a ConstraintLayout and reports its
 * scroll, visibility and lifecycle state to a DDPShortFormCarouselComponentViewModel.
 * onFinishInflate runs setupCarousel, which wires the layout manager, decorations and adapter.
 * Attaching to a window adds one scroll listener on the inner list and one on the enclosing
 * RecyclerView, and both turn view geometry into visibility ratios for the view model. The adapter
 * binds video items with callbacks that go to the view model, analytics and the ResultCallback.
 * currentIndex and lifecyclePaused are shared by the listeners, setCurrentPosition and
 * setViewModel, and the trackers exist only after setEventListener.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ContentType
import app.analytics.LogParam
import app.ui.decoration.MeasuredMinHeightDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ShortFormCarouselImageItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import tracking2.ViewTrackable

class DDPShortFormCarouselView : ConstraintLayout, CarouselLifecycle, EventListenerComponent, ParcelableStateComponent, DefaultLifecycleObserver, AtfEventListener {

    /**
     * Lazy because the child only exists after inflation, and setupCarousel from onFinishInflate
     * is its first use.
     */
    private val rvCarousel by lazy { findViewById<RecyclerView>(R.id.rvCarousel) }

    private var viewModel: DDPShortFormCarouselComponentViewModel? = null

    /**
     * Page index, written by setCurrentPosition and by the idle scroll state through
     * findVisibleIndex, and read by currentItemVisibleRate.
     */
    private var currentIndex = 0
    /**
     * Kept so that a view model passed to setViewModel later starts with the current pause state.
     */
    private var lifecyclePaused = false

    /**
     * Reset on every setItemList so heights are measured again for the new items.
     */
    private val minHeightDecoration = MeasuredMinHeightDecoration()

    /**
     * Ids of the last submitted list; null until the first setItemList, which lets that first call
     * skip clearing.
     */
    private var itemIds: List<String>? = null

    private val carouselLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val smoothScroller = CarouselSmoothScroller(context)

    private val adapter = object : ComponentAdapter<DDPShortFormCarouselUIModel, BindingItemViewHolder<DDPShortFormCarouselUIModel>>(null) {
        // Only roots that are DDPShortFormCarouselVideoItemView get these callbacks, and a
        // non-video item reaches bindItem as a null model. Ready videos select their page in the
        // view model, watched videos are logged, and first frames and player errors go to
        // resultCallback. super still runs afterwards for the base binding.
        override fun onBindViewHolder(holder: DataBindingViewHolder<DDPShortFormCarouselUIModel>, position: Int) {
            (holder.binding.root as? DDPShortFormCarouselVideoItemView)?.apply {
                val item = getItem(position) as? DDPShortFormCarouselVideoUIModel
                bindItem(
                    model = item,
                    onVideoReady = { viewModel?.onPageSelected(it.itemIdx) },
                    onVideoWatched = { trackItemViewed(it) },
                    onFirstFrameRendered = { resultCallback?.onResult(it) },
                    onPlayerError = { resultCallback?.onResult(it) },
                )
            }
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Listens to the enclosing RecyclerView, so dragging and visibility here follow the outer page
     * scroll, not the carousel.
     */
    private val parentScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    viewModel?.onDragStarted()
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    viewModel?.onDragEnded(carouselVisibleRate)
                }
            }
        }

        // On each outer scroll step, trackers stay enabled only while this view has some area on
        // screen, and then recheck pending impressions.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewHolderTracker?.let {
                it.setEnabled(getGlobalVisibleRect(Rect()))
                it.recheckPending()
            }
            itemViewTracker?.let {
                it.setEnabled(getGlobalVisibleRect(Rect()))
                it.recheckPending()
            }
            viewModel?.onPartialVisibility(carouselVisibleRate)
        }
    }

    /**
     * Listens to the carousel itself for page changes and for the current item's horizontal
     * visibility.
     */
    private val carouselScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    viewModel?.onUserInteractionStarted()
                }
                // When scrolling stops, the page becomes the first item at least 70% visible; if
                // none is, currentIndex is kept.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    currentIndex = findVisibleIndex()
                    viewModel?.onPageChanged(currentIndex)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewModel?.onThresholdReached(currentItemVisibleRate)
        }
    }

    /**
     * All of these stay null until setEventListener or onEvent set them, so every use is
     * null-safe.
     */
    private var viewHolderTracker: ViewHolderTracker? = null
    private var itemViewTracker: ItemViewTracker? = null
    private var statsEvents: StatsEvents? = null
    private var resultCallback: ResultCallback? = null
    private var trackingStore: TrackingStore? = null
    private var groupId: String? = null

    override fun getParcelableState(): Parcelable? = rvCarousel.layoutManager?.onSaveInstanceState()

    override fun setParcelableState(value: Parcelable?) {
        // A null state resets to the first item; the post delays the scroll until pending layout
        // has run.
        if (value == null) {
            post { carouselLayoutManager.scrollToPosition(0) }
        } else {
            carouselLayoutManager.onRestoreInstanceState(value)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Stored for the adapter callbacks and for the commit callback in setItemList.
     */
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        this.resultCallback = resultCallback
        this.trackingStore = trackingStore
    }

    fun addLifecycleObserver(lifecycle: Lifecycle) {
        // Removing first keeps repeated calls from registering this observer twice.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    fun removeLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    override fun onLifecycleStateChanged() {
        super.onLifecycleStateChanged()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
        // Each call builds new trackers, replacing any earlier ones.
        viewHolderTracker = ViewHolderTracker(rvCarousel, statsEvents)
        itemViewTracker = ItemViewTracker(statsEvents, rvCarousel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.onForegroundChanged(true)
        rvCarousel.addOnScrollListener(carouselScrollListener)
        // The parent is looked up at attach time, and detach removes the listener from whatever
        // parent it finds then.
        findParentRecyclerView()?.addOnScrollListener(parentScrollListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.onForegroundChanged(false)
        rvCarousel.removeOnScrollListener(carouselScrollListener)
        findParentRecyclerView()?.removeOnScrollListener(parentScrollListener)
        // Trackers stay off until the next outer scroll enables them again.
        viewHolderTracker?.setEnabled(false)
        itemViewTracker?.setEnabled(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupCarousel()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseLifecycle(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pauseLifecycle(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Window focus is reported as the foreground state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        viewModel?.onForegroundChanged(hasFocus)
    }

    fun setCurrentPosition(position: Int) {
        // Skips an empty list or the current page. currentIndex is set before scrolling, but the
        // idle listener may overwrite it with the index it finds.
        if (adapter.itemCount <= 0 || currentIndex == position) return
        currentIndex = position
        smoothScroller.targetPosition = position
        carouselLayoutManager.startSmoothScroll(smoothScroller)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(list: List<DDPShortFormCarouselUIModel>?) {
        // Identity of a list is the ordered sequence of shortForm ids.
        val newIds = list?.map { it.shortForm.id }

        // When the ids change, the list is cleared so no diff is run against old items. For
        // example [a,b] to [c,d] clears it first, while [a,b] to [a,b] with new content diffs in
        // place.
        if (itemIds != null && newIds != itemIds) {
            adapter.submitList(null)
        }
        itemIds = newIds

        minHeightDecoration.reset()
        // Runs after the list is applied: tracking restarts, and every item but the first gets its
        // trackingId stored under groupId.
        adapter.submitList(list) {
            viewHolderTracker?.restartTracking()
            itemViewTracker?.restartTracking()

            if (list != null && groupId != null && trackingStore != null) {
                trackingStore?.addAll2(
                    groupId ?: "",
                    list.drop(1).map { it.trackingId },
                )
            }
        }
    }

    fun setViewModel(viewModel: DDPShortFormCarouselComponentViewModel) {
        // The old model is disposed, and the new one gets pause, focus and visibility state before
        // it is stored, so it does not start from defaults.
        this.viewModel?.dispose()
        viewModel.onSuspendChanged(lifecyclePaused)
        viewModel.onForegroundChanged(hasWindowFocus())
        viewModel.onVisibilityRatioChanged(carouselVisibleRate)
        this.viewModel = viewModel
    }

    private fun setupCarousel() {
        // With no item animator, list changes show without animation.
        rvCarousel.itemAnimator = null
        rvCarousel.layoutManager = carouselLayoutManager
        rvCarousel.addItemDecoration(minHeightDecoration)
        rvCarousel.addItemDecoration(
            RightSpacingExceptLastItemDecoration(
                rvCarousel.context.resolveDimensionPixelSize(R.dimen.ddp_component_short_form_carousel_item_spacing)
            )
        )
        rvCarousel.adapter = adapter

        // Before layout, measured sizes are zero and the rate would read 0, so the report waits
        // for the first layout change and the listener removes itself after one call.
        if (!rvCarousel.isLaidOut || rvCarousel.isLayoutRequested) {
            rvCarousel.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    viewModel?.onVisibilityRatioChanged(carouselVisibleRate)
                }
            })
        } else {
            viewModel?.onVisibilityRatioChanged(carouselVisibleRate)
        }
    }

    /**
     * Fraction of the carousel's area on screen. For example, measured 1000x400 with a visible
     * rect of 1000x200 gives 200000/400000 = 0.5. Zero area gives 0.
     */
    private val carouselVisibleRate: Float
        get() {
            val rect = Rect()
            rvCarousel.getLocalVisibleRect(rect)
            val area = rvCarousel.measuredWidth * rvCarousel.measuredHeight
            return if (area > 0) {
                rect.width() * rect.height() / area.toFloat()
            } else {
                0f
            }
        }

    /**
     * The extra data is copied into a new HashMap before the view type, start time and viewing
     * time are added, so the item's own map is not changed.
     */
    private fun trackItemViewed(item: DDPShortFormCarouselVideoUIModel) {
        statsEvents?.logEvent(
            logObject = item.logObject,
            extraMap = HashMap(item.logExtraData.orEmpty()).apply {
                put(LogParam.VIEW_TYPE, ContentType.VIDEO.toString())
                put(LogParam.VIDEO_STARTED_AT, item.videoStartTime)
                put(LogParam.VIEWING_TIME, item.videoViewingTime)
            },
        )
    }

    /**
     * 0 when the view at currentIndex is not laid out.
     */
    private val currentItemVisibleRate: Float
        get() {
            return carouselLayoutManager.findViewByPosition(currentIndex)
                ?.let { calculateVisibleRatio(it) }
                ?: 0f
        }

    /**
     * Scans the visible range in order. With ratios 0.4 then 0.8, the second position is returned.
     * When nothing is visible, both positions are -1, and the one lookup finds no view.
     */
    private fun findVisibleIndex(): Int {
        val first = carouselLayoutManager.findFirstVisibleItemPosition()
        val last = carouselLayoutManager.findLastVisibleItemPosition()
        for (i in first..last) {
            val view = carouselLayoutManager.findViewByPosition(i)
            val ratio = view?.let { calculateVisibleRatio(it) } ?: 0f
            if (ratio >= 0.7f) {
                return i
            }
        }
        return currentIndex
    }

    // Horizontal visible fraction of the given view
    private fun calculateVisibleRatio(view: View): Float {
        // For example, a 300px wide view with a 150px wide visible rect gives 0.5.
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        return if (view.measuredWidth > 0) {
            rect.width() / view.measuredWidth.toFloat()
        } else {
            0f
        }
    }

    private fun pauseLifecycle(paused: Boolean) {
        // Stored so setViewModel can pass it to a later view model.
        lifecyclePaused = paused
        viewModel?.onSuspendChanged(paused)
    }

    /**
     * Aligns the target item's start with the list start, then shifts the distance by a margin of
     * spacing_8 plus one pixel.
     */
    private class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        private val margin = context.resolveDimensionPixelSize(R.dimen.spacing_8) + 1

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) - margin
        }

        /**
         * 80 ms per inch divided by density; at 320 dpi that is 0.25 ms per pixel, and a
         * non-positive dpi falls back to 320.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            MILLISECONDS_PER_INCH / (displayMetrics.densityDpi.takeIf { it > 0 } ?: 320)
    }

    // Tracks impressions of the product cards inside the carousel items
    private class ItemViewTracker(statsEvents: StatsEvents, view: RecyclerView) : ViewHolderTracker(view, statsEvents) {

        /**
         * Null for holders that are not BindingItemViewHolder or whose binding is another type, so
         * those holders are never tracked.
         */
        private fun ViewTrackable.shortFormBinding(): ShortFormCarouselImageItemBinding? {
            return (this as? BindingItemViewHolder<*>)
                ?.binding
                ?.let { it as? ShortFormCarouselImageItemBinding }
        }

        /**
         * Visibility for impressions is measured on the product card view, not the whole item.
         */
        override fun findItemView(viewHolder: ViewTrackable): View? {
            return viewHolder.shortFormBinding()?.productCard
        }

        override fun notifyImpression(viewHolder: ViewTrackable, statsEvents: StatsEvents?) {
            // Returns without logging when there is no matching binding or no bound model.
            val binding = viewHolder.shortFormBinding() ?: return
            val model = binding.carouselModel ?: return
            statsEvents?.logEvent(
                logObject = model.productCard?.uaEventTracker,
                extraMap = model.productCard?.uaEventParams,
            )
        }
    }

    companion object {
        /**
         * Base timing for CarouselSmoothScroller's speed; a lower value scrolls faster.
         */
        private const val MILLISECONDS_PER_INCH = 80f
    }
}
