package com.dordedor.zigzag.viewtracking.impression

import android.graphics.Rect
import android.view.View
import com.dordedor.zigzag.util.getVisibleAreaRatio

/**
 * 부모 View 안의 [ImpressionItem] 목록에 대해 노출 로그를 전송하는 Impression 추적 컴포넌트.
 *
 * 각 item 의 뷰가 부모 View 기준 50% 이상 보이면 한 번 로그를 전송하고,
 * 50% 미만으로 떨어지면 다시 추적할 수 있도록 key 를 trackedKeys 에서 제거한다.
 */
public class ListImpressionTracker(
    private val logger: ImpressionLogger,

    private val isTrackingEnabled: () -> Boolean = { true },
) : ImpressionTrackerBase() {
    private val visibleRect = Rect()
    // Starts as true so that the first hidden result clears the keys.
    private var wasVisible = true

    override fun createLogger(): ImpressionLogger = logger

    override fun createEnabledFlag(): () -> Boolean = isTrackingEnabled

    /**
     * 부모 컨테이너(List)의 가시성이 변경되었을 때 호출되어야 한다.
     *
     * - visible → invisible: 캐시 삭제 (삭제되어야 다음에 visible 일 때 다시 트랙킹 가능)
     * - visible 인 경우: 자식들의 화면 가시성 체크
     */
    public fun onParentVisibilityChanged(items: List<ImpressionItem>, parentView: View) {
        val isVisible = parentView.getGlobalVisibleRect(visibleRect)

        if (wasVisible && !isVisible) {
            wasVisible = false
            // Only the keys of the given items are removed. Other keys stay.
            items.forEach { trackedKeys.remove(it.key) }
        } else {
            // Hidden to hidden does nothing.
            wasVisible = isVisible
            if (isVisible) {
                trackVisibleItems(items, parentView)
            }
        }
    }

    /**
     * item 중 화면에 보이는 항목에 대한 로그를 전송한다.
     *
     * 자식 item 에 대한 모든 추적을 시작하며, trackedKeys 를 통해 중복 추적 발생하지 않도록 한다.
     */
    public fun trackVisibleItems(items: List<ImpressionItem>, parentView: View) {
        // 추적이 활성화되지 않은 경우, 작업을 수행하지 않음.
        if (!createEnabledFlag().invoke()) return

        items.forEach items@{ item ->
            val view = item.trackingView() ?: return@items
            val visibleAreaRatio = view.getVisibleAreaRatio(parentView)

            // An item logged at 0.6 that drops to 0.4 is unmarked, then logs again when it reaches
            // 0.5 or more.
            if (trackedKeys.contains(item.key)) {
                // trackedKeys 에 캐시되어 있으나, 가시성이 50% 미만으로 떨어진 경우에는 삭제함.
                if (visibleAreaRatio < 0.5F) {
                    trackedKeys.remove(item.key)
                }
                return@items
            }

            if (visibleAreaRatio < 0.5F) return@items

            // A null logObject leaves the item unmarked, so it is retried later.
            val logObject = item.data.logObject ?: return@items

            // item 에 대해 로그 전송
            createLogger().log(logObject, item.data.logExtraData)

            // tracked 항목으로 marking
            trackedKeys.add(item.key)
        }
    }
}
