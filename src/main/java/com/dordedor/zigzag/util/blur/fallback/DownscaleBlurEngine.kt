package com.dordedor.zigzag.util.blur.fallback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 이미지를 축소(downscale)한 뒤 블러를 적용하는 엔진.
 *
 * 가로 또는 세로가 [MAX_SIZE]를 넘으면 [scale] 배율로 축소한 뒤 블러하고,
 * 결과는 축소된 크기 그대로 반환한다.
 *
 * @property scale 축소 배율 (0.0~1.0). 내부적으로 1.0을 넘지 않도록 클램핑된다.
 * @property radius 내부 StackBlur에 전달할 블러 반경.
 * @property alpha 블러 후 덧씌울 화이트 오버레이 알파값.
 */
class DownscaleBlurEngine(
    scale: Float = DEFAULT_SCALE,
    private val radius: Int = DEFAULT_RADIUS,
    private val alpha: Float = 0.15f,
) : BlurEffect {

    /**
     * Only the upper bound is clamped. A value of 1.0 means no shrinking.
     */
    private val scale = scale.coerceAtMost(1.0f)

    override fun blur(bitmap: Bitmap): Bitmap {
        val shouldDownscale = bitmap.width > MAX_SIZE || bitmap.height > MAX_SIZE
        val small = if (shouldDownscale) {
            // For example, 1024x768 at 0.125 becomes 128x96. The floor of 1 stops a very thin
            // image from scaling to zero width or height.
            val w = (bitmap.width * scale).toInt().coerceAtLeast(1)
            val h = (bitmap.height * scale).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(bitmap, w, h, true)
        } else {
            bitmap
        }

        val blurred = StackBlur.blur(small, radius)

        // Only the scaled copy is recycled, and only when StackBlur returned a different bitmap,
        // so the caller's input is never recycled here.
        if (blurred !== small && small !== bitmap) small.recycle()
        // With no downscale and a radius below 1, this draws onto the caller's bitmap itself.
        applyTint(blurred)
        return blurred
    }

    /**
     * 블러 결과물 위에 화이트 오버레이를 덧씌운다.
     */
    private fun applyTint(bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        canvas.drawColor(
            Color.argb(
                (alpha * 255).toInt(),
                255,
                255,
                255,
            ),
        )
    }

    companion object {
        private const val DEFAULT_SCALE = 0.125f
        private const val DEFAULT_RADIUS = 25
        private const val MAX_SIZE = 256
    }
}
