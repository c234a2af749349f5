package com.dordedor.zigzag.viewtracking.impression

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.util.getVisibleAreaRatio
import tracking2.ViewTrackable

/**
 * RecyclerView를 위한 View Impression 추적기
 *
 * - ViewHolder가 ViewTrackable 및 ImpressionItemProvider를 구현한 경우에만 추적
 * - 스크롤 이벤트에 따라 기준에 미달했던 item을 다시 추적함
 *
 * `trackAll()` 또는 `onVisibilityChanged()`를 통해 주기적으로 노출 상태를 확인하거나,
 * scheduleTrackAll()을 통해 data changed 시 레이아웃이 완료된 이후 트랙킹 작업을 스케쥴링 할 수 있다.
 */
public class RecyclerViewImpressionTracker(
    /**
     * 추적기가 부착된 RecyclerView.
     *
     * - [startTracking] 시 스크롤 및 자식 attach 이벤트 리스너가 이 RecyclerView에 등록됨.
     * - 모든 추적은 이 RecyclerView의 자식 ViewHolder를 기준으로 수행됨.
     */
    private val recyclerView: RecyclerView,

    private val logger: ImpressionLogger,

    private val isTrackingEnabled: () -> Boolean = { true },
) : ImpressionTrackerBase() {
    // Keeps startTracking and stopTracking idempotent, so the listeners are never registered twice
    // and never removed when they were not added.
    private var isAttached = false
    // Adapter positions whose view was below the visibility threshold. They are retried on scroll,
    // and the set keeps each position only once.
    private val pendingPositions = HashSet<Int>()
    private val visibleRect = Rect()
    // Starts as true so that the first call which finds the list hidden still clears the tracking
    // state.
    private var wasVisible = true

    override fun createLogger(): ImpressionLogger = logger

    override fun createEnabledFlag(): () -> Boolean = isTrackingEnabled

    override fun reset() {
        super.reset()
        // Stale positions would otherwise be retried after tracking restarts.
        pendingPositions.clear()
    }

    /**
     * 추적을 시작하고, RecyclerView에 필요한 리스너를 부착한다.
     */
    public fun startTracking() {
        if (isAttached) return
        isAttached = true

        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * 추적을 중지하고, 등록된 리스너를 제거한다. 내부 상태도 모두 초기화된다.
     */
    public fun stopTracking() {
        if (!isAttached) return
        isAttached = false

        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(attachListener)

        reset()
    }

    /**
     * 자식 아이템들이 다시 바인딩되었을 때 추적을 요청한다.
     * 레이아웃이 완료될 때까지 post를 통해 지연 처리하여 정확한 위치 계산을 보장한다.
     */
    public fun scheduleTrackAll() {
        // Positions may point at old data after a data change. trackAllChildren adds back any
        // child that is still below the threshold.
        pendingPositions.clear() // pending item 제거 후 다음 post 실행
        // layout 완료 후 rect 정보가 갱신되므로 다음 tick에 실행.
        recyclerView.post { trackAllChildren() }
    }

    /**
     * RecyclerView의 가시성이 변경되었을 때 호출한다.
     * 보이지 않게 되면 추적 상태를 초기화하고, 보이는 경우 모든 자식을 추적한다.
     */
    public fun onVisibilityChanged() {
        val isVisible = recyclerView.getGlobalVisibleRect(visibleRect)

        // Visible to hidden clears the tracked keys, so items log again once the list is shown
        // again. Nothing is tracked while hidden.
        if (wasVisible && !isVisible) {
            wasVisible = false
            trackedKeys.clear()
            pendingPositions.clear()
            return
        }

        // Hidden to hidden does nothing. Hidden to visible, or visible to visible, retracks every
        // child.
        wasVisible = isVisible

        if (isVisible) {
            trackAllChildren()
        }
    }

    /**
     * 현재 부착된 모든 자식에 대해 추적을 수행한다.
     */
    public fun trackAll() {
        trackAllChildren()
    }

    /**
     * 스크롤 이벤트 리스너: 스크롤이 발생할 때 pendingPositions에 등록된 항목들을 처리한다.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            processPendingPositions()
        }
    }

    /**
     * 자식 attach/detach 이벤트 리스너: attach 시 자동으로 추적하고, detach 시 추적 대상에서 제외한다.
     */
    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            recyclerView.getChildViewHolder(view)?.let {
                if (it is ViewTrackable) trackViewHolder(it)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            recyclerView.getChildViewHolder(view)?.let {
                if (it is ViewTrackable) {
                    // At detach the position may already be NO_POSITION, and then this removal
                    // does nothing. Removing the holder key lets a recycled holder log again.
                    pendingPositions.remove(it.bindingAdapterPosition)
                    trackedKeys.remove(it)
                }
            }
        }
    }

    // Property initializers and init blocks run in declaration order. This block must stay below
    // scrollListener and attachListener, or startTracking would register null listeners.
    init {
        startTracking()
    }

    /**
     * pendingPositions에 쌓인 포지션들을 순회하며 다시 추적을 시도한다.
     */
    private fun processPendingPositions() {
        if (pendingPositions.isEmpty()) return

        // 복사본을 순회하며 원본에서는 처리한 포지션을 제거한다.
        val iterator = HashSet(pendingPositions).iterator()
        while (iterator.hasNext()) {
            val pos = iterator.next()

            // This is null when the position has no laid-out view. That position is dropped and
            // only comes back through attach.
            val holder = recyclerView.findViewHolderForAdapterPosition(pos)
            // The position is removed before tracking, so a holder still under the threshold puts
            // itself back.
            pendingPositions.remove(pos) // pending 목록에서 제거함.
            if (holder != null) trackViewHolder(holder)
        }
    }

    /**
     * 현재 RecyclerView에 부착된 모든 자식에 대해 추적을 수행한다.
     */
    private fun trackAllChildren() {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child)
            trackViewHolder(holder)
        }
    }

    /**
     * ViewHolder를 기반으로 실제 추적을 수행한다.
     *
     * ImpressionItemProvider가 구현된 경우에만 추적 가능하며, 중복 추적은 [trackedKeys]로 방지한다.
     * 가시성 비율(visibleAreaRatio)이 기준 미만일 경우 pendingPositions에 등록하여 스크롤 시 다시 확인하고,
     * 그렇지 않은 경우 즉시 이벤트를 전송한다.
     */
    private fun trackViewHolder(holder: RecyclerView.ViewHolder) {
        // tracking 기능이 enabled 된 경우에만 작업을 수행한다.
        if (!createEnabledFlag().invoke()) return

        if (holder !is ViewTrackable || holder !is ImpressionItemProvider) return
        // The key is the holder instance. Because holders are recycled, it is removed on detach.
        if (trackedKeys.contains(holder)) return

        val position = holder.bindingAdapterPosition
        // This is NO_POSITION while adapter updates are pending. Such holders are skipped without
        // being queued.
        if (position == RecyclerView.NO_POSITION) return

        val view = holder.trackingView()
        if (view == null) return
        val visibleAreaRatio = view.getVisibleAreaRatio(recyclerView)

        // 아직 추적 기준을 만족하지 않는 경우에는 pendingPositions에 등록하여 스크롤 시 다시 추적한다.
        if (visibleAreaRatio < holder.getVisibleRatioThreshold()) {
            // For example, a ratio of 0.3 with a threshold of 0.5 queues the position until a
            // scroll raises it.
            pendingPositions += position
            return
        }

        // 추적 기준을 만족하는 경우에는 현재 프레임에서 추적 이벤트를 생성한다.
        val item = holder.item
        // With a null logObject the holder is not marked, so it is tried again on the next pass.
        val logObject = item?.logObject ?: return

        // 추적 이벤트 발행.
        createLogger().log(logObject, item.logExtraData)

        // 내부 items 를 가진 경우, 하위 아이템들도 추적 처리
        if (holder is ImpressionItemsSource) {
            // Sub-items are logged only when the parent item itself was logged.
            holder.items?.forEach { subItem ->
                val subLogObject = subItem.logObject ?: return@forEach
                createLogger().log(subLogObject, subItem.logExtraData)
            }
        }

        // The holder is marked only after logging succeeded.
        trackedKeys += holder
    }
}
