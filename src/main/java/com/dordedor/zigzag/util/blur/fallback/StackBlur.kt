package com.dordedor.zigzag.util.blur.fallback

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * StackBlur 알고리즘을 IntArray 위주로 구현한 객체.
 * - 나눗셈 테이블 없이 누적합을 divisor로 나눈다
 * - 가로 패스 결과를 채널별 별도 배열에 담는다
 * - 세로 패스는 전치 없이 strided 접근으로 누적한다
 */
object StackBlur {

    /** 가로 패스 결과를 채널별로 담는 버퍼. */
    private class ChannelBuffers(size: Int) {
        val red = IntArray(size)
        val green = IntArray(size)
        val blue = IntArray(size)
    }

    /** 이동창(window)의 sum/in/out 누적합을 관리한다. */
    private class BlurWindow {
        val sum = ChannelSum()
        val inSum = ChannelSum()
        val outSum = ChannelSum()

        fun addInToSum() {
            sum.add(inSum)
        }

        fun addToIn(stack: IntArray) {
            inSum.addEntry(stack)
        }

        fun addToOut(stack: IntArray) {
            outSum.addEntry(stack)
        }

        fun accumulateWeighted(stack: IntArray, rbs: Int) {
            sum.addWeighted(stack, rbs)
        }

        fun removeFromOut(stack: IntArray) {
            outSum.subtractEntry(stack)
        }

        fun subtractOutFromSum() {
            sum.subtract(outSum)
        }

        fun advance(stack: IntArray) {
            outSum.addEntry(stack)
            inSum.subtractEntry(stack)
        }
    }

    /** R/G/B 채널별 누적합. */
    private class ChannelSum(
        var red: Int = 0,
        var green: Int = 0,
        var blue: Int = 0,
    ) {
        fun add(other: ChannelSum) {
            red += other.red
            green += other.green
            blue += other.blue
        }

        fun addEntry(stack: IntArray) {
            red += stack[0]
            green += stack[1]
            blue += stack[2]
        }

        fun addWeighted(stack: IntArray, rbs: Int) {
            red += stack[0] * rbs
            green += stack[1] * rbs
            blue += stack[2] * rbs
        }

        fun subtract(other: ChannelSum) {
            red -= other.red
            green -= other.green
            blue -= other.blue
        }

        fun subtractEntry(stack: IntArray) {
            red -= stack[0]
            green -= stack[1]
            blue -= stack[2]
        }
    }

    /**
     * [source]에 StackBlur를 적용한 새 비트맵을 반환한다.
     *
     * @param source 블러를 적용할 비트맵.
     * @param radius 블러 반경. 1보다 작으면 원본 [source]를 그대로 반환한다.
     * @return 블러가 적용된 새 ARGB_8888 비트맵. *([radius] < 1일 때는 입력과 동일 참조)*
     */
    fun blur(source: Bitmap, radius: Int): Bitmap {
        if (radius < 1) return source

        val width = source.width
        val height = source.height
        // This array holds the input for the horizontal pass and then receives the vertical pass
        // output.
        val pixels = IntArray(width * height)

        // 전체 픽셀을 한 번에 IntArray로 추출해 이 배열 위에서 블러 연산을 수행한다.
        source.getPixels(pixels, 0, width, 0, 0, width, height)

        // 가로 패스 결과를 채널별로 담아 세로 패스의 입력으로 쓴다.
        val buffers = ChannelBuffers(pixels.size)

        // radius가 1 이상이면 divisor가 0이 될 수 없어 아래 나눗셈은 안전하다.
        val sts = Array(radius * 2 + 1) { IntArray(3) }
        // This is the sum of the triangular weights 1..radius+1..1. Radius 2 gives 1+2+3+2+1 = 9 =
        // 3*3, so each output is a weighted mean in 0..255. At radius 25 the largest sum is
        // 255*676 = 172,380, well within Int.
        val divisor = (radius + 1) * (radius + 1)

        // 가로 방향 패스.
        // pixels는 readonly, buffers는 writeonly 버퍼로 사용한다.
        blurHorizontal(pixels, buffers, sts, width, height, radius, divisor)

        // 세로 방향 패스.
        // 이번에는 buffers에서 pixels로 다시 최종 결과를 기록한다.
        blurVertical(pixels, buffers, sts, width, height, radius, divisor)

        // Output alpha is always 0xFF, so any source transparency is dropped.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** StackBlur의 첫 번째 패스: 좌우 방향 이동창 가중 평균. */
    private fun blurHorizontal(
        pixels: IntArray,
        buffers: ChannelBuffers,
        sts: Array<IntArray>,
        width: Int,
        height: Int,
        radius: Int,
        divisor: Int,
    ) {
        if (divisor == 0) return
        val wm = width - 1
        val div = radius * 2 + 1
        val mul = radius + 1
        var yi = 0

        for (y in 0 until height) {
            val window = BlurWindow()

            // 픽셀의 RGB 정수값에서 R/G/B 8비트를 분리해 스택에 저장한다.
            for (i in -radius..radius) {
                // Indices past either edge are clamped, so the border pixel repeats to fill the
                // window.
                val color = pixels[yi + (i.coerceIn(0, wm))]
                val entry = sts[i + radius]
                entry[0] = color shr 16 and 0xFF
                entry[1] = color shr 8 and 0xFF
                entry[2] = color and 0xFF
                // The center weight is radius+1 and drops by one per step outward.
                val rbs = mul - abs(i)
                window.accumulateWeighted(entry, rbs)
                // Entries right of center start in inSum, and the center and left entries start in
                // outSum.
                if (i > 0) window.addToIn(entry) else window.addToOut(entry)
            }

            var stackPointer = radius
            var x = 0
            while (x < width) {
                // 누적합을 채널별로 분리된 ChannelBuffers에 기록한다.
                buffers.red[x + yi] = window.sum.red / divisor
                buffers.green[x + yi] = window.sum.green / divisor
                buffers.blue[x + yi] = window.sum.blue / divisor

                // 창에서 빠지는 항목(out)을 합에서 제거하고 새 항목(in)을 더한다.
                window.subtractOutFromSum()

                // This is the oldest ring slot, the one leaving the window. Adding div keeps the
                // index non-negative while stackPointer < radius.
                val stack = sts[(stackPointer - radius + div) % div]

                // sum already lost outSum including this entry, so removing it now drops it from
                // both totals.
                window.removeFromOut(stack)

                // The incoming pixel is radius+1 ahead, clamped to the last column, and it reuses
                // the freed slot.
                val i = (x + radius + 1).coerceAtMost(wm)
                val color = pixels[i + yi]
                stack[0] = color shr 16 and 0xFF
                stack[1] = color shr 8 and 0xFF
                stack[2] = color and 0xFF

                window.addToIn(stack)
                window.addInToSum()

                stackPointer = (stackPointer + 1) % div
                val nextStack = sts[stackPointer]
                // The new center entry moves from inSum to outSum, keeping the in/out split
                // balanced.
                window.advance(nextStack)
                x++
            }
            yi += width
        }
    }

    /** StackBlur의 두 번째 패스: 상하 방향 이동창 가중 평균. */
    private fun blurVertical(
        pixels: IntArray,
        buffers: ChannelBuffers,
        sts: Array<IntArray>,
        width: Int,
        height: Int,
        radius: Int,
        divisor: Int,
    ) {
        if (divisor == 0) return
        val hm = height - 1
        val div = radius * 2 + 1
        val mul = radius + 1

        // 세로 패스는 x축 기준으로 고정시킨 채 y축으로 이동한다.
        for (x in 0 until width) {
            // Each column gets a fresh window. sts is shared, but the priming loop overwrites
            // every slot.
            val window = BlurWindow()

            for (i in -radius..radius) {
                val src = (i.coerceIn(0, hm)) * width + x
                val entry = sts[i + radius]
                entry[0] = buffers.red[src]
                entry[1] = buffers.green[src]
                entry[2] = buffers.blue[src]

                val rbs = mul - abs(i)
                window.accumulateWeighted(entry, rbs)
                if (i > 0) window.addToIn(entry) else window.addToOut(entry)
            }

            var stackPointer = radius
            var y = 0
            var yi = x
            while (y < height) {
                // 채널별 누적합을 32비트 ARGB color로 조립한 뒤 pixels에 기록한다.
                pixels[yi] = (0xFF000000.toInt() or
                        ((window.sum.red / divisor) shl 16) or
                        ((window.sum.green / divisor) shl 8) or
                        (window.sum.blue / divisor))

                window.subtractOutFromSum()

                val stack = sts[(stackPointer - radius + div) % div]

                window.removeFromOut(stack)

                // This mirrors the horizontal step with a stride of width. Rows past the bottom
                // clamp to the last row.
                val src = (y + radius + 1).coerceAtMost(hm) * width + x
                stack[0] = buffers.red[src]
                stack[1] = buffers.green[src]
                stack[2] = buffers.blue[src]

                window.addToIn(stack)
                window.addInToSum()

                stackPointer = (stackPointer + 1) % div
                val nextStack = sts[stackPointer]
                window.advance(nextStack)
                y++
                yi += width
            }
        }
    }
}
