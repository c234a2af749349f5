package com.dordedor.zigzag.util.blur

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.WorkerThread
import com.dordedor.zigzag.util.MemoryInfo
import com.dordedor.zigzag.util.blur.fallback.BlurEffect
import com.dordedor.zigzag.util.blur.fallback.DownscaleBlurEngine
import com.dordedor.zigzag.util.blur.fallback.GridColorBlurEngine
import com.dordedor.zigzag.util.assertNotMainThread

/**
 * 디바이스 환경(API level, RAM, heap)에 따라 blur 엔진을 선택한다.
 *
 * ## 선택 기준
 * - low RAM device (`ActivityManager.isLowRamDevice`)
 * - Java heap 사용률이 [MEMORY_THRESHOLD] 초과
 *
 * **두 기준 중 하나라도 해당되면 [shouldUseLightweight]가 true**가 되어
 * [lightweightEngine]을 선택한다. [isNativeBlurSupported]는 SDK 31+이면서
 * [shouldUseLightweight]가 false일 때만 true를 반환한다.
 *
 * ## 주의
 * [process]는 `@WorkerThread`이며, 메인 스레드에서 호출하면
 * `requireNotMainThread()` 검사에 걸린다.
 */
class BlurEngineSelector(
    private val context: Context,
    private val fallbackEngine: BlurEffect = DownscaleBlurEngine(),
    private val lightweightEngine: BlurEffect = GridColorBlurEngine(),
) {
    /**
     * 현재 Java heap 사용률이 [MEMORY_THRESHOLD]를 초과하면 true를 반환한다.
     *
     * [isLowRam]과 함께 [shouldUseLightweight]의 두 판단 기준 중 하나를 구성한다.
     */
    private fun isHeapNearlyFull(): Boolean {
        val usedMemory = MemoryInfo.getUsedMemory()
        val maxMemory = Runtime.getRuntime().maxMemory()
        // The float ratio is compared with 0.8. For example, 210 of 256 units used is about 0.82,
        // which selects the lightweight engine, while 200 of 256 is about 0.78, which does not.
        return usedMemory.toFloat() / maxMemory > MEMORY_THRESHOLD
    }

    /**
     * 디바이스가 low RAM device인지 반환한다.
     *
     * [shouldUseLightweight]의 두 판단 기준 중 하나를 구성한다.
     */
    private fun isLowRam(): Boolean {
        // If the service is missing or not an ActivityManager, the device is treated as not low
        // RAM.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.isLowRamDevice == true
    }

    /**
     * [Bitmap]을 블러 처리해서 반환한다.
     *
     * [shouldUseLightweight] 결과에 따라 [lightweightEngine] 또는
     * [fallbackEngine]으로 처리한다.
     *
     * @param bitmap 블러 처리할 [Bitmap].
     * @return 블러 처리된 Bitmap.
     */
    @WorkerThread
    fun process(bitmap: Bitmap): Bitmap {
        // The thread check runs before any engine is chosen or any bitmap work starts.
        assertNotMainThread { "BlurController.process()는 메인 스레드에서 호출하면 안 됩니다." }
        val engine = when {
            // Memory is re-checked on every call, so successive calls can switch engines as heap
            // usage changes.
            shouldUseLightweight() -> lightweightEngine
            else -> fallbackEngine
        }
        return engine.blur(bitmap)
    }

    /**
     * [process]가 경량 엔진([lightweightEngine])을 사용해야 하는지 반환한다.
     *
     * [isLowRam]과 [isHeapNearlyFull]이 모두 false일 때만 [fallbackEngine]을 사용한다.
     *
     * @return true이면 [lightweightEngine] 사용, **false이면 [fallbackEngine] 사용**.
     */
    fun shouldUseLightweight(): Boolean = isLowRam() || isHeapNearlyFull()

    /**
     * 네이티브 블러 경로를 사용할 수 있는지 반환한다.
     *
     * `Build.VERSION.SDK_INT >= 31`이면서
     * [shouldUseLightweight](low RAM device, heap 사용률 과다)가 false일 때만 true이다.
     *
     * - SDK 30 이하: **항상 `false`**
     * - SDK 31+, 일반 기기: **`true`**
     * - SDK 31+, 메모리 압박 기기: **`false`**
     */
    val isNativeBlurSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !shouldUseLightweight()

    companion object {
        /** Java heap 사용률이 이 값을 초과하면 경량 엔진을 사용한다. */
        private const val MEMORY_THRESHOLD = 0.8f
    }
}
