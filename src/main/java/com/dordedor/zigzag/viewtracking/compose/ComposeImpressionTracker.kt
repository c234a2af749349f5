package com.dordedor.zigzag.viewtracking.compose

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import app.analytics.LogParam
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.impression.ImpressionLogger
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerBase
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.createParamMap
import androidx.compose.ui.geometry.Rect as GeometryRect

/**
 * Compose 환경에서 사용하는 노출 로거입니다.
 *
 * 사용 방법
 * 1. 노출 로깅을 수행할 Composable에서 [trackModifier] 를 이용해서 [Modifier]를 생성합니다.
 * 2. [trackModifier]에서 반환된 [Modifier]를 사용하는 Composable이 화면에 일정 비율 이상 노출되면 로깅을 수행합니다.
 *
 * @param logger Compose 환경에서 로그를 전달하는 Logger.
 * @param isTrackingEnabled 작동하고 있는 페이지, 혹은 화면이 노출 로깅을 허용하는지를 보여주는 플래그.
 */
class ComposeImpressionTracker(
    private val logger: ImpressionLogger,
    private val isTrackingEnabled: () -> Boolean = { true }
) : ImpressionTrackerBase() {
    private val visibleFrame = Rect()
    private var viewport = GeometryRect.Zero
    // Keys already logged in local mode. Entries leave this set when the composable is disposed,
    // when it becomes fully hidden, or on reset, so the same key can be logged again later.
    private val localTrackedKeys = hashSetOf<Any>()

    /**
     * 해당하는 로그 객체를 처리합니다.
     * [ImpressionItemProvider] 로 주어진 하나의 로그 객체를 로깅하고,
     * 추가적으로 [ImpressionItemsSource] 라면 주어진 모든 로그 객체들을 로깅합니다.
     */
    private fun logImpression(provider: ImpressionItemProvider) {
        // 단일 로그 객체가 주어진 경우
        val data = provider.item
        if (data != null) {
            val logObject = data.logObject
            if (logObject != null) {
                createLogger().log(logObject, data.logExtraData)
            }
        }

        // 다중 로그 객체가 주어진 경우
        when (provider) {
            is ImpressionItemsSource -> {
                // A null list ends here, after the single object above has already been logged.
                val items = provider.getItems() ?: return
                for (item in items) {
                    val logObject = item.logObject ?: continue
                    createLogger().log(logObject, item.logExtraData)
                }
            }
            else -> {}
        }
    }

    /**
     * dispose 시 `key`를 [localTrackedKeys]에서 제거하는 [KeyRemover] 인스턴스를 생성합니다.
     */
    private fun createDisposable(key: Any): DisposableEffectResult {
        return KeyRemover(localTrackedKeys, key)
    }

    /**
     * 가시 여부를 판별하여 타당하다면 [logImpression]를 수행합니다.
     */
    private fun checkVisibility(
        view: View,
        minVisibleFraction: Float,
        localTracking: Boolean,
        key: Any,
        provider: ImpressionItemProvider,
        coordinates: LayoutCoordinates
    ) {
        // 로깅이 비활성화 상태일 경우 omit함.
        if (!createEnabledFlag()()) {
            // While disabled, nothing is logged and no key set changes, so a later enabled pass
            // can still log.
            return
        }

        // Window Viewport 확인 후 변경되었을 경우 갱신함.
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val resolvedViewportBounds = GeometryRect(
            visibleFrame.left.toFloat(),
            visibleFrame.top.toFloat(),
            visibleFrame.right.toFloat(),
            visibleFrame.bottom.toFloat()
        )
        if (resolvedViewportBounds.left != viewport.left ||
            resolvedViewportBounds.top != viewport.top ||
            resolvedViewportBounds.right != viewport.right ||
            resolvedViewportBounds.bottom != viewport.bottom
        ) {
            viewport = resolvedViewportBounds
        }

        // 가시 범위 최솟값 미만의 범위에 있다면 omit함.
        val rate = coordinates.visibleFraction(viewport)
        // A partly visible item below the threshold keeps its key, so small scrolls do not log it
        // again. Only a fully hidden one (rate 0) is forgotten, and only in local mode.
        if (rate < minVisibleFraction) {
            // 완전히 가려진 경우 로컬 기록에서 제거
            if (localTracking && rate <= 0f) {
                localTrackedKeys.remove(key)
            }
            return
        }

        if (localTracking) {
            if (localTrackedKeys.contains(key)) {
                return
            }

            // Logging happens before the key is recorded, so if the logger throws, the key stays
            // unrecorded.
            logImpression(provider)
            localTrackedKeys.add(key)
        } else {
            // This class removes non-local keys only in reset, so each such key is logged at most
            // once between resets.
            if (trackedKeys.contains(key)) {
                return
            }

            logImpression(provider)
            trackedKeys.add(key)
        }
    }

    /**
     * [Modifier]에 [checkVisibility]를 호출하도록 `onGloballyPositioned` 호출을 부여합니다.
     */
    @Composable
    fun trackModifier(
        key: Any,
        provider: ImpressionItemProvider,
        minVisibleFraction: Float = 0.5f,
        localTracking: Boolean = false
    ): Modifier {
        // The effect is keyed on key, so changing the key disposes the previous effect and drops
        // the old key from the local set.
        if (localTracking) {
            // 1. Key가 dispose되면 로컬 기록에서 제거
            // ======== ======== ======== ======== ======== ========
            DisposableEffect(
                key1 = key,
                effect = {
                    createDisposable(key)
                }
            )
        }

        // 2. 지정된 key로 들어온 Composable 타겟의 렌더링 위치를 추적하여 가시 여부를 확인함.
        // ======== ======== ======== ======== ======== ========
        val view = LocalView.current
        // This runs after every layout or position change, such as each scroll frame. The key sets
        // stop those repeated passes from logging twice.
        return Modifier.onGloballyPositioned { coordinates ->
            checkVisibility(view, minVisibleFraction, localTracking, key, provider, coordinates)
        }
    }

    /**
     * 하나의 노출 데이터를 즉시 로깅합니다.
     */
    fun track(data: ImpressionData) {
        val logObject = data.logObject ?: return
        createLogger().log(logObject, data.logExtraData)
    }

    /**
     * Logs every impression of [items] at once (a null list logs nothing). With [visiblePercent],
     * the visibility state is added to each one's extras as the frequency capping count.
     */
    fun sendImpression(items: List<ImpressionData>?, visiblePercent: Int?) {
        items?.forEach { data ->
            if (visiblePercent == null) {
                track(data)
                return@forEach
            }
            val logObject = data.logObject ?: return@forEach
            val extra = createParamMap().apply {
                data.logExtraData?.let(this::putAll)
                put(LogParam.FREQUENCY_CAPPING_COUNT, visiblePercent)
            }
            createLogger().log(logObject, extra)
        }
    }

    /**
     * `logger`의 접근자입니다.
     */
    override fun createLogger(): ImpressionLogger {
        return logger
    }

    /**
     * 로깅 기능을 사용 가능한 상태인지를 가리킵니다.
     */
    override fun createEnabledFlag(): () -> Boolean {
        return isTrackingEnabled
    }

    /**
     * 상위 클래스의 초기화 후 로컬 `key` 집합([localTrackedKeys])까지 비웁니다.
     */
    override fun reset() {
        super.reset()
        localTrackedKeys.clear()
    }

    private class KeyRemover(private val keys: HashSet<Any>, private val key: Any) :
        DisposableEffectResult {
        override fun dispose() {
            keys.remove(key)
        }
    }
}
