/*
 * Drives auto scroll from Compose snapshot state. Whenever the pause condition changes,
 * collectLatest cancels the running scroll loop and starts it again with the new value.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Flag 또는 State의 상태에 따라 Auto Scroll 진행 여부를 제어.
 * @see [AutoScrollLoop]
 */
internal class AutoScrollCoroutine(
    private val state: State<Boolean>,
    private val flag: MutableState<Boolean>,
    private val intervalMillis: Long,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            // Paused while the flag is raised or while state is false.
            flag.value || state.value.not()
        }.collectLatest(AutoScrollLoop(intervalMillis, pagerState)::invokeWithPause)
    }
}
