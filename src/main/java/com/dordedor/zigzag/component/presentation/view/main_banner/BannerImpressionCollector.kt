package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.State
import com.dordedor.zigzag.viewtracking.compose.ComposeImpressionTracker
import kotlinx.coroutines.flow.FlowCollector
import app.ui.AdBannerItem
import app.ui.BannerItem2 as BannerItem

/**
 * 현재 페이지에 해당하는 배너에 대한 Impression 이벤트를 ViewTracker에 전달.
 *
 * maxPageCount 기준으로 실제 배너 위치를 계산하여, 무한 스크롤 환경에서도
 * 원본 배너 아이템에 대해 단일 Impression 처리.
 *
 * hideAds가 설정된 광고 배너는 tracking 대상 및 Impression 기록에서 제외.
 */
internal class BannerImpressionCollector(
    private val maxPageCount: Int,
    private val trackedPages: MutableSet<Int>?,
    private val banners: List<BannerItem>,
    private val hideAds: State<Boolean>,
    private val isFrequencyCapped: Boolean,
    private val visibilityTracker: ViewVisibilityTracker,
    private val tracker: ComposeImpressionTracker?,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        trackPageImpressions(value)
    }

    private fun trackPageImpressions(pageIndex: Int) {
        val actualIndex = pageIndex % maxPageCount

        // trackedPages == null: 이미 스크롤한 페이지를 다시와도 데이터를 보냄
        if (trackedPages == null || trackedPages.add(actualIndex)) {
            val item = banners[actualIndex]
            // The page is already marked tracked here, so a hidden ad is not logged later even if
            // hideAds turns false.
            if (item is AdBannerItem && hideAds.value) return

            val impressionData = item.item ?: return
            // With capping, a null visibility state falls back to 1, so extra is never null in
            // that case.
            val extra = if (isFrequencyCapped) (visibilityTracker.getVisibilityState() ?: 1) else null

            tracker?.track(
                if (extra != null)
                    FrequencyCappedTrackingData(
                        impressionData,
                        extra,
                    ) else impressionData,
            )

            // Extra impressions are sent only together with the main one, never when
            // impressionData is null.
            item.items?.forEach { tracker?.track(it) }
        }
    }
}
