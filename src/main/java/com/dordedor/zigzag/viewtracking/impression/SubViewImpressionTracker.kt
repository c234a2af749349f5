package com.dordedor.zigzag.viewtracking.impression

import android.view.View
import com.dordedor.zigzag.util.getVisibleAreaRatio

/**
 * [SubViewImpressionItem] 목록 중 부모 View 기준 50% 이상 보이는 항목에 대해
 * 노출 로그를 한 번씩 전송하는 ImpressionTracker.
 */
public class SubViewImpressionTracker(
    private val logger: ImpressionLogger,

    private val isTrackingEnabled: () -> Boolean = { true },
) : ImpressionTrackerBase() {
    override fun createLogger(): ImpressionLogger = logger

    override fun createEnabledFlag(): () -> Boolean = isTrackingEnabled

    /**
     * item 중 화면에 보이는 항목에 대한 로그를 전송한다.
     *
     * 자식 item 에 대한 모든 추적을 시작하며, trackedKeys 를 통해 중복 추적 발생하지 않도록 한다.
     */
    public fun trackVisibleItems(items: List<SubViewImpressionItem>, parentView: View) {
        // 추적이 활성화되지 않은 경우, 작업을 수행하지 않음.
        if (!createEnabledFlag().invoke()) return

        // The key is the View instance. This class never removes keys, so each view logs at most
        // once per tracker, even after it leaves the screen.
        items.forEach {
            // trackedKeys 를 통해 이미 로그 전송한 item 에 대해서는 다시 전송하지 않도록 함.
            if (!trackedKeys.contains(it.trackingView)) {
                val logObject = it.data.logObject
                // The visibility ratio is computed only when logObject is non-null, because &&
                // short-circuits.
                if (
                    logObject != null &&

                    // 50% 이상이면 trackingEvent 트리거
                    it.trackingView.getVisibleAreaRatio(parentView) >= 0.5F
                ) {
                    // item 에 대해 로그 전송
                    createLogger().log(logObject, it.data.logExtraData)

                    // tracked 항목으로 marking
                    trackedKeys.add(it.trackingView)
                }
            }
        }
    }
}
