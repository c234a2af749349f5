/*
 * Provides null-to-zero helpers and locale-based number formatting for display.
 */
package com.dordedor.zigzag.extension

import com.dordedor.zigzag.util.DpUtils
import java.math.RoundingMode
import java.text.NumberFormat

fun unboxOrZero(value: Int?) = value ?: 0

@JvmName("unboxOrZeroExt")
fun Int?.unboxOrZero() = this ?: 0

val Int?.unboxOrZero: Int
    get() = this ?: 0

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

/**
 * This is integer division, so 250 gives 2 and null gives 0.
 */
fun divideByHundred(value: Int?) = value?.div(100) ?: 0

fun formatNumber(value: Long): String = NumberFormat.getNumberInstance().format(value)

fun formatCount(value: Int): String {
    val formatter = NumberFormat.getNumberInstance()
    formatter.maximumFractionDigits = 1
    formatter.roundingMode = RoundingMode.FLOOR

    // From 10,000 up, the count is shown in ten-thousands with one floored decimal, so 15,678
    // becomes 1.5만; smaller counts go to DpUtils.
    return if (value >= 10000) {
        "${formatter.format(value.toDouble() / 10000)}만"
    } else {
        DpUtils.toCountText(value)
    }
}
