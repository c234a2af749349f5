/*
 * Shows a time-deal carousel: an optional title, a countdown label with a notification button, and
 * a horizontal list of deal items. setTimer binds a TimeDealTimerModel, writes the first label and
 * starts a CountDownTicker that rewrites tvTimer every second through formatRemainTime. The ticker
 * reads and clears the internal timerModel and countDownTimer fields, so those are state shared
 * with it. Attaching recomputes the countdown from the current time and detaching cancels it.
 * While attached, scrolling of the enclosing RecyclerView switches impression tracking on or off
 * depending on whether this view is on screen.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_time_deal

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import tracking2.StatsEvents
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import rendered.trackable.trackRenderedItems as doneGroupCollectingWhenRendered
import java.util.concurrent.TimeUnit
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract as CardGroupContract
import com.dordedor.zigzag.presentation.ui.common.decoration.CornerRadiusDecoration as CornerRadiusItemDecoration
import app.ui.decoration.HorizontalSpacingItemDecoration as SpacingItemDecoration2
import kd.TimeDealItem
import kd.TimeDealItemView
import kd.TimeDealTimerModel
import com.dordedor.zigzag.service.MetadataService as Clock
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import com.dordedor.zigzag.atf.ResultCallback as CardListener

class DDPCatalogCarouselTimeDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), CardGroupContract, AtfEventListener {

    // Views

    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    /**
     * Internal so CountDownTicker can write each tick's text here.
     */
    internal val tvTimer by lazy { findViewById<TextView>(R.id.tvTimer) }
    private val ztbNotiAgree by lazy { findViewById<Button>(R.id.ztbNotiAgree) }

    /**
     * The first access from any method runs this setup once, attaching the adapter and both
     * decorations.
     */
    private val rvTimeDeals by lazy {
        findViewById<RecyclerView>(R.id.rvTimeDeals).apply {
            itemAnimator = null
            adapter = timeDealAdapter
            addItemDecoration(CornerRadiusItemDecoration(context, R.dimen.corner_radius_12))
            addItemDecoration(
                SpacingItemDecoration2(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_2),
                ),
            )
        }
    }

    /**
     * Gets this view so the adapter can read cardListener when binding rows.
     */
    private val timeDealAdapter by lazy { TimeDealAdapter(this, TimeDealItemView::class.java) }

    // Other properties

    private var viewTracker: ViewTracker? = null
    /**
     * Set only in bindTimer. It is read by createCountDownTimer and by CountDownTicker.onFinish.
     */
    internal var timerModel: TimeDealTimerModel? = null
    /**
     * Non-null while a countdown runs. setTimer uses it to ignore new models, and
     * CountDownTicker.onFinish clears it.
     */
    internal var countDownTimer: CountDownTimer? = null
    internal var cardListener: CardListener? = null
    private var groupCollector: GroupCollector? = null
    private var groupId: String? = null

    // CardGroupContract

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // Each call replaces the previous tracker. Later steps reach it only through this field.
        viewTracker = ViewTracker(rvTimeDeals, statsEvents)
    }

    override fun setRecycledViewPool(sharedRecycledViewPool: RecyclerView.RecycledViewPool?) {
        rvTimeDeals.setRecycledViewPool(sharedRecycledViewPool)
    }

    /**
     * Both are stored for later use. cardListener is handed to rows by TimeDealAdapter, and
     * groupCollector is used once a submitted list has rendered.
     */
    override fun onEvent(cardListener: CardListener?, groupCollector: GroupCollector?) {
        this.cardListener = cardListener
        this.groupCollector = groupCollector
    }

    override fun setProductTracker(trackerFactory: (RecyclerView) -> GoodsCarouselTracker) {
        super<CardGroupContract>.setProductTracker(trackerFactory)
    }

    /**
     * Safe cast: with any other layout manager this does nothing.
     */
    override fun initialize() {
        (rvTimeDeals.layoutManager as? LinearLayoutManager)?.run {
            recycleChildrenOnDetach = true
        }
    }

    // Android

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 부모 RecyclerView의 스크롤에 따라 노출 트래킹을 갱신하기 위해 리스너를 등록합니다.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
        // Cancelling first keeps a repeated attach from leaving two tickers. The new ticker starts
        // from the time left now, not from the time left at detach.
        cancelCountDown()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops impression tracking while detached. After re-attach, the scroll listener turns it
        // back on once the view is visible.
        viewTracker?.setEnabled(false)
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
        cancelCountDown()
    }

    override fun restoreState(parcelable: Parcelable?) {
        // With no saved state the list returns to its first item. The post defers this to a later
        // message-queue pass.
        if (parcelable == null) {
            post { rvTimeDeals.layoutManager?.scrollToPosition(0) }
        } else {
            rvTimeDeals.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    override fun saveState(): Parcelable? {
        return rvTimeDeals.layoutManager?.onSaveInstanceState()
    }

    // Public methods

    fun setCarouselTimeDeal(component: DDPComponent.DDPCatalogCarouselTimeDeal?) {
        // A null component, header, line or text all hide the title.
        if (component?.header?.line1?.text.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = component?.header?.line1?.text
        }
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(itemList: List<TimeDealItem>?) {
        // A null list keeps the items already shown.
        if (itemList == null) return
        timeDealAdapter.submitList(itemList) {
            // Runs after the adapter has committed the list, so tracking restarts and group
            // collection see the new rows.
            viewTracker?.restartTracking()
            rvTimeDeals.doneGroupCollectingWhenRendered(groupCollector, groupId)
        }
    }

    fun setTimer(timerModel: TimeDealTimerModel?) {
        // 타이머가 이미 동작 중이라면 UI에 반영하지 않습니다.
        if (countDownTimer != null) return
        // Reached only when no countdown runs, e.g. before the first model or after
        // CountDownTicker.onFinish cleared the field.
        bindTimer(timerModel)
    }

    // Private methods

    /**
     * 타이머를 생성하고 카운트다운을 시작합니다.
     * 만료된 타이머일 경우 타이머를 생성하지 않습니다.
     */
    private fun startCountDown() {
        // Stays null when createCountDownTimer returns null, so an expired model leaves no running
        // timer and setTimer stays open.
        countDownTimer = createCountDownTimer()?.start()
    }

    private fun createCountDownTimer(): CountDownTimer? {
        // With no model or no remainDate this is 0, which makes remainMillis negative so no timer
        // is made.
        val remainDate = timerModel?.remainDate ?: 0L
        val remainMillis = remainDate - Clock.currentTime()
        // Example: a remainDate 10,000 ms after Clock.currentTime() gives remainMillis 10,000 and
        // a ticker firing about every second for ten seconds. An isExpired model gets no ticker
        // even with time left.
        if (timerModel?.isExpired == true || remainMillis <= 0L) return null
        val interval = TimeUnit.SECONDS.toMillis(1)
        return CountDownTicker(
            millisInFuture = remainMillis,
            carouselView = this,
            countDownInterval = interval,
        )
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Splits the millis into hours, minutes and seconds, each taken from what the larger units
     * leave. Example: 3,725,000 ms gives 1 h, then 2 min from the 125,000 ms left, then 5 s from
     * the 5,000 ms left. The text is the hour, minute and second strings, each followed by a
     * space, then ddp_timer_remains. Zero hours or minutes are left out, but seconds appear for
     * any non-negative input, so 0 ms still shows the seconds part.
     */
    internal fun formatRemainTime(remainMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(remainMillis)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(remainMillis - TimeUnit.HOURS.toMillis(hours))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(
                remainMillis
                        - TimeUnit.HOURS.toMillis(hours)
                        - TimeUnit.MINUTES.toMillis(minutes)
            )

        val formatted = StringBuilder().apply {
            if (hours > 0L) append(context.getString(R.string.ddp_timer_remains_h, hours)).append(" ")
            if (minutes > 0L) append(context.getString(R.string.ddp_timer_remains_m, minutes)).append(" ")
            if (seconds >= 0L) append(context.getString(R.string.ddp_timer_remains_s, seconds)).append(" ")
            append(context.getString(R.string.ddp_timer_remains))
        }
        return formatted.toString()
    }

    private fun bindNotiButton(timerModel: TimeDealTimerModel?) {
        // A null text or color leaves the button's previous text or tint in place.
        timerModel?.notiButtonText?.let { ztbNotiAgree.text = it }
        timerModel?.notiButtonTextColor?.let {
            TextViewCompat.setCompoundDrawableTintList(ztbNotiAgree, ColorStateList.valueOf(it))
        }
        // Replaces any earlier listener. With a null model the click does nothing.
        ztbNotiAgree.setOnClickListener { timerModel?.onNotiButtonClicked?.invoke() }
    }

    private fun bindTimer(timerModel: TimeDealTimerModel?) {
        // fixedText wins over remainDate. The computed time is clamped at 0 so a past deadline
        // shows zero seconds, not negative parts. When both are null the label keeps its old text.
        if (timerModel?.fixedText != null) {
            tvTimer.setText(timerModel.fixedText)
        } else if (timerModel?.remainDate != null) {
            val remainMillis = (timerModel.remainDate - Clock.currentTime()).coerceAtLeast(0L)
            tvTimer.text = formatRemainTime(remainMillis)
        }
        bindNotiButton(timerModel)

        // Must be assigned before startCountDown, because createCountDownTimer reads this field
        // rather than the parameter.
        this.timerModel = timerModel
        // 새 타이머 정보로 카운트다운을 다시 시작합니다.
        cancelCountDown()
        startCountDown()
    }

    // Listeners

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // getGlobalVisibleRect returns true when any part of this view is visible, so tracking
            // runs only while the carousel is on screen.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }
}
