/*
 * Wraps an Int that the factory extensions clamp into 0..100 instead of rejecting out-of-range
 * input.
 */
package ui.percent

import kotlin.jvm.JvmInline

/**
 * [Percent]는 0에서 100 사이의 값을 가집니다.
 */
@JvmInline
value class Percent private constructor(val value: Int) {
    override fun toString(): String = "$value%"

    companion object {
        private val range = 0..100

        fun Int.coerceToRange() = Percent(coerceIn(range.first, range.last))

        /**
         * Clamps before toInt, so large Long values cannot overflow into a wrong Int. For example,
         * 250 becomes 100 and -5 becomes 0.
         */
        fun Long.fromLong() = coerceIn(range.first.toLong(), range.last.toLong()).toInt().coerceToRange()

        // this / denominator 비율을 백분율로 환산합니다.
        fun Long.fromRatio(denominator: Long) = (range.last * this / denominator).fromLong()
    }
}
