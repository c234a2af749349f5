/*
 * Runs an endless auto scroll for one unpaused period, moving the pager forward one page every
 * intervalMillis with a 500 ms animation.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

/**
 * Flag 또는 State의 상태에 따라 Auto Scroll 진행 여부를 제어.
 * @see [AutoScrollCoroutine]
 */
internal class AutoScrollLoop(
    private val intervalMillis: Long,
    private val pagerState: PagerState,
) {
    suspend fun invokeWithPause(isPaused: Boolean) {
        if (isPaused) return

        // Waiting before the first scroll gives the current page a full interval after every
        // resume.
        delay(intervalMillis)
        // Ends only when collectLatest cancels it because a new pause value arrives.
        while (true) {
            pagerState.animateScrollToPage(
                pagerState.currentPage + 1,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = defaultPageAnimationSpec(),
                ),
            )
            delay(intervalMillis)
        }
    }
}
