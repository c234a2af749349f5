package com.dordedor.zigzag.service.scrollmision

import android.view.MotionEvent
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.GestureListenerHolder.GestureListener
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Turns the touch events of a scrollable screen into the service's scroll state: scrolling starts when a
 * move passes [DalmeLinService.SCROLL_THRESHOLD] pixels, and stops when the finger lifts, or, after a
 * fling, once a delay that grows with the fling's speed has passed.
 */
internal class ScrollListener(
    private val service: DalmeLinService,
) : GestureListener {

    private val handler = DalmeLinService.ScrollStateChangedHandler(service)

    private var downY = 0f
    private var isScrolling = false
    private var isFlinging = false
    private var flingJob: Job? = null

    override fun onTouchEvent(motionEvent: MotionEvent) {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = motionEvent.rawY
                // A new touch ends a running fling.
                flingJob?.cancel()
                isFlinging = false
            }

            MotionEvent.ACTION_MOVE ->
                if (abs(motionEvent.rawY - downY) > DalmeLinService.SCROLL_THRESHOLD) setScrolling(true)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (!isFlinging) setScrolling(false)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) {
        isFlinging = true
        setScrolling(true)
        flingJob?.cancel()
        flingJob = service.launch { FlingDelayHandler(this@ScrollListener, velocityY).step() }
    }

    /**
     * From [DalmeLinService.MIN_FLING_DELAY] for a slow fling up to [DalmeLinService.MAX_FLING_DELAY] at
     * 10000 px/s and faster.
     */
    fun flingDelayMillis(velocity: Float): Long {
        val ratio = (abs(velocity) / MAX_FLING_VELOCITY).coerceIn(0f, 1f)
        return DalmeLinService.MIN_FLING_DELAY +
            ((DalmeLinService.MAX_FLING_DELAY - DalmeLinService.MIN_FLING_DELAY) * ratio).toLong()
    }

    fun setFlinging(flinging: Boolean) {
        isFlinging = flinging
        if (!flinging) setScrolling(false)
    }

    private fun setScrolling(scrolling: Boolean) {
        if (isScrolling == scrolling) return
        isScrolling = scrolling
        service.launch { handler.invokeScrollState(scrolling) }
    }

    private companion object {
        const val MAX_FLING_VELOCITY = 10000f
    }
}
