package ui.scroll

import android.view.View
import androidx.core.view.updateLayoutParams
import animation.EasingInterpolator

/**
 * Sizes, positions and fades out a scroll bar thumb view.
 */
class PDPScrollBarController(
    private val scrollBarView: View,
    private val trackLength: Int,
) {

    private var lastScrollY: Int = 0
    private var scrollOffset: Int = 0
    private var scrollRange: Int = 0

    private var topInset: Int = 0
    private var bottomInset: Int = 0
    private var extraHeight: Int = 0
    private var viewportHeight: Int = 0

    private var totalLength: Int = 0

    private fun scrollableLength(): Int = totalLength - topInset

    // The thumb never gets shorter than trackLength.
    private fun thumbHeight(totalScrollRange: Int): Int {
        val availableHeight = scrollableLength()
        // Thumb height is the visible share of the track, floored at trackLength. For example,
        // with 1000 available and a total of 3000, 1000*1000/4000 gives 250.
        return ((availableHeight.toFloat() * availableHeight) / (totalScrollRange + availableHeight))
            .toInt().coerceAtLeast(trackLength)
    }

    private fun fadeOut() {
        scrollBarView.animate()
            .alpha(0f)
            .setDuration(700L)
            .setInterpolator(EasingInterpolator.EaseInOutCubic)
            .withEndAction(::hide)
            .start()
    }

    private fun hide() {
        scrollBarView.visibility = View.INVISIBLE
    }

    private val hideRunnable = Runnable(::fadeOut)

    private fun updateThumb() {
        // Hidden while there is nothing to scroll or the sizes are not set yet. This also keeps
        // the divisions below away from zero.
        if (scrollRange <= 0 || viewportHeight <= 0 || scrollableLength() <= 0) {
            scrollBarView.visibility = View.INVISIBLE
            return
        }

        // The full scroll distance is the scroll range plus the visible part of the viewport,
        // which excludes bottomInset.
        val totalScrollDistance = scrollRange + (viewportHeight - bottomInset)
        val actualScrolled = scrollOffset + extraHeight
        val proportionScrolled = actualScrolled.toFloat() / totalScrollDistance

        val thumbHeight = thumbHeight(totalScrollDistance)

        val availableTrackTranslation = (scrollableLength() - thumbHeight).coerceAtLeast(0)
        // Clamped so the thumb stays between topInset and totalLength minus thumbHeight.
        val thumbTranslation = (proportionScrolled * availableTrackTranslation)
            .coerceIn(0f, availableTrackTranslation.toFloat()) + topInset

        showThumb(thumbHeight, thumbTranslation)
    }

    private fun showThumb(thumbHeight: Int, thumbTranslation: Float): Boolean {
        if (scrollBarView.layoutParams.height != thumbHeight) {
            scrollBarView.updateLayoutParams { height = thumbHeight }
        }

        if (scrollBarView.translationY != thumbTranslation) {
            scrollBarView.translationY = thumbTranslation
        }

        // Removing the pending hide before posting it again restarts the delay on every update.
        scrollBarView.removeCallbacks(hideRunnable)

        if (scrollBarView.visibility != View.VISIBLE) {
            scrollBarView.visibility = View.VISIBLE
        } else {
            // Cancelling a running fade also stops its end action, so the hide does not fire after
            // the alpha reset below.
            scrollBarView.animate().cancel()
        }

        scrollBarView.alpha = 1f

        return scrollBarView.postDelayed(hideRunnable, HIDE_DELAY_MS)
    }

    /**
     * Set the scroll position of the content. This determines the position of the scroll bar.
     *
     * @param scrollY Current Y scroll position
     * @param totalScrollRange Total possible Y scroll range
     */
    fun setScrollPosition(scrollY: Int, totalScrollRange: Int) {
        // Unchanged input is ignored, so repeated callbacks do not restart the hide timer.
        if (lastScrollY == scrollY && scrollRange == totalScrollRange) return

        lastScrollY = scrollY
        // Negated so that the distance scrolled is extraHeight minus scrollY.
        scrollOffset = -scrollY
        scrollRange = totalScrollRange

        updateThumb()
    }

    /**
     * Set the viewport of the window.
     *
     * @param extraScroll Amount added to the scrolled distance
     * @param viewportHeight Height of the overall viewport
     * @param bottomInset Amount subtracted from the viewport height
     */
    fun setViewport(extraScroll: Int, viewportHeight: Int, bottomInset: Int) {
        this.extraHeight = extraScroll
        this.viewportHeight = viewportHeight
        this.bottomInset = bottomInset

        updateThumb()
    }

    /**
     * Set the content bounds. The thumb moves between [topInset] and [totalLength].
     *
     * @param topInset Amount of margin at the top
     * @param totalLength Bottom bound of the region the thumb can move in
     */
    fun setContentBounds(topInset: Int, totalLength: Int) {
        // No redraw happens here. The new bounds take effect on the next position or viewport
        // update.
        this.topInset = topInset
        this.totalLength = totalLength
    }

    companion object {
        private const val HIDE_DELAY_MS = 1500L
    }

}
