package com.pelribex.design.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes

fun Context.getDimenPixelSize(@DimenRes resId: Int) = resources.getDimensionPixelSize(resId)

fun getDimensionPixelSize(context: Context, @DimenRes resId: Int): Int = context.getDimenPixelSize(resId)

/**
 * Uses the system display metrics, so density overrides on a Context's resources do not apply.
 */
fun Int.pxToDp(): Float {
    val metrics = Resources.getSystem().displayMetrics // 디바이스의 밀도 정보를 가져옴
    return this / metrics.density
}

fun Int.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics // 디바이스의 밀도 정보를 가져옴
    // toInt truncates: 3dp at density 2.75 is 8.25, giving 8px.
    return (this * metrics.density).toInt()
}

fun Float.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics // 디바이스의 밀도 정보를 가져옴
    return (this * metrics.density).toInt()
}

/**
 * Like dpToPx but keeps the fraction.
 */
fun Float.dpToPxFloat(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return this * metrics.density
}

/**
 * Whole pixels for a dp value given as a Float (the tooltip and color chip sizes).
 */
@JvmName("dpToPxFloatInt")
fun dpToPxFloat(dp: Float): Int = dp.dpToPx()
