package com.pelribex.design.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * ColorUtils.kt
 * Color 관련 유틸
 */

fun getColorWithAlpha(context: Context, colorRes: Int, alpha: Float): Int {
  val rgb = context.getColor(colorRes)
  return applyAlpha(rgb, alpha)
}

fun getColorWithDimenAlpha(context: Context, colorRes: Int, dimenRes: Int): Int {
  val rgb = context.getColor(colorRes)
  val resources = context.resources
  return applyAlpha(rgb, resources.getFloatValue(dimenRes))
}

/**
 * A null alpha returns rgb unchanged. Any existing alpha is replaced, not blended. For example,
 * alpha 0.5f gives 127 (0x7F), so 0xFF112233 becomes 0x7F112233.
 */
fun applyAlpha(rgb: Int, alpha: Float?): Int {  
  val output = if (alpha != null) {
    // alpha 값을 0f에서 1f 사이로 제한 (범위를 벗어난 값 방지)
    val validAlpha = alpha.coerceIn(0f, 1f)
    
    // rgb에서 기존 alpha를 제거
    val rgbWithoutAlpha = rgb and 0x00FFFFFF
    
    // alpha 값을 계산 (0~255 범위)
    val alphaInt = (validAlpha * 255).toInt()
    
    // 새로운 alpha를 적용한 ARGB 값을 생성
    rgbWithoutAlpha or (alphaInt shl 24)
  } else {
    rgb
  }
  
  return output
}

/**
 * With resolveRefs true, a reference to another resource is followed to its final float.
 */
fun Resources.getFloatValue(resId: Int): Float {
  val value = TypedValue()
  getValue(resId, value, true)
  return value.float
}
