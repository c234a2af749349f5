/*
 * On each page index, passes the real banner's image to the caller. When a player manager exists,
 * it also keeps video playback and visible-time logging in step with the page. Only the current ad
 * banner plays, and only while the pager is active and the app is in the foreground; every other
 * banner is paused. The caller-owned visibleStartTimes map holds when each playing banner became
 * visible.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.State
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.coroutines.flow.FlowCollector
import app.ui.AdBannerItem
import app.ui.BannerItem

/**
 * 배너 페이지 가시성 변경에 따른 배너별 동작을 처리.
 *
 * 페이지가 변경될 때 다음을 수행한다.
 * 1. 콜백을 통해 현재 페이지 번호 및 이미지 UI Model 전달.
 * 2. AdBanner의 경우, 현재 페이지에 해당하는 배너만 비디오 재생을 처리.
 */
internal class BannerVisibilityCollector(
    private val maxPageCount: Int,
    private val onImageChanged: (Int, ImageFoundation) -> Unit,
    private val banners: List<BannerItem>,
    private val playerManager: MainBannerPlayerManager?,
    private val isPagerActive: State<Boolean>,
    private val isAppInForeground: State<Boolean>,
    private val visibleStartTimes: MutableMap<Int, Long>,
    private val onVisibleDurationLogged: (Int, Long, Int?) -> Unit,
    private val visibilityTracker: ViewVisibilityTracker,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageVisibilityChanged(value)
    }

    private suspend fun onPageVisibilityChanged(pageIndex: Int) {
        // Index 7 with three banners maps to banner 1.
        val actualIndex = pageIndex % maxPageCount

        onImageChanged(actualIndex, banners[actualIndex].image)

        val manager = playerManager ?: return
        val isActive = isPagerActive.value && isAppInForeground.value

        for (index in banners.indices) {
            val isCurrentPage = isActive && index == actualIndex && banners[index] is AdBannerItem

            if (isCurrentPage) {
                manager.play(index)

                visibleStartTimes[index] = System.currentTimeMillis()
            } else {
                manager.pause(index)

                // Removing the entry means each start time is logged only once. A banner that is
                // already paused has no entry, so pausing it again logs nothing.
                val startTime = visibleStartTimes.remove(index)
                if (startTime != null) {
                    onVisibleDurationLogged(index, startTime, visibilityTracker.getVisibilityState())
                }
            }
        }
    }
}
