/*
 * Maps AppBarLayout offsets to expanded, collapsed or idle and calls onStateChanged only when that
 * state differs from the last one. Because state starts as IDLE, the first expanded or collapsed
 * offset always fires.
 */
package appbar.state

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener(private val collapseThreshold: Int = 0) : AppBarLayout.OnOffsetChangedListener {
    enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

    var state = AppBarState.IDLE
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            // With totalScrollRange 300 and threshold 20, offsets from -280 to -300 count as
            // collapsed.
            abs(verticalOffset) >= appBarLayout.totalScrollRange - collapseThreshold -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        // The callback runs before state is reassigned, so inside it the property still holds the
        // previous value.
        if (state != newState) onStateChanged(appBarLayout, newState)
        state = newState
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
}
