/*
 * Makes a soft, blurred-looking square image by averaging colours instead of blurring pixels. blur
 * scales the input to a small square, and sampleGrid reduces it to nine 3x3 cell colours through
 * averageRegion. renderGrid then fills an outputSize square with their mean, draws one fading
 * radial gradient per cell and adds a white overlay. Any Throwable along the way yields a 1x1
 * bitmap instead.
 */
package com.dordedor.zigzag.util.blur.fallback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import kotlin.ranges.coerceAtLeast

/**
 * 3x3 그리드 평균색 기반 가짜 블러 엔진.
 *
 * 실제 이미지를 블러하는 대신:
 * 1. 원본을 작게 축소한 뒤 3x3 격자로 분할해 각 영역의 평균색을 추출
 * 2. 추출한 9개 색상으로 RadialGradient를 그려 흐릿한 비트맵을 생성
 * 3. 흰색 반투명 오버레이를 추가해 반환
 *
 * 처리 중 예외가 발생하면 1x1 비트맵을 반환한다.
 */
class GridColorBlurEngine(
    outputSize: Int = DEFAULT_OUTPUT_SIZE,
    sampleSize: Int = DEFAULT_SAMPLE_SIZE,
    private val alpha: Float = 0.15f,
) : BlurEffect {

    /**
     * Clamping both sizes to at least GRID_SIZE keeps cellW and cellH at one pixel or more, so no
     * cell is empty.
     */
    private val outputSize = outputSize.coerceAtLeast(GRID_SIZE)
    private val sampleSize = sampleSize.coerceAtLeast(GRID_SIZE)

    override fun blur(bitmap: Bitmap): Bitmap {
        return try {
            renderGrid(sampleGrid(bitmap))
        } catch (e: Throwable) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    private fun sampleGrid(bitmap: Bitmap): IntArray {
        // Aspect ratio is not kept: the input is squeezed into a sampleSize square.
        val small = Bitmap.createScaledBitmap(bitmap, sampleSize, sampleSize, true)
        val w = small.width
        val h = small.height
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // Pixels are already copied, so the scaled copy can be freed; the identity check avoids
        // recycling the caller's bitmap when the call hands back the input itself.
        if (small !== bitmap) small.recycle()

        val cellW = w / GRID_SIZE
        val cellH = h / GRID_SIZE
        val grid = IntArray(GRID_SIZE * GRID_SIZE)

        for (gy in 0 until GRID_SIZE) {
            for (gx in 0 until GRID_SIZE) {
                val startX = gx * cellW
                val startY = gy * cellH
                // The last column and row absorb the division remainder. With sampleSize 31, cellW
                // is 10 and the last cell spans x 20 until 31.
                val endX = if (gx == GRID_SIZE - 1) w else (gx + 1) * cellW
                val endY = if (gy == GRID_SIZE - 1) h else (gy + 1) * cellH
                grid[gy * GRID_SIZE + gx] = averageRegion(pixels, w, startX, startY, endX, endY)
            }
        }
        return grid
    }

    private fun averageRegion(
        pixels: IntArray,
        width: Int,
        startX: Int,
        startY: Int,
        endX: Int,
        endY: Int,
    ): Int {
        // Long sums guard against overflow; alpha is dropped, so the result is opaque.
        var r = 0L
        var g = 0L
        var b = 0L
        var count = 0
        for (y in startY until endY) {
            for (x in startX until endX) {
                val pixel = pixels[y * width + x]
                r += pixel shr 16 and 0xFF
                g += pixel shr 8 and 0xFF
                b += pixel and 0xFF
                count++
            }
        }
        if (count == 0) return 0
        return Color.rgb((r / count).toInt(), (g / count).toInt(), (b / count).toInt())
    }

    private fun renderGrid(grid: IntArray): Bitmap {
        val bitmap = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val centerColor = averageColor(grid)
        canvas.drawColor(centerColor)

        // A radius of half the output reaches well past each cell, so neighbouring gradients
        // overlap and blend. With the default 60, radius is 30 and the centres sit at 10, 30 and
        // 50.
        val radius = outputSize * 0.5f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        for (gy in 0 until GRID_SIZE) {
            for (gx in 0 until GRID_SIZE) {
                val centerX = outputSize * (gx + 0.5f) / GRID_SIZE
                val centerY = outputSize * (gy + 0.5f) / GRID_SIZE
                val color = grid[gy * GRID_SIZE + gx]
                // The colour stays solid to 40% of the radius, then fades to the same RGB at zero
                // alpha.
                val gradient = RadialGradient(
                    centerX, centerY, radius,
                    intArrayOf(color, color, color and 0x00FFFFFF),
                    floatArrayOf(0f, 0.4f, 1f),
                    Shader.TileMode.CLAMP,
                )
                paint.shader = gradient
                canvas.drawCircle(centerX, centerY, radius, paint)
            }
        }

        // The default alpha of 0.15 gives an overlay alpha of 38.
        val overlayColor = Color.argb((alpha * 255).toInt(), 255, 255, 255)
        canvas.drawColor(overlayColor)
        return bitmap
    }

    private fun averageColor(grid: IntArray): Int {
        if (grid.isEmpty()) return 0
        var r = 0
        var g = 0
        var b = 0
        for (pixel in grid) {
            r += Color.red(pixel)
            g += Color.green(pixel)
            b += Color.blue(pixel)
        }
        val count = grid.size
        return Color.rgb(r / count, g / count, b / count)
    }

    companion object {
        private const val GRID_SIZE = 3
        private const val DEFAULT_OUTPUT_SIZE = 60
        private const val DEFAULT_SAMPLE_SIZE = 30
    }
}
