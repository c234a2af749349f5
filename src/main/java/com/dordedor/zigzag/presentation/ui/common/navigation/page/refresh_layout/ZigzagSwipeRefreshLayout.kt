/*
 * Replaces SwipeRefreshLayout's circle with a caller's drawable painted over the content.
 * dispatchTouchEvent turns the finger's downward travel into pullOffset. updatePullOffset reports
 * that offset to the scroll listener and redraws. dispatchDraw places the drawable from the
 * offset, or parks it at progressViewEndOffset while refreshing. setRefreshing starts and stops
 * the drawable when it is Animatable.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Swipe refresh layout whose progress indicator is a drawable given by [setProgressView] instead
 * of the default circle. The drawable follows the pull, and runs while refreshing.
 */
open class ZigzagSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    private var progressDrawable: Drawable? = null
    private var scrollOffsetListener: ((scrollOffset: Float, headerScale: Float) -> Unit)? = null
    private var downY = 0f
    private var pullOffset = 0f

    /**
     * Replaces the default circle with [drawable].
     */
    fun setProgressView(drawable: Drawable) {
        // Clearing the old drawable's callback stops it from redrawing this layout; the new
        // callback lets an animated drawable invalidate itself here.
        progressDrawable?.callback = null
        progressDrawable = drawable
        drawable.callback = this
        // The built-in circle still runs, so it is made transparent and only the drawable shows.
        setProgressBackgroundColorSchemeColor(Color.TRANSPARENT)
        setColorSchemeColors(Color.TRANSPARENT)
        invalidate()
    }

    /**
     * Called while the list is pulled down, with the pulled distance in pixels and its share of the
     * refresh distance (0 to 1).
     */
    fun setOnScrollOffsetListener(listener: (scrollOffset: Float, headerScale: Float) -> Unit) {
        scrollOffsetListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Only a downward pull counts, and only while the child is at its top and no refresh
            // runs; moving back above the down point gives 0.
            MotionEvent.ACTION_MOVE -> if (isEnabled && !isRefreshing && !canChildScrollUp()) {
                updatePullOffset((ev.y - downY).coerceAtLeast(0f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!isRefreshing) updatePullOffset(0f)
        }
        val handled = super.dispatchTouchEvent(ev)
        // Checked after super has handled the release, so a refresh that the release started also
        // starts the drawable if it is not already running.
        if (isRefreshing && (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL)) {
            (progressDrawable as? Animatable)?.takeIf { !it.isRunning }?.start()
        }
        return handled
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        val animatable = progressDrawable as? Animatable ?: return
        if (refreshing) {
            animatable.start()
        } else {
            animatable.stop()
            updatePullOffset(0f)
        }
    }

    private fun updatePullOffset(offset: Float) {
        if (offset == pullOffset) return
        pullOffset = offset
        // coerceAtLeast(1) keeps the division finite; with progressViewEndOffset 200, a 100 px
        // pull reports headerScale 0.5 and a 300 px pull reports 1.
        val distance = progressViewEndOffset.coerceAtLeast(1)
        scrollOffsetListener?.invoke(offset, (offset / distance).coerceIn(0f, 1f))
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val drawable = progressDrawable ?: return
        if (pullOffset <= 0f && !isRefreshing) return
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: progressCircleDiameter
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: progressCircleDiameter
        // With end offset 200 and height 60, a 100 px pull draws the drawable from y 40 to 100;
        // any pull past 260, and refreshing, keeps it at 200 to 260.
        val bottom = if (isRefreshing) progressViewEndOffset + height else pullOffset.coerceAtMost((progressViewEndOffset + height).toFloat()).toInt()
        val left = (this.width - width) / 2
        drawable.setBounds(left, bottom - height, left + width, bottom)
        drawable.draw(canvas)
    }

    /**
     * Without this, invalidations coming from the drawable's callback would be ignored and its
     * animation would not redraw.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === progressDrawable || super.verifyDrawable(who)
}
